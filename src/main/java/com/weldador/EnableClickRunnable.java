/*
 * Runnable that makes the chemistry activity's cross button respond to taps again when run.
 */
package com.weldador;

final class EnableClickRunnable implements Runnable
	{
	private ChapGenChemistryFinal activity;
	
	EnableClickRunnable(ChapGenChemistryFinal chapGenChemistry)
		{
		super();
		this.activity = chapGenChemistry;
		}
	
	public final void run()
		{
		this.activity.crossButton.setClickable(true);
		}
	}
