/*
 * Sets ChapGenChemistryFinal's static shared progress bar to 100; the constructor argument is
 * unused.
 */
package com.weldador;

final class FullProgressRunnable implements Runnable
	{
	FullProgressRunnable(ChapGenChemistryFinal chapGenChemistry)
		{
		super();
		}
	
	public final void run()
		{
		ChapGenChemistryFinal.progressBar.setProgress(100);
		}
	}
