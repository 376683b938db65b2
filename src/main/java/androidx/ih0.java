package androidx;

import appradio.pro.espanha.ui.splash.SplashActivity;

/**
 * The online wait's end: 30 s after the interstitial started loading, the launch goes on.
 */
public final class ih0 implements Runnable {
    public final SplashNavigationTask task;

    public ih0(SplashActivity.StartListener listener) {
        this.task = new SplashNavigationTask(listener);
    }

    @Override
    public void run() {
        task.run();
    }
}
