/*
 * Handles broadcasts that carry a referrer extra and, unless the referralAuth preference is
 * already true, starts a thread with ReferrerSubstringRunnable. sendReferrer posts a value as the
 * form field number and stores referralAuth as true when the reply contains authsuccess. onReceive
 * sets the shared context field, which sendReferrer reads, so it must be set before a send.
 */
package com.weldador;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class InstallReferrerReceiver extends BroadcastReceiver{
	private Context context;
	/**
	 * Makes a blocking HTTP call, so it belongs off the main thread; encoding and network errors
	 * are only printed and leave referralAuth unchanged.
	 */
	final void sendReferrer(final String referrer){
		HttpClient client = new DefaultHttpClient();
		HttpPost post = new HttpPost("http://www.referral-server.example/static/increment.php");
		List<NameValuePair> pairs = new ArrayList<NameValuePair>(2);
		pairs.add(new BasicNameValuePair("number", referrer));
		try {
			post.setEntity(new UrlEncodedFormEntity(pairs));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		HttpResponse response;
		try {
			response = client.execute(post);
			// Any reply with the marker anywhere in its body counts.
			if(EntityUtils.toString(response.getEntity()).contains("authsuccess")){
				SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
				editor.putBoolean("referralAuth", true);
				editor.commit();
				Log.d("TAG", "auth done");
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d("TAG","HELLO");
		this.context = context;
		try {
			if(intent.hasExtra("referrer")){
			 Log.d("TAG","IM IN");
			 Log.d("TAG", intent.getStringExtra("referrer").toString());
			 // Logs the last ten characters, or the whole value if it is shorter; Math.max keeps
			 // the start index from going below 0.
			 Log.d("TAG", intent.getStringExtra("referrer").toString().substring(Math.max(0, intent.getStringExtra("referrer").toString().length()-10)));
			 final Thread thread = new Thread(new ReferrerSubstringRunnable(this, intent));
			 // The thread is always built but is started only while referralAuth is false.
			 if(!PreferenceManager.getDefaultSharedPreferences(context).getBoolean("referralAuth", false))
			 thread.start();
		     }
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
