/*
 * Runnable that turns taps back on for the ChapGenMathsFinal cross button after
 * MathsFinalDisableClickRunnable.
 */
package com.weldador;

final class MathsFinalEnableClickRunnable implements Runnable
	{
	private ChapGenMathsFinal activity;
	
	MathsFinalEnableClickRunnable(ChapGenMathsFinal activity)
		{
		super();
		this.activity = activity;
		}
	
	public final void run()
		{
		this.activity.crossButton.setClickable(true);
		}
	}
