package com.weldador;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * @description This class is an OnClickListener for the GooglePlus button in the share page.
 * 
 */
final class SharePlusListener implements View.OnClickListener {
	
	/**
	 * Fragment to be modified
	 */
	private ShareFragment fragment;
	
	/**
	 * @description Constructor method
	 * @param ShareFragment fragment - the fragment to be modified
	 */
	SharePlusListener(final ShareFragment fragment){
		this.fragment = fragment;
	}//E#
	
	/**
	 * @description This method opens the Google+ share page
	 * @return void 
	 */
	@Override
	public final void onClick(final View view) {
		final Intent intent = new Intent(Intent.ACTION_VIEW);
		final StringBuilder str = new StringBuilder();
		
		str.append("Check out this great app ");
		// At this point url holds the store link for the share text. It is reassigned below to the
		// share page URI.
		String url = "https://play.google.com/store/apps/details?id=com.weldador";
		str.append(url);
		
		intent.putExtra(Intent.EXTRA_TEXT, str.toString());
		intent.setType("text/plain");
		// The same variable is reused. From here on it is the data URI, not the text.
		url = "https://plus.google.com/share?url=http://short-link.example/app";
		intent.setData(Uri.parse(url));
		
		this.fragment.startActivity(intent);
	}//E#onClick(View)
}//E# class(SharePlusListener)
