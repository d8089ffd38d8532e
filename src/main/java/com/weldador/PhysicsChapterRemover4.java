/*
 * Dismiss callback that removes chapter 4's button from the container, then calls
 * removeChapter(4); the reset listener re-adds the button.
 */
package com.weldador;

final class PhysicsChapterRemover4 implements DismissCallback {

    private ChapGenPhysics physics;

    PhysicsChapterRemover4(ChapGenPhysics physics) {

        this.physics = physics;

    }

    @Override
    public void onDismiss() {

        physics.chapterContainer.removeView(physics.chapter4Button);
        physics.removeChapter(4);
    }
}
