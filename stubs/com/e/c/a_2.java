package com.e.c;

import android.view.View;

/**
 * Replacement for the outside showcase (tutorial overlay) library's target, which the app builds
 * under an obfuscated name: the view that an overlay points at. It may be null.
 */
public class a_2 {
    public final View view;

    public a_2(View view) {
        this.view = view;
    }
}
