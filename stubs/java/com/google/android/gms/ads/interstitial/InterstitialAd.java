// Stands in for Google Mobile Ads' InterstitialAd: a load never brings an ad, it reports "no fill" (code 3).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;

import com.google.android.gms.ads.AdRequest;

/**
 * Concrete here; the SDK's InterstitialAd is abstract and comes only from load.
 */
public class InterstitialAd {
    public FullScreenContentCallback fullScreenContentCallback;

    /** Reports on the main thread, as the SDK does, that no ad could be had. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new AdError(3, "No ad for " + adUnitId)));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /** There is nothing to show: the callback hears that showing failed. */
    public void show(Activity activity) {
        if (fullScreenContentCallback != null) fullScreenContentCallback.b(new AdError(0, "No ad to show"));
    }
}
