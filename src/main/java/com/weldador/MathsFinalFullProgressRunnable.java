package com.weldador;

import android.widget.ProgressBar;

/**
 * Sets the static progress bar of ChapGenMathsFinal to 100.
 */
final class MathsFinalFullProgressRunnable implements Runnable
	{
	MathsFinalFullProgressRunnable(ChapGenMathsFinal chapGenMathsFinal)
		{
		super();
		}
	
	public final void run()
		{
		ProgressBar pb=ChapGenMathsFinal.progressBar;
		pb.setProgress(100);
		}
	}
