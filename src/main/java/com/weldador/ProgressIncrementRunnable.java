/*
 * Adds 3 to ChapGenChemistryFinal's static progress bar while it is below 100; from 0 the last
 * step asks for 102.
 */
package com.weldador;

final class ProgressIncrementRunnable implements Runnable
	{
	
	public final void run() 
		{
		if (ChapGenChemistryFinal.progressBar.getProgress()<100)
			{
			ChapGenChemistryFinal.progressBar.setProgress(ChapGenChemistryFinal.progressBar.getProgress()+3);
			}
		}
	}
