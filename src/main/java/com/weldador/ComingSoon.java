/*
 * Shows a placeholder screen whose single button is wired to a listener built around this
 * activity.
 */
package com.weldador;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

public class ComingSoon extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comingsoon);
		Button backtohome = (Button) findViewById(R.id.backtohome);
		backtohome.setOnClickListener(new ComingSoonClickListener(this));
	}
}
