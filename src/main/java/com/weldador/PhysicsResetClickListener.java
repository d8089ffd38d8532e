package com.weldador;

import android.view.View;

/**
 * Click handler that restores the default physics chapter list, reselecting chapters 1 to 10 and
 * putting every chapter button back in order.
 */
final class PhysicsResetClickListener implements View.OnClickListener {

    private ChapGenPhysics physics;

    PhysicsResetClickListener(ChapGenPhysics physics) {

        this.physics = physics;

    }

    @Override
    public void onClick(View v) {

        // Clearing first keeps still-selected numbers from being added twice.
        physics.selectedChapters.clear();

        for (int i = 0; i < 10; i++) {

            physics.selectedChapters.add(i + 1);

        }

        // Removing all views first is needed because a button still attached cannot be added
        // again. It also restores the order 1 to 10.
        physics.chapterContainer.removeAllViews();

        physics.chapterContainer.addView(physics.chapter1Button);
        physics.chapterContainer.addView(physics.chapter2Button);
        physics.chapterContainer.addView(physics.chapter3Button);
        physics.chapterContainer.addView(physics.chapter4Button);
        physics.chapterContainer.addView(physics.chapter5Button);
        physics.chapterContainer.addView(physics.chapter6Button);
        physics.chapterContainer.addView(physics.chapter7Button);
        physics.chapterContainer.addView(physics.chapter8Button);
        physics.chapterContainer.addView(physics.chapter9Button);
        physics.chapterContainer.addView(physics.chapter10Button);
    }
}
