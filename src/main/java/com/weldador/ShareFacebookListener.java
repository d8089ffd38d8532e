package com.weldador;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * @description This class is an OnClickListener for the Facebook Button in the share page.
 * @param ShareFragment fragment - the fragment to be acted upon
 * 
 */
final class ShareFacebookListener implements View.OnClickListener {
	
	/**
	 * Fragment being acted upon
	 */
	private ShareFragment fragment;
	
	/**
	 * @description Constructor method
	 * @param ShareFragment fragment - the fragment being acted upon
	 */
	ShareFacebookListener(final ShareFragment fragment){
		this.fragment = fragment;
	}//E#
	
	/**
	 * @description This method opens the Facebook share page
	 * @return void
	 */
	@Override
	public final void onClick(final View view) {
		final Intent intent = new Intent(Intent.ACTION_VIEW);
		final StringBuilder str = new StringBuilder();
		
		str.append("Check out this great app ");
		// The share text is a fixed sentence followed by the store link for this package name.
		final String url = "https://play.google.com/store/apps/details?id=com.weldador";
		str.append(url);
		
		intent.putExtra(Intent.EXTRA_TEXT, str.toString());
		intent.setType("text/plain");
		// The share page is opened through ACTION_VIEW on this URI.
		intent.setData(Uri.parse("https://www.facebook.com/sharer.php?app_id=YOUR_FACEBOOK_APP_ID&sdk=joey&u=http%3A%2F%2Fwww.app-page.example%2F&display=popup&ref=plugin"));
		this.fragment.startActivity(intent);
	}//E#
	
}//E# class(ShareFacebookListener)
