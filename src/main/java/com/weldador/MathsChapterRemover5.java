/*
 * Dismiss callback that removes chapter 5's button from the container and then deselects chapter
 * 5; reset restores it.
 */
package com.weldador;

final class MathsChapterRemover5 implements DismissCallback {

    private ChapGenMaths maths;

    MathsChapterRemover5(ChapGenMaths maths) {

        this.maths = maths;

    }

    @Override
    public void onDismiss() {

        maths.chapterContainer.removeView(maths.chapter5Button);
        maths.deselectChapter(5);
    }
}
