package appradio.pro.espanha.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.BaseActivity;
import androidx.Checks;
import androidx.StorageTask;

import appradio.pro.espanha.R;
import appradio.pro.espanha.ui.main.MainActivity;

/**
 * The launcher: checks the storage (StorageTask), then waits for the network and the splash
 * interstitial (SplashStartTask), and hands over to MainActivity.
 */
public class SplashActivity extends BaseActivity {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean launched;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new StorageTask(this, handler, new StorageCallback(this)).start();
    }

    @Override
    public void onDestroy() {
        // Drops anything still queued, so no delayed launch step runs after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Opens MainActivity once; the later of an ad callback and a timeout finds it launched and
     * does nothing. noAd tells whether the launch goes on without the interstitial having shown.
     */
    public static void continueLaunch(SplashActivity activity, boolean noAd) {
        // The first caller wins. A later callback, or one arriving after a back press, does
        // nothing.
        if (activity.launched || activity.isFinishing()) return;
        activity.launched = true;
        // Removes the other pending path, such as the timeout, once the launch is decided.
        activity.handler.removeCallbacksAndMessages(null);
        Checks.logInfo("SplashActivity", noAd ? "launch without interstitial" : "launch after interstitial");
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    /**
     * The same as continueLaunch, under the name its callers use.
     */
    public static void continueStartup(SplashActivity activity, boolean noAd) {
        continueLaunch(activity, noAd);
    }

    /**
     * The storage check's listener, under the names its users know it by (StartupListener with
     * activity, StartListener and StorageCallback with this$0): all hold this screen.
     */
    public static class StartupListener {
        public final SplashActivity activity;

        public StartupListener(SplashActivity activity) {
            this.activity = activity;
        }
    }

    public static class StartListener extends StartupListener {
        public final SplashActivity this$0;

        public StartListener(SplashActivity activity) {
            super(activity);
            this.this$0 = activity;
        }
    }

    public static class StorageCallback extends StartListener {
        public StorageCallback(SplashActivity activity) {
            super(activity);
        }
    }
}
