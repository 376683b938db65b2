// Stands in for androidx.media's MediaBrowserServiceCompat under its short name: a is its session token, a_2 its impl (c = setSessionToken).
package androidx;

import android.support.v4.media.session.MediaSessionCompat;

public abstract class dt extends androidx.media.MediaBrowserServiceCompat {
    public MediaSessionCompat.Token a;
    public final Impl a_2 = new Impl();

    public class Impl {
        public void c(MediaSessionCompat.Token token) {
            setSessionToken(token);
        }
    }
}
