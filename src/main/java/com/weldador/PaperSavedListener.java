/*
 * Dialog button that keeps the paper where it was written. It toasts the external-storage path
 * built from the activity's outputFileName, cancels the dialog and zeroes the shared chemistry
 * progress bar.
 */
package com.weldador;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.widget.Toast;

final class PaperSavedListener implements DialogInterface.OnClickListener
	{
	
	private ShareDialogRunnable host;
	
	PaperSavedListener(ShareDialogRunnable shareDialogRunnable)
		{
		super();
		this.host = shareDialogRunnable;
		}

	public final void onClick(DialogInterface dialog, int id) 
		{
    	CharSequence text = "Paper Saved in " + Environment.getExternalStorageDirectory() + "/" + host.task.clickListener.activity.outputFileName;
    	Context context = host.task.clickListener.activity.getApplicationContext();
		int duration = Toast.LENGTH_SHORT;
		Toast.makeText(context, text, duration).show();
		// cancel, unlike dismiss, also fires the dialog's cancel listener if one is set.
		dialog.cancel();
		ChapGenChemistryFinal.progressBar.setProgress(0);
    	}
	}
