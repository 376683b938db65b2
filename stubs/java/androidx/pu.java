// Stands in for androidx.media's NotificationCompat.MediaStyle under its short name, over the app's copy MediaNotificationStyle.
package androidx;

import android.support.v4.media.session.MediaSessionCompat;

import androidx.core.app.NotificationCompat;

public class pu extends MediaNotificationStyle {
    public MediaSessionCompat.Token a;
    public int[] a_4;

    /** Takes the token and compact actions set on a and a_4, and attaches the style to the builder. */
    public void i(NotificationCompat.Builder builder) {
        sessionToken = a;
        compactActionIndices = a_4;
        setBuilder(builder);
    }
}
