package androidx;

import android.app.Activity;

/**
 * The player screen's Cast controller: attached while a cast session runs, when play and pause go
 * to the session's receiver; a new session is given the current station. The screen calls
 * onResumed/onPaused from its own lifecycle.
 */
public class PlayerController implements CastContext.SessionListener {
    public final RadioInfo radioInfo;
    public CastSession session;

    public PlayerController(Activity activity, RadioInfo radioInfo) {
        this.radioInfo = radioInfo;
    }

    public void onResumed() {
        CastContext.addSessionListener(this);
        // Picks up a session that started while paused, since no listener was registered then.
        session = CastContext.getCurrentSession();
    }

    public void onPaused() {
        // session is kept after pausing, so isAttached can still be true.
        CastContext.removeSessionListener(this);
    }

    public boolean isAttached() {
        return session != null;
    }

    /**
     * Call only when isAttached(), because with no session this throws NullPointerException.
     */
    public RemoteMediaClient getPlaybackService() {
        return session.getRemoteMediaClient();
    }

    @Override
    public void onSessionStarted(CastSession session) {
        this.session = session;
        // The image URL is the base URL, then "radios/lg/", then the logo file name.
        session.getRemoteMediaClient().load(radioInfo.getName(), ObfuscationDecoder.getInstance().getBaseUrl() + "radios/lg/" + radioInfo.getImageName());
    }

    @Override
    public void onSessionEnded(CastSession session) {
        this.session = null;
    }
}
