package com.weldador;

/**
 * Acts on ChapGenMathsFinal and makes its cross button ignore taps.
 */
final class DisableClickPhysicsRunnable implements Runnable
	{
	private ChapGenMathsFinal activity;
	
	DisableClickPhysicsRunnable(ChapGenMathsFinal chapgenphysics)
		{
		super();
		this.activity = chapgenphysics;
		}
	
	public final void run()
		{
		this.activity.crossButton.setClickable(false);
		}
	}
