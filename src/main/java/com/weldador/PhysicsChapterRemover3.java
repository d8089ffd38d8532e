/*
 * Dismiss callback that removes chapter 3's button from the container, then calls
 * removeChapter(3); the reset listener re-adds the button.
 */
package com.weldador;

final class PhysicsChapterRemover3 implements DismissCallback {

    private ChapGenPhysics physics;

    PhysicsChapterRemover3(ChapGenPhysics physics) {

        this.physics = physics;

    }

    @Override
    public void onDismiss() {

        physics.chapterContainer.removeView(physics.chapter3Button);
        physics.removeChapter(3);
    }
}
