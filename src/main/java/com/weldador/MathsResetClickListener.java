/*
 * Click handler that restores the default maths chapter list, reselecting chapters 1 to 13 and
 * showing every chapter button again in order.
 */
package com.weldador;

import android.view.View;

final class MathsResetClickListener implements View.OnClickListener {

    private ChapGenMaths maths;

    MathsResetClickListener(ChapGenMaths maths) {

        this.maths = maths;

    }

    @Override
    public void onClick(View v) {

        // Clearing first stops numbers that are still selected from being added twice.
        maths.selectedChapters.clear();

        for (int i = 0; i < 13; i++) {

            maths.selectedChapters.add(i + 1);

        }

        // All views are removed before re-adding, because a button still in the container cannot
        // be added again. This also restores the order 1 to 13 whatever was dismissed.
        maths.chapterContainer.removeAllViews();

        maths.chapterContainer.addView(maths.chapter1Button);
        maths.chapterContainer.addView(maths.chapter2Button);
        maths.chapterContainer.addView(maths.chapter3Button);
        maths.chapterContainer.addView(maths.chapter4Button);
        maths.chapterContainer.addView(maths.chapter5Button);
        maths.chapterContainer.addView(maths.chapter6Button);
        maths.chapterContainer.addView(maths.chapter7Button);
        maths.chapterContainer.addView(maths.chapter8Button);
        maths.chapterContainer.addView(maths.chapter9Button);
        maths.chapterContainer.addView(maths.chapter10Button);
        maths.chapterContainer.addView(maths.chapter11Button);
        maths.chapterContainer.addView(maths.chapter12Button);
        maths.chapterContainer.addView(maths.chapter13Button);


    }
}
