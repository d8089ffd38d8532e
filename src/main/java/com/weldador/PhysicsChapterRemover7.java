/*
 * Dismiss callback that removes chapter 7's button from the container, then calls
 * removeChapter(7); the reset listener re-adds the button.
 */
package com.weldador;

final class PhysicsChapterRemover7 implements DismissCallback {

    private ChapGenPhysics physics;

    PhysicsChapterRemover7(ChapGenPhysics physics) {

        this.physics = physics;

    }

    @Override
    public void onDismiss() {

        physics.chapterContainer.removeView(physics.chapter7Button);
        physics.removeChapter(7);

    }
}
