package androidx;

import android.support.v4.media.session.MediaSessionCompat;

import androidx.media.MediaBrowserServiceCompat;

import appradio.pro.espanha.service.media.CarPlayService;

public final class SessionTokenListener implements SessionTokenCallback {
    public final CarPlayService service;

    public SessionTokenListener(CarPlayService service) {
        this.service = service;
    }

    /**
     * The session token may be set only once: setSessionToken throws for a null token or a second
     * call.
     */
    @Override
    public final void onSessionTokenSet(String audioPackageName) {
        MediaBrowserServiceCompat browserService = service;
        // initMediaSession() runs first so the player session exists before its token is read.
        AppGlobals.playerService.initMediaSession();
        MediaSessionCompat.Token token = AppGlobals.playerService.a_6.getSessionToken();
        browserService.setSessionToken(token);
    }
}
