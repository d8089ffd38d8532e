package com.weldador;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.a.e;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows the calcthird layout. newInstance stores its text under the "msg" key.
 */
public final class ComingSoonFragment extends e {

	public static ComingSoonFragment newInstance(String text) {
		ComingSoonFragment f = new ComingSoonFragment();
		Bundle b = new Bundle();
		b.putString("msg", text);

		f.b(b);
		return f;
	}

	@Override
	public final View a(final LayoutInflater inflater,
			final ViewGroup container) {
		View cv = inflater.inflate(R.layout.calcthird, container, false);
		Intent i = new Intent(this.b().getApplicationContext(),ComingSoon.class);
		return cv;
	}

}
