package androidx;

import appradio.pro.espanha.ui.splash.SplashActivity;

/**
 * The offline wait's end: 3 s after the storage check, the launch goes on without an ad.
 */
public final class jh0 implements Runnable {
    public final SplashNavigationTask task;

    public jh0(SplashActivity.StartListener listener) {
        this.task = new SplashNavigationTask(listener);
    }

    @Override
    public void run() {
        task.run();
    }
}
