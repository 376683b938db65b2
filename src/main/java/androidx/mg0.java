/*
 * Forwards the session token callback to PlayActivity.onResultReceived, ignoring the token string.
 */
package androidx;

import appradio.pro.espanha.ui.player.PlayActivity;

public final class mg0 implements SessionTokenCallback {
    public final PlayActivity a;

    @Override
    public final void onSessionTokenSet(String str) {
        this.a.onResultReceived();
    }

    public mg0(PlayActivity playActivity) {
        this.a = playActivity;
    }
}
