package com.weldador;

/**
 * Acts on ChapGenMathsFinal and lets its cross button take taps again.
 */
final class EnableClickPhysicsRunnable implements Runnable
	{
	private ChapGenMathsFinal activity;
	
	EnableClickPhysicsRunnable(ChapGenMathsFinal chapgenphysics)
		{
		super();
		this.activity = chapgenphysics;
		}
	
	public final void run()
		{
		this.activity.crossButton.setClickable(true);
		}
	}
