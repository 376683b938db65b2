package androidx;

import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;

import appradio.pro.espanha.ui.main.MainActivity;

/**
 * Once the media browser reaches CarPlayService, the main screen gets a media controller on its
 * session, so media keys pressed there reach the player.
 */
public final class BrowserConnectionCallback extends MediaBrowserCompat.ConnectionCallback {
    public final MainActivity activity;

    public BrowserConnectionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnected() {
        // The session token exists only after the connection, and getSessionToken throws if it is
        // called before then.
        MediaControllerCompat.setMediaController(activity, new MediaControllerCompat(activity, activity.mediaBrowser.getSessionToken()));
    }
}
