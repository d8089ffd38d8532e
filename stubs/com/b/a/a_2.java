package com.b.a;

/**
 * Replacement for the outside showcase (tutorial overlay) library's listener, which the app
 * implements under an obfuscated name.
 */
public interface a_2 {

    /** The overlay is being dismissed. */
    void a();

    /** The overlay is gone. */
    void b();
}
