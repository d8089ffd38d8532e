package com.espian.showcaseview.targets;

import android.view.View;

/**
 * Replacement for the outside showcase (tutorial overlay) library's target, which the app builds:
 * the view that an overlay points at. It may be null.
 */
public class ViewTarget {
    public final View view;

    public ViewTarget(View view) {
        this.view = view;
    }
}
