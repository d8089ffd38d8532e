/*
 * Shows the fifteen physics chapters and starts file downloads behind a progress dialog. onCreate
 * inflates ncert_physics and applies one Myriad typeface to the title and every chapter button. It
 * gives each chapter button its own listener class built with this activity, and wires the subject
 * button for long-click and click. downloadFile differs from the maths screen in one way: it
 * stores the running DownloadTask on the activity, and it gives the cancel listener the URL rather
 * than the task.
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

public class NcertPhysics extends Activity 
	{
	/**
	 * Holds the task most recently started by downloadFile; each call replaces it. It is
	 * package-private, so classes in this package can reach it through the activity.
	 */
	DownloadTask downloadTask;

	/**
	 * Each call builds a new dialog and a new DownloadTask, because an AsyncTask instance can run
	 * only once. Storing the task in the field means any earlier task is no longer referenced
	 * here.
	 */
	static void downloadFile(NcertPhysics activity, String fileUrl)
		{
		// The dialog is handed to the download task, which updates and closes it
		ProgressDialog progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage("Downloading File");
		// Indeterminate mode with the horizontal style shows a moving bar until the dialog is
		// given a determinate progress.
		progressDialog.setIndeterminate(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		// Back key and outside taps cannot cancel the dialog; the Cancel button is the only way
		// out, and a cancel() made in code still fires the OnCancelListener set below.
		progressDialog.setCancelable(false);
		progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new ProgressCancelClickListener(activity, progressDialog));
		// The field is assigned before execute, so it already holds the running task when the
		// dialog listeners fire.
		activity.downloadTask = new DownloadTask(activity, progressDialog);
		// execute has to be called on the UI thread, and the background work starts here.
		activity.downloadTask.execute(new String[]{fileUrl});
		// Attached after the task has started. The listener receives the activity and the URL, not
		// the task itself.
		progressDialog.setOnCancelListener(new DownloadCancelListener2(activity, fileUrl));
		}

	@Override
	protected void onCreate(Bundle savedInstanceState) 
		{
		super.onCreate(savedInstanceState);
	    // Must come before setContentView, which fixes the window features; a later call throws.
	    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    this.setContentView(R.layout.ncert_physics);
    	
    	// One typeface is loaded and shared by the title and all fifteen chapter buttons;
    	// createFromAsset throws if the asset is missing.
    	Typeface mTypeface = Typeface.createFromAsset(this.getAssets(),"Myriad.otf");
    	
    	TextView tv = (TextView)this.findViewById(R.id.toptextViewPhysics);
        tv.setTypeface(mTypeface);
    	
    	
    	Button homeButton = (Button)this.findViewById(R.id.HomeButton);
    	homeButton.setOnClickListener(new PhysicsBackClickListener(this));
    	
    	// The physics layout reuses the MathsButton id for its subject button.
    	Button physicsButton = (Button)this.findViewById(R.id.MathsButton);
    	// Long-press and tap on the subject button go to different listeners.
    	physicsButton.setOnLongClickListener(new SubjectChangeLongClickListener(this));
    	physicsButton.setOnClickListener(new PhysicsActionsClickListener2(this));
    	
    	// Every chapter button gets the same shared typeface, size 20 in sp (the one-argument
    	// setTextSize uses sp) and black text. Only the listener differs: one class per chapter,
    	// each constructed with this activity.
    	Button Button1 = (Button)this.findViewById(R.id.ChapterButton1);
        Button1.setTypeface(mTypeface);
        Button1.setTextSize(20);
        Button1.setTextColor(Color.parseColor("#000000"));
        Button1.setOnClickListener(new ElectricChargesClickListener(this));
        
        Button Button2 = (Button)this.findViewById(R.id.ChapterButton2);
        Button2.setTypeface(mTypeface);
        Button2.setTextSize(20);
        Button2.setTextColor(Color.parseColor("#000000"));
        Button2.setOnClickListener(new ElectrostaticPotentialClickListener(this));
        
        Button Button3 = (Button)this.findViewById(R.id.ChapterButton3);
        Button3.setTypeface(mTypeface);
        Button3.setTextSize(20);
        Button3.setTextColor(Color.parseColor("#000000"));
        Button3.setOnClickListener(new CurrentElectricityClick(this));
        
        Button Button4 = (Button)this.findViewById(R.id.ChapterButton4);
        Button4.setTypeface(mTypeface);
        Button4.setTextSize(20);
        Button4.setTextColor(Color.parseColor("#000000"));
        Button4.setOnClickListener(new MovingChargesClick(this));
        
        Button Button5 = (Button)this.findViewById(R.id.ChapterButton5);
        Button5.setTypeface(mTypeface);
        Button5.setTextSize(20);
        Button5.setTextColor(Color.parseColor("#000000"));
        Button5.setOnClickListener(new MagnetismAndMatterClick(this));
        
        Button Button6 = (Button)this.findViewById(R.id.ChapterButton6);
        Button6.setTypeface(mTypeface);
        Button6.setTextSize(20);
        Button6.setTextColor(Color.parseColor("#000000"));
        Button6.setOnClickListener(new ElectromagneticInductionClick(this));
        
        Button Button7 = (Button)this.findViewById(R.id.ChapterButton7);
        Button7.setTypeface(mTypeface);
        Button7.setTextSize(20);
        Button7.setTextColor(Color.parseColor("#000000"));
        Button7.setOnClickListener(new AlternatingCurrentClickListener(this));
        
        Button Button8 = (Button)this.findViewById(R.id.ChapterButton8);
        Button8.setTypeface(mTypeface);
        Button8.setTextSize(20);
        Button8.setTextColor(Color.parseColor("#000000"));
        Button8.setOnClickListener(new ElectromagneticWavesClickListener(this));
        
        Button Button9 = (Button)this.findViewById(R.id.ChapterButton9);
        Button9.setTypeface(mTypeface);
        Button9.setTextSize(20);
        Button9.setTextColor(Color.parseColor("#000000"));
        Button9.setOnClickListener(new RayOpticsClickListener(this));
        
        Button Button10 = (Button)this.findViewById(R.id.ChapterButton10);
        Button10.setTypeface(mTypeface);
        Button10.setTextSize(20);
        Button10.setTextColor(Color.parseColor("#000000"));
        Button10.setOnClickListener(new WaveOpticsClickListener(this));
        
        Button Button11 = (Button)this.findViewById(R.id.ChapterButton11);
        Button11.setTypeface(mTypeface);
        Button11.setTextSize(20);
        Button11.setTextColor(Color.parseColor("#000000"));
        Button11.setOnClickListener(new DualNatureClickListener(this));
        
        Button Button12 = (Button)this.findViewById(R.id.ChapterButton12);
        Button12.setTypeface(mTypeface);
        Button12.setTextSize(20);
        Button12.setTextColor(Color.parseColor("#000000"));
        Button12.setOnClickListener(new AtomsClickListener(this));
        
        Button Button13 = (Button)this.findViewById(R.id.ChapterButton13);
        Button13.setTypeface(mTypeface);
        Button13.setTextSize(20);
        Button13.setTextColor(Color.parseColor("#000000"));
        Button13.setOnClickListener(new NucleiClickListener(this));
        
        Button Button14 = (Button)this.findViewById(R.id.ChapterButton14);
        Button14.setTypeface(mTypeface);
        Button14.setTextSize(20);
        Button14.setTextColor(Color.parseColor("#000000"));
        Button14.setOnClickListener(new SemiconductorsClickListener(this));
        
        Button Button15 = (Button)this.findViewById(R.id.ChapterButton15);
        Button15.setTypeface(mTypeface);
        Button15.setTextSize(20);
        Button15.setTextColor(Color.parseColor("#000000"));
        Button15.setOnClickListener(new CommunicationSystemsClickListener(this));
		}
	}
