/*
 * Dismiss callback that removes chapter 9's button from the container, then calls
 * removeChapter(9); the reset listener re-adds the button.
 */
package com.weldador;

final class PhysicsChapterRemover9 implements DismissCallback {

    private ChapGenPhysics physics;

    PhysicsChapterRemover9(ChapGenPhysics physics) {

        this.physics = physics;

    }

    @Override
    public void onDismiss() {

        physics.chapterContainer.removeView(physics.chapter9Button);
        physics.removeChapter(9);

    }
}
