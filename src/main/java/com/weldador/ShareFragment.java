/*
 * Builds the share page. newInstance creates the fragment and stores a "msg" string in its
 * arguments. onCreateView inflates the share_tab layout and attaches one click listener to each of
 * its five buttons. Each listener is given this fragment, which it uses to start activities.
 */
package com.weldador;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ShareFragment extends Fragment {

	public static ShareFragment newInstance(final String msg) {
		final ShareFragment f = new ShareFragment();
		
		final Bundle args = new Bundle();
		args.putString("msg", msg);
		f.setArguments(args);
		
		return f;
	}//E# ShareFragment newInstance
	
	/**
	 * Inflates the share page and wires its buttons
	 */
	@Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState){
		// Passing false returns the inflated root without attaching it to the container, so the
		// framework can add the returned view itself.
		final View root = inflater.inflate(R.layout.share_tab, container, false);
		
		root.findViewById(R.id.send_to_email).setOnClickListener(new ShareEmailListener(this));
		root.findViewById(R.id.share_facebook).setOnClickListener(new ShareFacebookListener(this));
		root.findViewById(R.id.share_twitter).setOnClickListener(new ShareTwitterListener(this));
		root.findViewById(R.id.share_google_plus).setOnClickListener(new SharePlusListener(this));
		root.findViewById(R.id.rate_app).setOnClickListener(new RateAppListener(this));
		
		return root;
    }//E# onCreateView(LayoutInflater, ViewGroup, Bundle)

}//E# class(ShareFragment)
