/*
 * Dismiss callback that removes chapter 8's button from the container, then calls
 * removeChapter(8); the reset listener re-adds the button.
 */
package com.weldador;

final class PhysicsChapterRemover8 implements DismissCallback {

    private ChapGenPhysics physics;

    PhysicsChapterRemover8(ChapGenPhysics physics) {

        this.physics = physics;

    }

    @Override
    public void onDismiss() {

        physics.chapterContainer.removeView(physics.chapter8Button);
        physics.removeChapter(8);

    }
}
