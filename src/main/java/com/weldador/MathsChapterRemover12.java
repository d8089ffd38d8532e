/*
 * Dismiss callback that removes chapter 12's button from the container and then deselects chapter
 * 12; reset restores it.
 */
package com.weldador;

final class MathsChapterRemover12 implements DismissCallback {

    private ChapGenMaths maths;


    MathsChapterRemover12(ChapGenMaths maths) {

        this.maths = maths;

    }

    @Override
    public void onDismiss() {

        maths.chapterContainer.removeView(maths.chapter12Button);
        maths.deselectChapter(12);
    }
}
