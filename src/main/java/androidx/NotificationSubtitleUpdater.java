/*
 * A Runnable that pushes a new stream subtitle into the player service's displays while playback
 * is on. It updates a_13 and calls k, then refreshes the notification in one of two ways, chosen
 * by whether a_4 is set: it either rebuilds through a_12 and restarts the foreground service, or
 * edits the RemoteViews content of a_11 directly. When d_2 is set, the bitmap a_2 goes the same
 * way into the thumbnail.
 */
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
        // Nothing happens while the service is not playing.
        if (svc2.isPlaying()) {
            svc2.a_13.updateTitle(subtitle);
            svc2.k(svc2.c, svc2.e);
            MediaPlayerService svc3 = host.service;
            if (svc3.a_4 != null) {
                svc3.a_12.e(subtitle);
                // Reusing id 101 replaces the posted foreground notification rather than adding a
                // second one.
                svc3.startForeground(101, svc3.a_12.b());
            } else {
                RemoteViewsNotification notificationHelper = svc3.a_11;
                notificationHelper.a.contentView.setTextViewText(R.id.subtitle, subtitle);
                notificationHelper.refresh();
            }
            svc = host.service;
            if (svc.d_2) {
                if (svc.a_4 != null) {
                    svc.a_12.i(svc.a_2);
                    svc.startForeground(101, svc.a_12.b());
                    return;
                }
                RemoteViewsNotification notificationHelper2 = svc.a_11;
                Bitmap bitmap = svc.a_2;
                notificationHelper2.a.contentView.setImageViewBitmap(R.id.notification_thumbnail, bitmap);
                notificationHelper2.refresh();
            }
        }
    }
}
