package com.d.b;

/**
 * Replacement for the outside PDF library's document exception, which the app catches under an
 * obfuscated name after IOException. It carries OpenPDF's DocumentException.
 */
public class j extends Exception {
    private static final long serialVersionUID = 1L;

    public j(Exception cause) {
        super(cause);
    }
}
