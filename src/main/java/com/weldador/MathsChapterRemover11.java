/*
 * Dismiss callback that removes chapter 11's button from the container and then deselects chapter
 * 11; reset restores it.
 */
package com.weldador;

final class MathsChapterRemover11 implements DismissCallback {

    private ChapGenMaths maths;


    MathsChapterRemover11(ChapGenMaths maths) {

        this.maths = maths;

    }

    @Override
    public void onDismiss() {

        maths.chapterContainer.removeView(maths.chapter11Button);
        maths.deselectChapter(11);
    }
}
