package com.d.b.f;

import com.d.b.i;
import com.d.b.j;
import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.PdfWriter;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Replacement for the outside PDF library's writer, which the app calls under an obfuscated name.
 * The work is handed on to OpenPDF's PdfWriter.
 */
public class bQ {
    private final PdfWriter writer;

    private bQ(PdfWriter writer) {
        this.writer = writer;
    }

    /** A writer that writes the document to the stream. */
    public static bQ a(i document, OutputStream output) throws j {
        try {
            return new bQ(PdfWriter.getInstance(document, output));
        } catch (DocumentException e) {
            throw new j(e);
        }
    }

    /** The content drawn over the page text. */
    public ar f() {
        return new ar(writer.getDirectContent());
    }

    /** The given page of the reader, counted from 1, to be drawn into this document. */
    public aY a(bC reader, int page) {
        return new aY(writer.getImportedPage(reader, page));
    }

    /** Writes out what is left of the reader's pages and lets go of it. */
    public void a(bC reader) throws IOException {
        writer.freeReader(reader);
    }

    /** Closes the writer. */
    public void c() {
        writer.close();
    }
}
