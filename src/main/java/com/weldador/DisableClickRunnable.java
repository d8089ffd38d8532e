package com.weldador;

/**
 * Makes the cross button ignore taps; EnableClickRunnable reverses this.
 */
final class DisableClickRunnable implements Runnable
	{
	private ChapGenChemistryFinal activity;
	
	DisableClickRunnable(ChapGenChemistryFinal chapGenChemistry)
		{
		super();
		this.activity = chapGenChemistry;
		}
	
	public final void run()
		{
		this.activity.crossButton.setClickable(false);
		}
	}
