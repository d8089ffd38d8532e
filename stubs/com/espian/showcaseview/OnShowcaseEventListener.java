package com.espian.showcaseview;

/**
 * Replacement for the outside showcase (tutorial overlay) library's listener, which the app
 * implements.
 */
public interface OnShowcaseEventListener {

    /** The overlay is being dismissed. */
    void onShowcaseViewHide(ShowcaseView showcaseView);

    /** The overlay is gone. */
    void onShowcaseViewDidHide(ShowcaseView showcaseView);
}
