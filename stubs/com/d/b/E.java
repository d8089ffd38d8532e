package com.d.b;

import com.lowagie.text.PageSize;

/**
 * Replacement for the outside PDF library's page sizes, which the app reads under an obfuscated
 * name: b is A4, taken from OpenPDF.
 */
public final class E {
    public static final H b = new H(PageSize.A4);

    private E() {
    }
}
