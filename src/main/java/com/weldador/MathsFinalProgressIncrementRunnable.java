/*
 * Adds 3 to ChapGenMathsFinal's static progress bar while it is below 100, so from 0 it takes 34
 * runs: 0, 3, …, 99, 102.
 */
package com.weldador;

final class MathsFinalProgressIncrementRunnable implements Runnable
	{
	
	public final void run() 
		{
		if (ChapGenMathsFinal.progressBar.getProgress()<100)
			{
			ChapGenMathsFinal.progressBar.setProgress(ChapGenMathsFinal.progressBar.getProgress()+3);
			}
		}
	}
