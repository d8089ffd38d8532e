/*
 * Dismiss callback that removes chapter 5's button from the container, then calls
 * removeChapter(5); the reset listener re-adds the button.
 */
package com.weldador;

final class PhysicsChapterRemover5 implements DismissCallback {

    private ChapGenPhysics physics;

    PhysicsChapterRemover5(ChapGenPhysics physics) {

        this.physics = physics;

    }

    @Override
    public void onDismiss() {

        physics.chapterContainer.removeView(physics.chapter5Button);
        physics.removeChapter(5);
    }
}
