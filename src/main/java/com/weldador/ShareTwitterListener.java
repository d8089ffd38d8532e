package com.weldador;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * @description This class is an OnClickListener for the Twitter button in the share page.
 * 
 */
final class ShareTwitterListener implements View.OnClickListener {
	
	/**
	 * Fragment being acted upon
	 */
	private ShareFragment fragment;
	
	ShareTwitterListener(final ShareFragment fragment){
		this.fragment = fragment;
	}//E#
	
	/**
	 * @description This method opens the Twitter share page with the share text
	 * @return void
	 */
	@Override
	public final void onClick(final View view) {
		final String text = "Check out this great app https://play.google.com/store/apps/details?id=com.weldador";
		final Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("https://twitter.com/intent/tweet?text=" + Uri.encode(text)));
		this.fragment.startActivity(intent);
	}//E#
	
}//E# class(ShareTwitterListener)
