/*
 * Runnable that places a popup layout inside an AbsoluteLayout next to an anchor rectangle passed
 * in the activity's intent extras. It uses the window's visible frame to move the anchor's top
 * into content coordinates. It then removes the layout and adds it back with new absolute
 * coordinates. It reads the popup's current size, which is zero until the layout has been
 * measured.
 */
package com.weldador;

import android.graphics.Rect;
import android.view.Window;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;

final class ActionsLayoutPositioner implements Runnable {

    private final LinearLayout layout;
    private final AbsoluteLayout parentLayout;
    private ActionsActivityChapGen activity;

    ActionsLayoutPositioner(ActionsActivityChapGen activity, LinearLayout layout, AbsoluteLayout parentLayout) {
        this.activity = activity;
        this.layout = layout;
        this.parentLayout = parentLayout;
    }

    @Override
    public void run() {

        Rect visibleFrame = new Rect();
        Window window = activity.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(visibleFrame);

        // The anchor top arrives in screen coordinates, so the visible frame's top is subtracted
        // from it.
        int statusBarHeight = visibleFrame.top;

        int popupHeight = layout.getHeight();
        int popupWidth = layout.getWidth();

        // Each extra falls back to 0 when it is absent from the intent.
        int left = activity.getIntent().getIntExtra("left", 0);
        int top = activity.getIntent().getIntExtra("top", 0);
        int height = activity.getIntent().getIntExtra("height", 0);

        int posX = left - popupWidth;
        int posY = top - statusBarHeight;

        // Show the popup above the anchor, or below it when there is no room above
        if (posY - popupHeight < 0) {
            // Example: top 300, frame top 50 and popup height 400 give posY 250; 250 - 400 < 0, so
            // with height 40 the popup goes below, at 290. With top 600 it goes above, at 550 -
            // 400 = 150.
            posY = posY + height;
        } else {
            posY = posY - popupHeight;
        }
        posX = 0;
        if (left + popupWidth > parentLayout.getWidth()) {
            posX = parentLayout.getWidth();
        }

        // A view that still has a parent cannot be added again, so it is removed before being
        // re-added with new params.
        parentLayout.removeView(layout);

        activity.findViewById(R.id.start3);

        // An x of parent width minus popup width lines the popup's right edge up with the parent's
        // right edge.
        final AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(
                AbsoluteLayout.LayoutParams.WRAP_CONTENT, AbsoluteLayout.LayoutParams.WRAP_CONTENT, parentLayout.getWidth() - popupWidth, posY);

        parentLayout.addView(layout, params);

    }
}
