package com.weldador;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A Button that clicks once when pressed and then again and again, faster each time, while it is
 * held (AutoRepeatTouchListener starts and stops the repeats, AutoRepeatRunnable makes them).
 */
public class AutoRepeatButton extends Button {

	/** Milliseconds from the press to the first repeat. */
	int initialDelay = 500;
	/** Milliseconds between the first repeats. */
	int baseRepeatInterval = 300;
	int minRepeatDelay = 50;
	int delayDecrement = 50;
	/** Milliseconds to the next repeat. */
	int repeatDelay = baseRepeatInterval;
	final Runnable repeatClickRunnable = new AutoRepeatRunnable(this);

	public AutoRepeatButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnTouchListener(new AutoRepeatTouchListener(this));
	}
}
