package androidx;

import android.app.Notification;

import appradio.pro.espanha.R;

/**
 * The RemoteViews notification used where there is no media session: a holds the notification
 * with the notification_media content view, a_2 the service, a_3 the manager that posts it.
 */
public class RemoteViewsNotification {
    /**
     * c() and d() only change these views; nothing changes on screen until b() posts the
     * notification again.
     */
    public Notification a;
    public BasePlaybackService a_2;
    public qg a_3;

    /** Posts the notification again under id 101 with its current views. */
    public void b() {
        a_3.notify(101, a);
    }

    /** Shows the playing state: the station name and the pause icon on the play/pause button. */
    public void c() {
        a.contentView.setTextViewText(R.id.title, a_2.c);
        a.contentView.setImageViewResource(R.id.notification_button_playpause, android.R.drawable.ic_media_pause);
    }

    /** Shows the paused state: the play icon on the play/pause button. */
    public void d() {
        a.contentView.setImageViewResource(R.id.notification_button_playpause, android.R.drawable.ic_media_play);
    }

    /**
     * Kept as a named entry point for b().
     */
    public void refresh() {
        b();
    }

    /**
     * Calls c(), so it sets the playing state and does not post.
     */
    public void clear() {
        c();
    }
}
