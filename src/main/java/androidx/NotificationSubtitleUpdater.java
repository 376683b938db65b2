package androidx;

import android.graphics.Bitmap;

import appradio.pro.espanha.R;
import appradio.pro.espanha.service.media.MediaPlayerService;

public final class NotificationSubtitleUpdater implements Runnable {
    public final StreamTitleTask host;
    public final String subtitle;

    public NotificationSubtitleUpdater(StreamTitleTask host, String subtitle) {
        this.host = host;
        this.subtitle = subtitle;
    }

    @Override
    public final void run() {
        MediaPlayerService svc;
        StreamTitleTask host = this.host;
        String subtitle = this.subtitle;
        MediaPlayerService svc2 = host.service;
        // Nothing is touched while playback is stopped, so a late title does not revive the
        // notification.
        if (svc2.isPlaying()) {
            svc2.playerListener.onTitleChanged(subtitle);
            svc2.updateMetadata(svc2.artist, svc2.pendingTitle);
            MediaPlayerService svc3 = host.service;
            // With a session manager the notification is rebuilt and re-posted in the foreground
            // under id 101; without one only the custom content view is patched.
            if (svc3.sessionManager != null) {
                svc3.notificationCallback.setContentText(subtitle);
                svc3.startForeground(101, svc3.notificationCallback.buildNotification());
            } else {
                NotificationHelper notificationHelper = svc3.notificationHelper;
                notificationHelper.notification.contentView.setTextViewText(R.id.subtitle, subtitle);
                notificationHelper.refresh();
            }
            svc = host.service;
            // Album art is pushed only after metadata has loaded; the early return skips the
            // custom-view branch.
            if (svc.metadataLoaded) {
                if (svc.sessionManager != null) {
                    svc.notificationCallback.setLargeIcon(svc.albumArt);
                    svc.startForeground(101, svc.notificationCallback.buildNotification());
                    return;
                }
                NotificationHelper notificationHelper2 = svc.notificationHelper;
                Bitmap bitmap = svc.albumArt;
                notificationHelper2.notification.contentView.setImageViewBitmap(R.id.notification_thumbnail, bitmap);
                notificationHelper2.refresh();
            }
        }
    }
}
