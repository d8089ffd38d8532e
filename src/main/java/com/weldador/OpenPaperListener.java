/*
 * Dialog click handler that opens the generated paper. It reaches the chemistry activity through
 * the ShareDialogRunnable's task and click listener, and first zeroes the shared progress bar. It
 * then starts MuPDFActivity with a view intent for outputFileName under external storage.
 */
package com.weldador;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.artifex.mupdfdemo.MuPDFActivity;

final class OpenPaperListener implements DialogInterface.OnClickListener
	{
	
	private ShareDialogRunnable host;
	
	OpenPaperListener(ShareDialogRunnable shareDialogRunnable)
		{
		super();
		this.host = shareDialogRunnable;
		}

	public final void onClick(DialogInterface dialog, int id) 
		{
		ChapGenChemistryFinal.progressBar.setProgress(0);
		
		Intent intent = new Intent(this.host.task.clickListener.activity.getApplicationContext(), MuPDFActivity.class);
   		intent.setAction(Intent.ACTION_VIEW);
   		intent.setData(Uri.parse( Environment.getExternalStorageDirectory() + "/" + this.host.task.clickListener.activity.outputFileName));
   		intent.putExtra("StartedBy", "native");
   		intent.putExtra("Gen", true);
   		this.host.task.clickListener.activity.startActivity(intent);
   		// Finishing the activity takes the generator off the back stack, so Back from the viewer
   		// does not return to it.
   		this.host.task.clickListener.activity.finish();
    	}
	}
