package com.d.b;

import com.lowagie.text.Document;

/**
 * Replacement for the outside PDF library's document class, which the app calls under an
 * obfuscated name. The work is handed on to OpenPDF's Document.
 */
public class i extends Document {

    /** Opens the document for writing. */
    public void a() {
        open();
    }

    /** Starts a new page. */
    public void b() {
        newPage();
    }

    /** Closes the document, which finishes the written file. */
    public void c() {
        close();
    }

    /** Sets the size of the pages that follow. */
    public void a(H pageSize) {
        setPageSize(pageSize);
    }
}
