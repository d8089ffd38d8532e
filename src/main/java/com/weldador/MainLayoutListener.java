/*
 * After the given RelativeLayout is laid out, sets MainActivity's sliding panel to that layout's
 * height and then shows the panel showcase.
 */
package com.weldador;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

final class MainLayoutListener implements
ViewTreeObserver.OnGlobalLayoutListener {
	private MainActivity activity;

	private final RelativeLayout layout;

	MainLayoutListener(MainActivity activity,
			RelativeLayout relativeLayout) {
		this.activity = activity;
		this.layout = relativeLayout;
	}

	@Override
	@SuppressWarnings("deprecation")
	public final void onGlobalLayout() {
		// The listener unregisters itself first so this runs once, because global layout fires on
		// every layout pass.
		this.layout.getViewTreeObserver()
				.removeGlobalOnLayoutListener(this);
		int height = this.layout.getHeight();
		this.activity.slidingPanel.setPanelHeight(height);

		MainActivity.showPanelShowcase(
				activity);
	}

}
