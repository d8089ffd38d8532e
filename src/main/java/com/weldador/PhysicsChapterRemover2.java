/*
 * Dismiss callback that removes chapter 2's button from the container, then calls
 * removeChapter(2); the reset listener re-adds the button.
 */
package com.weldador;

final class PhysicsChapterRemover2 implements DismissCallback {

    private ChapGenPhysics physics;

    PhysicsChapterRemover2(ChapGenPhysics physics) {

        this.physics = physics;

    }

    @Override
    public void onDismiss() {

        physics.chapterContainer.removeView(physics.chapter2Button);
        physics.removeChapter(2);
    }
}
