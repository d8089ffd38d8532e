package com.weldador;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * @description This class is an OnClickListener for the RateApp Button in the share page.
 * 
 */
final class RateAppListener implements View.OnClickListener {

	/**
	 * Fragment to work with
	 */
	private ShareFragment fragment;
	
	/**
	 * @description Constructor method
	 * @param ShareFragment fragment - the fragment to act upon
	 */
	RateAppListener(final ShareFragment fragment){
		this.fragment = fragment;
	}
	
	/**
	 * @description This method opens the app's store page, falling back to the web page without a market app
	 * @param View view - the calling view
	 * @return void - This method returns no value
	 * @see Intent
	 * @see Uri
	 */
	@Override
	public final void onClick(final View view) {
		// The package name is read at runtime, so the link always points at the installed package.
		final Uri uri = Uri.parse("market://details?id=" + this.fragment.getActivity().getApplicationContext().getPackageName());
        final Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            this.fragment.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // ActivityNotFoundException here means nothing handles market: URIs. The HTTP store
            // page for the same package is tried next.
            this.fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + this.fragment.getActivity().getApplicationContext().getPackageName())));
        }
	}//E# onClick(view)
}//E# class(RateAppListener
