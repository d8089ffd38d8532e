package com.d.b.f;

import com.d.b.j;
import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.BaseFont;

import java.io.IOException;

/**
 * Replacement for the outside PDF library's base font, which the app calls under an obfuscated
 * name. It holds OpenPDF's BaseFont.
 */
public class c_2 {
    final BaseFont font;

    private c_2(BaseFont font) {
        this.font = font;
    }

    /** The default font, Helvetica. */
    public static c_2 a() throws j, IOException {
        try {
            return new c_2(BaseFont.createFont());
        } catch (DocumentException e) {
            throw new j(e);
        }
    }
}
