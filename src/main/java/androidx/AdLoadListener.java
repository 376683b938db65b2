/*
 * Receives the result of one interstitial ad load for its helper: success stores the loaded ad and
 * the construction-time activity in the helper, failure clears the helper's ad and logs the error.
 */
package androidx;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps a loaded interstitial in the helper, with the activity to show it on.
 */
public final class AdLoadListener extends InterstitialAdLoadCallback {
    public final InterstitialAdHelper helper;
    public final Activity activity;

    public AdLoadListener(InterstitialAdHelper helper, Activity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The activity is set before the ad, so the helper holds both once the ad appears.
        helper.activity = activity;
        helper.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(AdError loadAdError) {
        helper.interstitialAd = null;
        // String.valueOf logs a null error as "null" instead of throwing.
        Checks.logInfo("InterstitialAdHelper", String.valueOf(loadAdError));
    }
}
