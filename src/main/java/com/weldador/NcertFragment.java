/*
 * Builds the NCERT menu. It inflates the layout, applies one asset font to the heading and another
 * in bold to the three subject buttons, and attaches listeners that open each subject's screen
 * through this fragment.
 */
package com.weldador;

import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public final class NcertFragment extends Fragment {

	/**
	 * The framework needs an empty public constructor so it can re-create the fragment, for
	 * example after a configuration change.
	 */
	public NcertFragment() {
	}

	@Override
	public final View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View rootView = inflater.inflate(R.layout.fragment_ncert, container,
				false);
		final Button chemistry = (Button) rootView.findViewById(R.id.button1);
		final Button physics = (Button) rootView.findViewById(R.id.button2);
		final Button maths = (Button) rootView.findViewById(R.id.button3);
		final Typeface simplicityTypeface = Typeface.createFromAsset(
				this.getActivity().getAssets(), "simplicity.ttf");
		final Typeface marmellataTypeface = Typeface.createFromAsset(this
				.getActivity().getAssets(), "marmellata.ttf");
		final TextView headingNcert = (TextView) rootView
				.findViewById(R.id.ncert_heading);
		headingNcert.setTypeface(marmellataTypeface);
		physics.setTypeface(simplicityTypeface, Typeface.BOLD);
		chemistry.setTypeface(simplicityTypeface, Typeface.BOLD);
		maths.setTypeface(simplicityTypeface, Typeface.BOLD);
		physics.setOnClickListener(new OpenNcertPhysicsListener(this));
		// Each listener keeps this fragment and starts its activity through the fragment's
		// startActivity.
		chemistry.setOnClickListener(new OpenNcertChemListener(this));
		maths.setOnClickListener(new OpenNcertMathsListener(this));
		return rootView;
	}
}
