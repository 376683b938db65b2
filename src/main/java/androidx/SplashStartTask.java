/*
 * Runs on the splash screen's handler after StorageTask has opened the user database, and decides
 * how the launch goes on. On one branch it schedules SplashNavigationTask 30 s out and starts
 * loading the splash interstitial, whose SplashAdLoadCallback shows the ad or continues the
 * launch. On the other branch only SplashNavigationTask is scheduled, 3 s out.
 */
package androidx;

import appradio.pro.espanha.R;
import appradio.pro.espanha.ui.splash.SplashActivity;

public final class SplashStartTask implements Runnable {
    public final BackgroundTask a;

    public SplashStartTask(BackgroundTask host) {
        this.a = host;
    }

    @Override
    public final void run() {
        // StorageTask passes its listener to the BackgroundTask constructor, so a is expected to
        // be the SplashActivity.StartListener; any other object fails this cast.
        SplashActivity.StartListener listener = (SplashActivity.StartListener) this.a.a;
        // When online, the launch goes on 30 s out and the interstitial starts loading. When
        // offline, it goes on after 3 s.
        if (m50.s(listener.this$0)) {
            // This posted task is not removed when the ad loads, so it stays pending while the ad
            // is shown.
            listener.this$0.handler.postDelayed(new SplashNavigationTask(listener), 30000L);
            SplashActivity splashActivity = listener.this$0;
            String string = splashActivity.getString(R.string.ads_interstitial_splash);
            u02.a requestBuilder = new u02.a();

            x62.a(splashActivity, string, new u02(requestBuilder), new SplashAdLoadCallback(splashActivity));
            return;
        }
        listener.this$0.handler.postDelayed(new SplashNavigationTask(listener), 3000L);
    }
}
