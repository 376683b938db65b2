/*
 * Resumes SplashActivity's launch from ad callbacks. a() continues with false, b() continues with
 * true when an AdError arrives, and c() does nothing. The activity is passed to the static
 * continueLaunch() rather than called as an instance method.
 */
package androidx;

import appradio.pro.espanha.ui.splash.SplashActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Continues the splash flow when the callback completes or fails.
 */
public class SplashCallback extends FullScreenContentCallback {
    public final SplashActivity activity;
    
    public SplashCallback(SplashActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void a() {
        SplashActivity.continueLaunch(activity, false);
    }
    
    @Override
    public void b(AdError error) {
        SplashActivity.continueLaunch(activity, true);
    }
    
    @Override
    public void c() {}
}
