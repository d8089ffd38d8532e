/*
 * Dismiss callback that removes chapter 2's button from the container and then deselects chapter
 * 2; reset restores it.
 */
package com.weldador;

final class MathsChapterRemover2 implements DismissCallback {

    private ChapGenMaths maths;

    MathsChapterRemover2(ChapGenMaths maths) {

        this.maths = maths;

    }

    @Override
    public void onDismiss() {

        maths.chapterContainer.removeView(maths.chapter2Button);
        maths.deselectChapter(2);
    }
}
