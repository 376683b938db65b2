/*
 * Deferred startup step that calls SplashActivity.continueStartup with the listener's activity and
 * true, so it can be posted to run later.
 */
package androidx;

import appradio.pro.espanha.ui.splash.SplashActivity;

public final class SplashNavigationTask implements Runnable {
    public final SplashActivity.StartupListener owner;

    @Override // java.lang.Runnable
    public final void run() {
        SplashActivity.StartupListener listener = this.owner;
        SplashActivity.continueStartup(listener.activity, true);
    }

    public SplashNavigationTask(SplashActivity.StartupListener listener) {
        this.owner = listener;
    }
}
