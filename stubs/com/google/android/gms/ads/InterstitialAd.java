// Stand-in for the ad SDK's InterstitialAd, which no registry here serves. An ad is filled one
// second after loadAd, standing in for the ad network; show() uses it up and then closes it at
// once, standing in for the person closing the ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

	private static final long FILL_DELAY_MILLIS = 1000;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Only sets the flag; the SDK also calls the listener's onAdLoaded.
				loaded = true;
			}
		}, FILL_DELAY_MILLIS);
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded) return;
		loaded = false;
		// Posted, so the listener that the caller sets right after show() is the one called.
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (adListener != null) adListener.onAdClosed();
			}
		});
	}
}
