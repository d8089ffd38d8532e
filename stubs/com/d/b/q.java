package com.d.b;

import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;

/**
 * Replacement for the outside PDF library's font factory, which the app calls under an obfuscated
 * name. The work is handed on to OpenPDF's FontFactory.
 */
public final class q {

    private q() {
    }

    /** The font of the given name, size and style. */
    public static Font a(String name, float size, int style) {
        return FontFactory.getFont(name, size, style);
    }
}
