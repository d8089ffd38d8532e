/*
 * Page fragment that shows an online document inside an embedded WebView.
 */
package com.weldador;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebDocsFragment extends Fragment {

	public static WebDocsFragment newInstance(String text) {
		WebDocsFragment f = new WebDocsFragment();
		Bundle b = new Bundle();
		b.putString("msg", text);

		f.setArguments(b);
		return f;
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		View cv = inflater.inflate(R.layout.webdoc, container, false);
		WebView wv = (WebView) cv.findViewById(R.id.webdoc);
		// A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
		// an external browser.
		wv.setWebViewClient(new WebViewClient());
		// The fixed address loads again each time the view is created; no saved WebView state is
		// restored.
		wv.loadUrl("https://docs.google.com/file/d/EXAMPLE_FILE_ID/edit");
		return cv;
	}

}
