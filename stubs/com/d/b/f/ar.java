package com.d.b.f;

import com.lowagie.text.pdf.PdfContentByte;

/**
 * Replacement for the outside PDF library's page content, which the app calls under an obfuscated
 * name. The work is handed on to OpenPDF's PdfContentByte.
 */
public class ar {
    private final PdfContentByte content;

    ar(PdfContentByte content) {
        this.content = content;
    }

    /** Draws the imported page with its lower left corner at x, y. */
    public void a(aY page, float x, float y) {
        content.addTemplate(page.page, x, y);
    }

    /** Draws the imported page through the transformation matrix a, b, c, d, e, f. */
    public void a(aY page, float a, float b, float c, float d, float e, float f) {
        content.addTemplate(page.page, a, b, c, d, e, f);
    }

    public void c(int mode) {
        content.setTextRenderingMode(mode);
    }

    public void b(float width) {
        content.setLineWidth(width);
    }

    /** Begins a block of text. */
    public void y() {
        content.beginText();
    }

    /** Ends a block of text. */
    public void z() {
        content.endText();
    }

    public void a(c_2 font, float size) {
        content.setFontAndSize(font.font, size);
    }

    /** Moves the text position to x, y. */
    public void d(float x, float y) {
        content.setTextMatrix(x, y);
    }

    public void a(String text) {
        content.showText(text);
    }
}
