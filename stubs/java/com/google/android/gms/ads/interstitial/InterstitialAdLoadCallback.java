// Stands in for Google Mobile Ads' InterstitialAdLoadCallback: the result of InterstitialAd.load.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdError;

/**
 * Both methods are abstract here; the SDK gives them empty defaults and passes a LoadAdError.
 */
public abstract class InterstitialAdLoadCallback {
    public abstract void onAdLoaded(InterstitialAd interstitialAd);

    public abstract void onAdFailedToLoad(AdError loadAdError);
}
