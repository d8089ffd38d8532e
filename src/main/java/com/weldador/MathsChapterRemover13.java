/*
 * Dismiss callback that removes chapter 13's button from the container and then deselects chapter
 * 13; reset restores it.
 */
package com.weldador;

final class MathsChapterRemover13 implements DismissCallback {

    private ChapGenMaths maths;


    MathsChapterRemover13(ChapGenMaths maths) {

        this.maths = maths;

    }

    @Override
    public void onDismiss() {

        maths.chapterContainer.removeView(maths.chapter13Button);
        maths.deselectChapter(13);
    }
}
