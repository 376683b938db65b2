/*
 * When the callback fires, it initializes the shared player service and takes its media session
 * token. It stores the token on the CarPlayService once and passes it to c on that service's a_2.
 */
package androidx;

import android.support.v4.media.session.MediaSessionCompat;

import appradio.pro.espanha.service.media.CarPlayService;

public final class SessionTokenListener implements SessionTokenCallback {
    public final CarPlayService service;

    public SessionTokenListener(CarPlayService service) {
        this.service = service;
    }

    @Override
    public final void onSessionTokenSet(String audioPackageName) {
        dt browserService = service;
        AppGlobals.playerService.init();
        MediaSessionCompat.Token token = AppGlobals.playerService.a_6.getSessionToken();
        // A null token throws, and so does a token already set, so this callback must run only
        // once per service and only after the player service can supply a token.
        if (token == null) {
            throw new IllegalArgumentException("Session token may not be null");
        } else if (browserService.a != null) {
            throw new IllegalStateException("The session token has already been set");
        } else {
            browserService.a = token;
            browserService.a_2.c(token);
        }
    }
}
