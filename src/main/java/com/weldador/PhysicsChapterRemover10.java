/*
 * Dismiss callback that removes chapter 10's button from the container, then calls
 * removeChapter(10); the reset listener re-adds the button.
 */
package com.weldador;

final class PhysicsChapterRemover10 implements DismissCallback {

    private ChapGenPhysics physics;

    PhysicsChapterRemover10(ChapGenPhysics physics) {

        this.physics = physics;

    }

    @Override
    public void onDismiss() {

        physics.chapterContainer.removeView(physics.chapter10Button);
        physics.removeChapter(10);

    }
}
