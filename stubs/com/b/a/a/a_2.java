package com.b.a.a;

/**
 * Replacement for the outside showcase (tutorial overlay) library's options, which the app sets
 * under obfuscated names. An overlay reads them when it is built.
 */
public class a_2 {
    /** No OK button. */
    public boolean b;
    /** A tap outside the OK button closes the overlay. */
    public boolean c;
    /** Shot type, 1 = once; the app keeps its own first-run flags, so nothing reads it here. */
    public int f;
}
