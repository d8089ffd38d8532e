/*
 * Builds the full-paper menu. It inflates the fragment's layout, styles the heading and three
 * subject buttons with two asset fonts, and wires each button to a listener that opens that
 * subject's generator through this fragment.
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

public final class FullGenFragment extends Fragment {

	@Override
	public final View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {

		// Inflate the layout for this fragment
		View rootView = inflater.inflate(R.layout.fragment_fullgen, container,
				false);

		final Button chemistry = (Button) rootView.findViewById(R.id.button1);
		final Button physics = (Button) rootView.findViewById(R.id.button2);
		final Button maths = (Button) rootView.findViewById(R.id.button3);
		// getActivity() is non-null here because onCreateView runs while the fragment is attached.
		final Typeface simplicityTypeface = Typeface.createFromAsset(
				this.getActivity().getAssets(), "simplicity.ttf");
		final Typeface marmellataTypeface = Typeface.createFromAsset(this
				.getActivity().getAssets(), "marmellata.ttf");
		physics.setTypeface(simplicityTypeface, Typeface.BOLD);
		chemistry.setTypeface(simplicityTypeface, Typeface.BOLD);
		maths.setTypeface(simplicityTypeface, Typeface.BOLD);
		final TextView heading = (TextView) rootView
				.findViewById(R.id.textView1);
		heading.setTypeface(marmellataTypeface);
		// Each listener holds this fragment and later launches its activity through it.
		chemistry.setOnClickListener(new OpenFullGenChemListener(this));
		physics.setOnClickListener(new OpenFullGenPhysicsListener(this));
		maths.setOnClickListener(new OpenFullGenMathsListener(this));
		return rootView;
	}

}
