package com.weldador;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * @description This class is an OnClickListener for the e-mail button in the share page.
 * 
 */
final class ShareEmailListener implements View.OnClickListener {
	
	/**
	 * Fragment being acted upon
	 */
	private ShareFragment fragment;
	
	ShareEmailListener(final ShareFragment fragment){
		this.fragment = fragment;
	}//E#
	
	/**
	 * @description This method opens a new e-mail holding the share text
	 * @return void
	 */
	@Override
	public final void onClick(final View view) {
		final String text = "Check out this great app https://play.google.com/store/apps/details?id=com.weldador";
		final Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:?body=" + Uri.encode(text)));
		intent.putExtra(Intent.EXTRA_TEXT, text);
		this.fragment.startActivity(Intent.createChooser(intent, "Send by e-mail"));
	}//E#
	
}//E# class(ShareEmailListener)
