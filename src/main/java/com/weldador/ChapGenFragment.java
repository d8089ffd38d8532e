package com.weldador;

import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public final class ChapGenFragment extends Fragment {

	@Override
	public final View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {

		// Inflate the layout for this fragment
		View rootView = inflater.inflate(R.layout.fragment_chapgen, container,
				false);

		final Button chemistry = (Button) rootView.findViewById(R.id.button1);
		final Button physics = (Button) rootView.findViewById(R.id.button2);
		final Button maths = (Button) rootView.findViewById(R.id.button3);
		// Fonts are created from assets on each view creation. The names must match files in
		// assets.
		final Typeface simplicityTypeface = Typeface.createFromAsset(
				this.getActivity().getAssets(), "simplicity.ttf");
		final Typeface marmellataTypeface = Typeface.createFromAsset(this
				.getActivity().getAssets(), "marmellata.ttf");
		final TextView heading = (TextView) rootView
				.findViewById(R.id.chapgen_heading);
		heading.setTypeface(marmellataTypeface);
		physics.setTypeface(simplicityTypeface, Typeface.BOLD);
		chemistry.setTypeface(simplicityTypeface, Typeface.BOLD);
		maths.setTypeface(simplicityTypeface, Typeface.BOLD);
		
		// Listeners keep this fragment and read its activity only when clicked.
		physics.setOnClickListener(new OpenChapGenPhysicsListener(this));
		chemistry
				.setOnClickListener(new OpenChapGenChemistryListener(this));
		maths
				.setOnClickListener(new OpenChapGenMathsListener(this));
		return rootView;
	}

}
