/*
 * Runnable that makes the ChapGenMathsFinal cross button ignore taps;
 * MathsFinalEnableClickRunnable turns them back on.
 */
package com.weldador;

final class MathsFinalDisableClickRunnable implements Runnable
	{
	private ChapGenMathsFinal activity;
	
	MathsFinalDisableClickRunnable(ChapGenMathsFinal activity)
		{
		super();
		this.activity = activity;
		}
	
	public final void run()
		{
		this.activity.crossButton.setClickable(false);
		}
	}
