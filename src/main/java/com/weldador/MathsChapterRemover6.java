/*
 * Dismiss callback that removes chapter 6's button from the container and then deselects chapter
 * 6; reset restores it.
 */
package com.weldador;

final class MathsChapterRemover6 implements DismissCallback {

    private ChapGenMaths maths;

    MathsChapterRemover6(ChapGenMaths maths) {

        this.maths = maths;

    }

    @Override
    public void onDismiss() {

        maths.chapterContainer.removeView(maths.chapter6Button);
        maths.deselectChapter(6);
    }
}
