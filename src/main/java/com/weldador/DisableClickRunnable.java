package com.weldador;

/**
 * Makes the cross button ignore taps; EnableClickRunnable (chemistry) and EnableClickRunnable2
 * (physics) reverse this.
 */
final class DisableClickRunnable implements Runnable
	{
	private ChapGenChemistryFinal activity;
	private ChapGenPhysicsFinal physicsActivity;
	
	DisableClickRunnable(ChapGenChemistryFinal chapGenChemistry)
		{
		super();
		this.activity = chapGenChemistry;
		}
	
	DisableClickRunnable(ChapGenPhysicsFinal activity)
		{
		this.physicsActivity = activity;
		}
	
	public final void run()
		{
		if (this.activity != null)
			this.activity.crossButton.setClickable(false);
		else
			this.physicsActivity.crossButton.setClickable(false);
		}
	}
