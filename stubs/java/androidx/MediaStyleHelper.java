// Stands in for androidx.media MediaStyle's platform helpers: builds and applies a Notification.MediaStyle.
package androidx;

import android.app.Notification;
import android.media.session.MediaSession;
import android.support.v4.media.session.MediaSessionCompat;

public final class MediaStyleHelper {
    private MediaStyleHelper() {
    }

    public static Notification.MediaStyle createStyle() {
        return new Notification.MediaStyle();
    }

    public static Notification.MediaStyle configure(Notification.MediaStyle style, int[] compactActions, MediaSessionCompat.Token token) {
        if (compactActions != null) style.setShowActionsInCompactView(compactActions);
        if (token != null) style.setMediaSession((MediaSession.Token) token.getToken());
        return style;
    }

    public static void applyTo(Notification.Builder builder, Notification.MediaStyle style) {
        builder.setStyle(style);
    }
}
