/*
 * Shows the thirteen maths chapters and starts file downloads behind a progress dialog. onCreate
 * inflates ncert_maths and applies one Myriad typeface to the title and every chapter button. It
 * gives each chapter button its own listener class built with this activity, and gives the subject
 * button both a long-click and a click listener. downloadFile is static and takes the activity as
 * a parameter, so code holding the activity can call it. It builds the dialog, hands it to a new
 * DownloadTask, starts the task and then attaches the cancel listener.
 */
package com.weldador;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class NcertMaths extends Activity 
	{

	/**
	 * Each call builds a new dialog and a new DownloadTask, since an AsyncTask instance can be
	 * executed only once. The task is not stored on the activity; only the cancel listener
	 * attached at the end is given it.
	 */
	static void downloadFile(NcertMaths activity, String fileUrl)
		{
		// The dialog is handed to the download task, which updates and closes it
		ProgressDialog progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage("Downloading File");
		// Indeterminate mode with the horizontal style shows a moving bar until a determinate
		// progress is set on the dialog.
		progressDialog.setIndeterminate(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		// Blocks cancelling by the back key and by outside taps; a cancel() call made in code
		// still reaches the OnCancelListener set at the end.
		progressDialog.setCancelable(false);
		progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new ProgressCancelListener(activity, progressDialog));
		DownloadTask downloadTask = new DownloadTask(activity, progressDialog);
		// execute has to be called on the UI thread, and the background work begins here, so the
		// cancel listener below is attached to a task that is already running.
		downloadTask.execute(new String[]{fileUrl});
		progressDialog.setOnCancelListener(new DownloadCancelListener(activity, downloadTask));
		}

	@Override
	protected void onCreate(Bundle savedInstanceState) 
		{
		super.onCreate(savedInstanceState);
	    // requestWindowFeature has to come before setContentView; once content is set, the call
	    // throws.
	    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    this.setContentView(R.layout.ncert_maths);
    	
    	// Loaded once and shared by all fourteen views; createFromAsset throws if the asset is
    	// missing.
    	Typeface mTypeface = Typeface.createFromAsset(this.getAssets(),"Myriad.otf");
    	
    	TextView tv = (TextView)this.findViewById(R.id.toptextView);
        tv.setTypeface(mTypeface);
    	
    	
    	Button homeButton = (Button)this.findViewById(R.id.HomeButton);
    	homeButton.setOnClickListener(new MathsHomeClickListener(this));
    	
    	Button mathsButton = (Button)this.findViewById(R.id.MathsButton);
    	// Long-press and tap on the subject button go to different listeners.
    	mathsButton.setOnLongClickListener(new ChangeSubjectLongClick(this));
    	mathsButton.setOnClickListener(new MathsActionsClickListener2(this));
    	
    	// Every chapter button gets the same look: shared typeface, size 20 in sp (the
    	// one-argument setTextSize uses sp) and black text. Only the listener differs, one class
    	// per chapter, and each listener is given this activity.
    	Button Button1 = (Button)this.findViewById(R.id.ChapterButton1);
        Button1.setTypeface(mTypeface);
        Button1.setTextSize(20);
        Button1.setTextColor(Color.parseColor("#000000"));
        Button1.setOnClickListener(new RelationsFunctionsClickListener(this));
        
        Button Button2 = (Button)this.findViewById(R.id.ChapterButton2);
        Button2.setTypeface(mTypeface);
        Button2.setTextSize(20);
        Button2.setTextColor(Color.parseColor("#000000"));
        Button2.setOnClickListener(new InverseTrigonometryClickListener(this));
        
        Button Button3 = (Button)this.findViewById(R.id.ChapterButton3);
        Button3.setTypeface(mTypeface);
        Button3.setTextSize(20);
        Button3.setTextColor(Color.parseColor("#000000"));
        Button3.setOnClickListener(new MatricesClickListener(this));
        
        Button Button4 = (Button)this.findViewById(R.id.ChapterButton4);
        Button4.setTypeface(mTypeface);
        Button4.setTextSize(20);
        Button4.setTextColor(Color.parseColor("#000000"));
        Button4.setOnClickListener(new DeterminantsClickListener(this));
        
        Button Button5 = (Button)this.findViewById(R.id.ChapterButton5);
        Button5.setTypeface(mTypeface);
        Button5.setTextSize(20);
        Button5.setTextColor(Color.parseColor("#000000"));
        Button5.setOnClickListener(new ContinuityDifferentiabilityClickListener(this));
        
        Button Button6 = (Button)this.findViewById(R.id.ChapterButton6);
        Button6.setTypeface(mTypeface);
        Button6.setTextSize(20);
        Button6.setTextColor(Color.parseColor("#000000"));
        Button6.setOnClickListener(new ApplicationOfDerivativesClickListener(this));
        
        Button Button7 = (Button)this.findViewById(R.id.ChapterButton7);
        Button7.setTypeface(mTypeface);
        Button7.setTextSize(20);
        Button7.setTextColor(Color.parseColor("#000000"));
        Button7.setOnClickListener(new MathsIntegralsClickListener(this));
        
        Button Button8 = (Button)this.findViewById(R.id.ChapterButton8);
        Button8.setTypeface(mTypeface);
        Button8.setTextSize(20);
        Button8.setTextColor(Color.parseColor("#000000"));
        Button8.setOnClickListener(new MathsIntegralApplicationsClickListener(this));
        
        Button Button9 = (Button)this.findViewById(R.id.ChapterButton9);
        Button9.setTypeface(mTypeface);
        Button9.setTextSize(20);
        Button9.setTextColor(Color.parseColor("#000000"));
        Button9.setOnClickListener(new MathsDifferentialEquationsClickListener(this));
        
        Button Button10 = (Button)this.findViewById(R.id.ChapterButton10);
        Button10.setTypeface(mTypeface);
        Button10.setTextSize(20);
        Button10.setTextColor(Color.parseColor("#000000"));
        Button10.setOnClickListener(new MathsVectorAlgebraClickListener(this));
        
        Button Button11 = (Button)this.findViewById(R.id.ChapterButton11);
        Button11.setTypeface(mTypeface);
        Button11.setTextSize(20);
        Button11.setTextColor(Color.parseColor("#000000"));
        Button11.setOnClickListener(new MathsThreeDGeometryClickListener(this));
        
        Button Button12 = (Button)this.findViewById(R.id.ChapterButton12);
        Button12.setTypeface(mTypeface);
        Button12.setTextSize(20);
        Button12.setTextColor(Color.parseColor("#000000"));
        Button12.setOnClickListener(new MathsLinearProgrammingClickListener(this));
        
        Button Button13 = (Button)this.findViewById(R.id.ChapterButton13);
        Button13.setTypeface(mTypeface);
        Button13.setTextSize(20);
        Button13.setTextColor(Color.parseColor("#000000"));
        Button13.setOnClickListener(new MathsProbabilityClickListener(this));
		}
	}
