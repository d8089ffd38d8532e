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

	public NcertFragment() {
	}

	@Override
	public final View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View rootView = inflater.inflate(2130903063, container,
				false);
		final Button chemistry = (Button) rootView.findViewById(R.id.button1);
		final Button physics = (Button) rootView.findViewById(R.id.button2);
		final Button maths = (Button) rootView.findViewById(R.id.button3);
		// Fonts are read from assets on every onCreateView. The asset names must match files that
		// are actually shipped.
		final Typeface simplicityTypeface = Typeface.createFromAsset(
				this.getActivity().getAssets(), "simplicity.ttf");
		final Typeface marmellataTypeface = Typeface.createFromAsset(this
				.getActivity().getAssets(), "marmellata.ttf");
		// The heading is found by a literal id rather than R.id. That id must name a TextView in
		// this layout, or the cast or the setTypeface call fails.
		final TextView headingNcert = (TextView) rootView
				.findViewById(2131099797);
		headingNcert.setTypeface(marmellataTypeface);
		physics.setTypeface(simplicityTypeface, Typeface.BOLD);
		chemistry.setTypeface(simplicityTypeface, Typeface.BOLD);
		maths.setTypeface(simplicityTypeface, Typeface.BOLD);
		// Each listener holds this fragment and asks it for the activity when clicked.
		physics.setOnClickListener(new OpenNcertPhysicsListener(this));
		chemistry.setOnClickListener(new OpenNcertChemListener(this));
		maths.setOnClickListener(new OpenNcertMathsListener(this));
		return rootView;
	}
}
