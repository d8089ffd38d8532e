/*
 * Shows a title-less dialog for picking hours, minutes and seconds. onCreate loads the time_picker
 * layout, applies the clock font to the three number fields and keeps them in hoursView,
 * minutesView and secondsView. It sets them to 3, 0 and 0 and wires the OK and Cancel buttons and
 * six increment and decrement buttons. Those listeners read and write the three shared TextView
 * fields directly, so the fields must be assigned and hold integer text before any button is
 * pressed.
 */
package com.weldador;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

/**
 * @description This class defines the custom timer picker
 * 
 * @extends Dialog
 */
public final class TimePickerDialog extends Dialog {
	
	TextView hoursView,minutesView,secondsView;
	
	public TimePickerDialog(final Activity activity) {
		super(activity);

	}//E#
	
	@Override
    protected final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Window features must be requested before content is added, so this call has to stay
        // ahead of setContentView, or Android throws an exception.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.time_picker);
        
        //Font Loading
        final Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "clock.ttf");
        ((TextView)findViewById(R.id.hours)).setTypeface(tf);
        ((TextView)findViewById(R.id.minutes)).setTypeface(tf);
        ((TextView)findViewById(R.id.seconds)).setTypeface(tf);
        
        findViewById(R.id.OK_B).setOnClickListener(new TimePickerOkListener(this));
        
        findViewById(R.id.CANCEL_B).setOnClickListener(new TimePickerCancelListener(this));
        
        this.hoursView = (TextView)findViewById(R.id.hours);
        this.minutesView = (TextView)findViewById(R.id.minutes);
        this.secondsView = (TextView)findViewById(R.id.seconds);
        
        // The picker starts at 3:00:00. The listeners parse this text with Integer.parseInt, so
        // each field must hold a plain integer string.
        this.hoursView.setText("3");
        this.minutesView.setText("0");
        this.secondsView.setText("0");
        
        findViewById(R.id.hours_incr).setOnClickListener(new HoursIncrementListener(this));
        findViewById(R.id.minutes_incr).setOnClickListener(new MinutesIncrementListener(this));
        findViewById(R.id.seconds_incr).setOnClickListener(new SecondsIncrementListener(this));
        findViewById(R.id.hours_dec).setOnClickListener(new HoursDecrementListener(this));
        findViewById(R.id.minutes_dec).setOnClickListener(new MinutesDecrementListener(this));
        findViewById(R.id.seconds_dec).setOnClickListener(new SecondsDecrementListener(this));
    }//E# onCreate(Bundle)
	
}//E# class(TimePickerDialog)
