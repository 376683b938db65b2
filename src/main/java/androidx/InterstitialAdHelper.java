/*
 * Starts loading an interstitial ad as soon as it is built, using the ad unit from resources, and
 * shows it later on request.
 */
package androidx;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import appradio.pro.espanha.R;

public class InterstitialAdHelper {
    public Activity activity;
    public InterstitialAd interstitialAd;

    public InterstitialAdHelper(Activity activity) {
        String adUnit = activity.getString(R.string.ads_interstitial);
        AdRequest request = new AdRequest(new AdRequest.Builder());

        InterstitialAd.load(activity, adUnit, request, new AdLoadListener(this, activity));
    }

    public void showAd() {
        InterstitialAd interstitialAd = this.interstitialAd;
        // Nothing is shown until interstitialAd has been set; before that, or if it is never set,
        // showAd does nothing.
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
    }
}
