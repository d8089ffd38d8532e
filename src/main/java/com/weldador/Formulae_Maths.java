/*
 * Shows a screen of sixteen buttons, looked up by the ids button0 through button15 in the
 * activity_formulae__maths layout, and gives each its own click listener built from this activity
 * and that button. What a click does lives in the listener classes.
 */
package com.weldador;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

public class Formulae_Maths extends Activity 
{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call, or the lookups return null and
		// setOnClickListener throws.
		setContentView(R.layout.activity_formulae__maths);

		
		// One local variable is reused for every lookup. Each listener already holds its own
		// button from its constructor, so reassigning the variable doesn't affect earlier
		// listeners.
		Button button=(Button)findViewById(R.id.button0);
		button.setOnClickListener(new MathsButtonBoldListener(this,button));
		
		button=(Button)findViewById(R.id.button1);
		button.setOnClickListener(new ButtonBoldListener3(this,button));
		
		
		button=(Button)findViewById(R.id.button2);
		button.setOnClickListener(new ButtonBoldListener4(this,button));
		
		
		button=(Button)findViewById(R.id.button3);
		button.setOnClickListener(new ButtonBoldListener5(this,button));
		
		button=(Button)findViewById(R.id.button4);
		button.setOnClickListener(new ButtonBoldListener6(this,button));
		
		button=(Button)findViewById(R.id.button5);
		button.setOnClickListener(new MathsButtonBoldListener7(this,button));
		
		button=(Button)findViewById(R.id.button6);
		button.setOnClickListener(new MathsButtonBoldListener8(this,button));
		
		button=(Button)findViewById(R.id.button7);
		button.setOnClickListener(new BoldButtonOnClickListener(this,button));
		
		button=(Button)findViewById(R.id.button8);
		button.setOnClickListener(new BoldButtonOnClickListener2(this,button));
		
		button=(Button)findViewById(R.id.button9);
		button.setOnClickListener(new MathsButtonBoldListener2(this,button));
		
		button=(Button)findViewById(R.id.button10);
		button.setOnClickListener(new MathsButtonBoldListener3(this,button));
		
		button=(Button)findViewById(R.id.button11);
		button.setOnClickListener(new MathsButtonBoldListener4(this,button));
		
		button=(Button)findViewById(R.id.button12);
		button.setOnClickListener(new MathsButtonBoldListener5(this,button));
		
		button=(Button)findViewById(R.id.button13);
		button.setOnClickListener(new MathsButtonBoldListener6(this,button));
		
		
		// Listener suffixes don't follow button order, so match a button by its R.id when changing
		// what it does.
		button=(Button)findViewById(R.id.button14);
		button.setOnClickListener(new ButtonBoldListener1(this,button));
		
		button=(Button)findViewById(R.id.button15);
		button.setOnClickListener(new ButtonBoldListener2(this,button));
	}
}
