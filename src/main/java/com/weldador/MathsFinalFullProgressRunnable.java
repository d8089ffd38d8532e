/*
 * Sets ChapGenMathsFinal's static progress bar to 100; the constructor argument is not kept.
 */
package com.weldador;


final class MathsFinalFullProgressRunnable implements Runnable
	{
	MathsFinalFullProgressRunnable(ChapGenMathsFinal chapGenMathsFinal)
		{
		super();
		}
	
	public final void run()
		{
		ChapGenMathsFinal.progressBar.setProgress(100);
		}
	}
