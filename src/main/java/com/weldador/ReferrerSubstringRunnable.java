package com.weldador;

import android.content.Intent;

/**
 * Sends the last ten characters of the install referrer to the receiver.
 */
final class ReferrerSubstringRunnable implements Runnable {
	private InstallReferrerReceiver receiver;

	private final Intent intent;

	ReferrerSubstringRunnable(
			InstallReferrerReceiver installReferrerReceiver, Intent intent) {
		this.receiver = installReferrerReceiver;
		this.intent = intent;
	}

	@Override
	public final void run() {
		// Pass on the last 10 characters of the referrer (all of a shorter one)
		this.receiver.sendReferrer(this.intent.getStringExtra("referrer")
				.toString().substring(Math.max(0,
						this.intent.getStringExtra("referrer").toString()
								.length() - 10)));
	}
}
