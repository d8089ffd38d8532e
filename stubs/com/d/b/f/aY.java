package com.d.b.f;

import com.lowagie.text.pdf.PdfImportedPage;

/**
 * Replacement for the outside PDF library's imported page, which the app uses under an obfuscated
 * name. It holds OpenPDF's PdfImportedPage.
 */
public class aY {
    final PdfImportedPage page;

    aY(PdfImportedPage page) {
        this.page = page;
    }
}
