/*
 * Dismiss callback that removes chapter 3's button from the container and then deselects chapter
 * 3; reset restores it.
 */
package com.weldador;

final class MathsChapterRemover3 implements DismissCallback {

    private ChapGenMaths maths;


    MathsChapterRemover3(ChapGenMaths maths) {

        this.maths = maths;

    }

    @Override
    public void onDismiss() {

        maths.chapterContainer.removeView(maths.chapter3Button);
        maths.deselectChapter(3);
    }
}
