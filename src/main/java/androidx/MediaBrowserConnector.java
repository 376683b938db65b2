/*
 * Once a session token arrives, attaches MainActivity to the shared player service and restarts
 * the activity's selected station if the activity is resumed. It then connects a media browser to
 * CarPlayService.
 */
package androidx;

import android.content.ComponentName;
import android.os.Build;
import android.support.v4.media.MediaBrowserCompat;
import android.util.Log;

import androidx.lifecycle.Lifecycle;

import appradio.pro.espanha.service.media.CarPlayService;
import appradio.pro.espanha.ui.main.MainActivity;

public final class MediaBrowserConnector implements SessionTokenCallback {
    public final MainActivity activity;

    @Override // androidx.SessionTokenCallback
    public final void onSessionTokenSet(String token) {
        MainActivity mainActivity = this.activity;
        AppGlobals.playerService.attach(mainActivity);
        AppGlobals.playerService.attach(mainActivity);
        // The station is handed over and started only when radioInfo has a non-zero id and the
        // activity is at least RESUMED; a service that is already playing is not told to play
        // again.
        if (!(mainActivity.radioInfo.getId() == 0 || !mainActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))) {
            AppGlobals.playerService.d(mainActivity.radioInfo);
            if (!AppGlobals.playerService.isPlaying()) {
                AppGlobals.playerService.play();
            }
        }
        // MediaBrowserCompat is created and connected only on API 21 and above; on older devices
        // mediaBrowser keeps whatever value it had.
        if (Build.VERSION.SDK_INT >= 21) {
            mainActivity.mediaBrowser = new MediaBrowserCompat(mainActivity, new ComponentName(mainActivity, CarPlayService.class), new BrowserConnectionCallback(mainActivity), null);
            Log.d("MediaBrowserCompat", "Connecting to a MediaBrowserService.");
            mainActivity.mediaBrowser.connect();
        }
    }

    public MediaBrowserConnector(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
