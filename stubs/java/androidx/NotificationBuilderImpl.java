// Stands in for androidx.core's NotificationCompatBuilder (the platform builder it wraps) under the name MediaNotificationStyle uses.
package androidx;

import android.app.Notification;

public final class NotificationBuilderImpl {
    public final Notification.Builder platformBuilder;

    public NotificationBuilderImpl(Notification.Builder platformBuilder) {
        this.platformBuilder = platformBuilder;
    }
}
