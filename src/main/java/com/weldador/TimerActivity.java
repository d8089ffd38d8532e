/*
 * Shows and controls a countdown whose state lives in the default SharedPreferences. TIME holds
 * the remaining milliseconds, TimerOn says whether the countdown runs, and AlreadyOver says it has
 * ended; TimerAlarmReceiver lowers TIME each second. The views and state are static, so showTime
 * can run without an instance, but only after onCreate has assigned the views. onCreate restores
 * state, registers a preference listener and wires the buttons. onResume clears the countdown
 * notice, reports a finished run once, and resets to the three-hour default when no time is left
 * or the timer is stopped.
 */
package com.weldador;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class TimerActivity extends Activity
	{
	/**
	 * Static so that listeners and showTime reach the widgets; they point at the views from the
	 * most recent onCreate.
	 */
	public static Button toggleButton;
	public static TextView hoursView;
	public static TextView minutesView;
	public static TextView secondsView;
	private static Button resetButton;
	/**
	 * Mirrors the last value passed to showTime. It is also the fallback for a missing TIME in
	 * onCreate, so a value left in the process is used before the three-hour default.
	 */
	public static long remainingMillis=10800000;//Remaining milliseconds in the countdown
	private static long defaultMillis=10800000;// 3 hours by default
	/**
	 * onResume does not reread TimerOn; it trusts whatever onCreate or other code last stored
	 * here.
	 */
	public static Boolean timerRunning=false;
	/**
	 * Kept in a field because SharedPreferences holds registered listeners only weakly; a local
	 * variable could be garbage-collected and stop receiving changes.
	 */
	private SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
	
	
	/**
	 * Integer division drops partial seconds and hours are not wrapped: 3725999 ms shows 1, 2, 5,
	 * with no zero padding. The method also overwrites remainingMillis, and it throws
	 * NullPointerException if onCreate has not yet set the views.
	 */
	public static void showTime(long remaining)
		{
		//Converting milliseconds to hours, minutes and seconds for display
		
		long hoursLeft=remaining/1000/3600;
		long minutesLeft = (remaining/1000/60)%60;
		long secondsLeft = (remaining/1000)%60;;
		
		
		remainingMillis=remaining;
		hoursView.setText(Long.toString(hoursLeft));
		minutesView.setText(Long.toString(minutesLeft));
		secondsView.setText(Long.toString(secondsLeft));
		}
		
		
	/**
	 * The parameter shadows the static field, so the argument is what gets saved. commit writes
	 * synchronously on the calling thread.
	 */
	public final void saveRemaining(long remainingMillis)
		{
		//saving the remaining milliseconds in preferences
		Context appcontext = this.getApplicationContext();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appcontext);
		Editor prefEditor = prefs.edit();
		prefEditor.putLong("TIME",remainingMillis);//save last remaining time
		prefEditor.commit();
		}


	    @SuppressWarnings("deprecation")
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // Must precede setContentView; requesting a window feature after content is set
	        // throws.
	        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	        this.setContentView(R.layout.maintimer);
	        // Runs on every create; startService on a running service only delivers another start
	        // command to it.
	        startService(new Intent(this, ChatHeadService.class));
	
	        Typeface myFont = Typeface.createFromAsset(this.getAssets(), "marmellata.ttf");
	        TextView title = (TextView)this.findViewById(R.id.Title);
	        title.setTypeface(myFont);
	        findViewById(R.id.done_button).setOnClickListener(new TimerCloseListener(this));
	        
	        Typeface nFont=Typeface.createFromAsset(this.getAssets(), "clock.ttf");
	        hoursView = (TextView) findViewById(R.id.hours);
	        hoursView.setTypeface(nFont);
	        minutesView = (TextView) findViewById(R.id.minutes);
		    minutesView.setTypeface(nFont);
		    secondsView = (TextView) findViewById(R.id.seconds);
		    secondsView.setTypeface(nFont);
	        // Same view as toggleButton (R.id.startbutton): the font is set here and the click
	        // handling further down.
	        TextView startLabel = (TextView)findViewById(R.id.startbutton);
	        startLabel.setTypeface(nFont);
	
	        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
	        timerRunning=prefs.getBoolean("TimerOn", false);//If it was running in between
	        // A missing TIME falls back to the in-memory value, which is three hours unless
	        // showTime changed it earlier in this process.
	        long time=prefs.getLong("TIME",remainingMillis);// time remaining
	        showTime(time);
	        // A stored zero or negative time means the run has ended, which overrides a TimerOn
	        // that is still true.
	        if(time<=0){timerRunning=false;}
	        remainingMillis=prefs.getLong("TIME",remainingMillis);// time remaining
	        preferenceListener = new TimerPreferenceListener(this);
	        prefs.registerOnSharedPreferenceChangeListener(preferenceListener);
	       
	        toggleButton = (Button) findViewById(R.id.startbutton);
	        // The label is chosen from the restored state, which onResume may change again
	        // straight after.
	        if(!timerRunning)
	        	{
	        	toggleButton.setText("Start The Test ?");// if the countdown is set and not started
	        	}
	        else
	            {
	        	toggleButton.setText("STOP THE TEST");// if timer is running.
	            }
	        toggleButton.setOnClickListener(new TimerToggleListener(this));// set function for the button
	        
	        resetButton = (Button) findViewById(R.id.resetbutton);
	        resetButton.setOnClickListener(new TimerSetClickListener(this));
	    }
	    
	    @SuppressWarnings("deprecation")
		@Override
		protected void onResume()
	    	{
	    	super.onResume();
	    	// Id 5 is the id TimerAlarmReceiver uses for every countdown notice, so opening this
	    	// screen clears whichever one is showing.
	    	NotificationManager notificationManager =(NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);//Get the notification manager
	    	notificationManager.cancel(5);//Cancel the notification with id 5
	    	Context appcontext = this.getApplicationContext();
	        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appcontext);
	        // A missing TIME reads as 0 here, which sends control to the reset branch below.
	        long time = prefs.getLong("TIME", 0);//Retrieving remaining time
	        boolean alreadyOver=prefs.getBoolean("AlreadyOver", false);
	        if (alreadyOver)
	        	{
	        	Toast.makeText(getApplicationContext(),"Countdown is  over, the default value has been set",Toast.LENGTH_LONG).show();	
	        	}
	        // The flag is removed right after it is read, so the toast appears only once per
	        // finished run.
	        Editor prefEditor = prefs.edit();
	        prefEditor.remove("AlreadyOver");
	        prefEditor.commit();
	    	showTime(time);
	    	// Both conditions are needed: time left but stopped, or running with nothing left,
	    	// both reset.
	    	if(time>0 && timerRunning)
	    		{
	    		toggleButton.setText("STOP");// if timer is running.
	    		timerRunning=true;
	    		}
	    	else
	    		{
	    	    
	    		toggleButton.setText("Start the Test?");
	    		timerRunning=false;
	    		// Removing TIME and showing the default (which sets remainingMillis to 10800000)
	    		// makes the next onCreate fall back to three hours.
	    		Editor timeEditor=prefs.edit();
	    		timeEditor.remove("TIME");
	    		timeEditor.commit();
	    		showTime(defaultMillis);	
	    		}
	    	}
	}
