/*
 * Dismiss callback that removes chapter 4's button from the container and then deselects chapter
 * 4; reset restores it.
 */
package com.weldador;

final class MathsChapterRemover4 implements DismissCallback {

    private ChapGenMaths maths;


    MathsChapterRemover4(ChapGenMaths maths) {

        this.maths = maths;

    }

    @Override
    public void onDismiss() {

        maths.chapterContainer.removeView(maths.chapter4Button);
        maths.deselectChapter(4);
    }
}
