package com.d.b.f;

import com.d.b.H;
import com.lowagie.text.pdf.PdfReader;

import java.io.IOException;
import java.io.InputStream;

/**
 * Replacement for the outside PDF library's reader, which the app calls under an obfuscated name.
 * The work is handed on to OpenPDF's PdfReader. A file that is not encrypted opens with any
 * password; an encrypted one would need BouncyCastle beside OpenPDF.
 */
public class bC extends PdfReader {

    public bC(InputStream input) throws IOException {
        super(input);
    }

    public bC(InputStream input, byte[] ownerPassword) throws IOException {
        super(input, ownerPassword);
    }

    /** The size of the given page, counted from 1. */
    public H b(int page) {
        return new H(getPageSize(page));
    }

    /** Closes the reader. */
    public void f() {
        close();
    }
}
