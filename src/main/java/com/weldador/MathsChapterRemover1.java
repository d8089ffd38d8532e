/*
 * Dismiss callback that removes chapter 1's button from the container and then deselects chapter
 * 1; reset restores it.
 */
package com.weldador;

final class MathsChapterRemover1 implements DismissCallback {

    private ChapGenMaths maths;

    MathsChapterRemover1(ChapGenMaths maths) {

        this.maths = maths;

    }

    @Override
    public void onDismiss() {

        maths.chapterContainer.removeView(maths.chapter1Button);
        maths.deselectChapter(1);
    }
}
