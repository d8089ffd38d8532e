/*
 * Places a popup layout inside an AbsoluteLayout next to a tapped view. It uses the view's left,
 * top and height from intent extras and the popup's measured size. It must run after layout,
 * because getWidth and getHeight return zero before the layout pass.
 */
package com.weldador;

import android.graphics.Rect;
import android.view.Window;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;

final class PopupPositioner implements Runnable {
	private final LinearLayout layout;
	private ActionsActivityNcert activity;
	private final AbsoluteLayout absoluteLayout;

	PopupPositioner(ActionsActivityNcert activity, LinearLayout layout,
			AbsoluteLayout absoluteLayout) {
		this.activity = activity;
		this.layout = layout;
		this.absoluteLayout = absoluteLayout;
	}

	@Override
	public final void run() {
		Rect r = new Rect();
		Window window = activity.getWindow();
		window.getDecorView().getWindowVisibleDisplayFrame(r);
		// The top of the visible frame gives the status bar height, which is subtracted from the
		// extras' screen coordinates.
		int statusBarHeight = r.top;
		int popupHeight = this.layout.getHeight();
		int popupWidth = this.layout.getWidth();
		int imgViewLeftcoord = activity.getIntent().getIntExtra("left", 0);
		int imgViewTopcoord = activity.getIntent().getIntExtra("top", 0);
		int imgViewHeight = activity.getIntent().getIntExtra("height", 0);
		int xCoord = 0;
		int yCoord = 0;
		xCoord = imgViewLeftcoord;

		// first check for suitable ycoordinate
		if ((imgViewTopcoord - statusBarHeight - popupHeight) < 0) {
			// bring the popup window lower so as to be visible
			yCoord = (imgViewTopcoord - statusBarHeight + imgViewHeight);
		} else {
			// The popup fits above the view: top 300, status bar 50 and popup 80 give y = 170.
			// With top 100 the check gives -30, so the branch above puts the popup just below the
			// view instead.
			yCoord = (imgViewTopcoord - statusBarHeight - popupHeight);
		}
		// do all coordinate checks within the screen/
		xCoord = ((xCoord + popupWidth) > this.absoluteLayout.getWidth()) ? (-1 * (this.absoluteLayout
				.getWidth()))
				: xCoord;
		// The popup is removed first because addView throws on a view that already has a parent.
		// Re-adding it applies the new params, with the left edge at container width minus popup
		// width, e.g. 720 - 200 = 520.
		this.absoluteLayout.removeView(this.layout);
		this.absoluteLayout
				.addView(this.layout,
						new AbsoluteLayout.LayoutParams(
								AbsoluteLayout.LayoutParams.WRAP_CONTENT,
								AbsoluteLayout.LayoutParams.WRAP_CONTENT,
								(this.absoluteLayout.getWidth() - popupWidth),
								yCoord));
	}

}
