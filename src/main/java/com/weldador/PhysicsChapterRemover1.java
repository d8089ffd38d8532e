/*
 * Dismiss callback that removes chapter 1's button from the container, then calls
 * removeChapter(1); the reset listener re-adds the button.
 */
package com.weldador;

final class PhysicsChapterRemover1 implements DismissCallback {

    private ChapGenPhysics physics;

    PhysicsChapterRemover1(ChapGenPhysics physics) {

        this.physics = physics;

    }

    @Override
    public void onDismiss() {

        physics.chapterContainer.removeView(physics.chapter1Button);
        physics.removeChapter(1);
    }
}
