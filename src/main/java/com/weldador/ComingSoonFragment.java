/*
 * Page fragment that only inflates the calcthird layout, with no views wired. newInstance stores
 * its text under "msg" in the arguments Bundle, so the framework can recreate the fragment with
 * the same arguments.
 */
package com.weldador;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ComingSoonFragment extends Fragment {

	public static ComingSoonFragment newInstance(String text) {
		ComingSoonFragment f = new ComingSoonFragment();
		Bundle b = new Bundle();
		b.putString("msg", text);

		f.setArguments(b);
		return f;
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		View cv = inflater.inflate(R.layout.calcthird, container, false);
		return cv;
	}

}
