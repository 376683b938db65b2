package androidx;

import appradio.pro.espanha.ui.splash.SplashActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The splash interstitial: shown as soon as it loads, and SplashCallback continues the launch
 * after it; without an ad the launch continues at once.
 */
public final class SplashAdLoadCallback extends InterstitialAdLoadCallback {
    public final SplashActivity activity;

    public SplashAdLoadCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The callback is set before show() so that dismissal and show failures reach
        // SplashCallback.
        interstitialAd.setFullScreenContentCallback(new SplashCallback(activity));
        interstitialAd.show(activity);
    }

    @Override
    public void onAdFailedToLoad(AdError loadAdError) {
        // A failed load only logs, then continues at once instead of waiting for the 30 s task
        // SplashStartTask posted.
        Checks.logInfo("SplashActivity", String.valueOf(loadAdError));
        SplashActivity.continueLaunch(activity, true);
    }
}
