// Stand-in for Google Mobile Ads' AdListener: its callbacks do nothing.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
