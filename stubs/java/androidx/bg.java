// Stands in for androidx.core's NotificationCompat under its short name: b is its Builder, with the fields and short-named methods the service uses.
package androidx;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

public final class bg {
    private bg() {
    }

    /** The fields are the builder's settings; b() applies them and builds. */
    public static class b extends NotificationCompat.Builder {
        public boolean a_10 = true;
        public String b_3;
        public int b_6;
        public NotificationCompat.Style a_5;
        public int c_4;
        /** Holds the small icon and flags set directly. */
        public final Notification a_11 = new Notification();
        public PendingIntent a_2;

        public b(Context context, String channelId) {
            super(context, channelId);
        }

        public b k(Uri sound) {
            setSound(sound);
            return this;
        }

        public b i(Bitmap largeIcon) {
            setLargeIcon(largeIcon);
            return this;
        }

        public b e(CharSequence text) {
            setContentText(text);
            return this;
        }

        public b f(CharSequence title) {
            setContentTitle(title);
            return this;
        }

        public b a(int icon, CharSequence title, PendingIntent intent) {
            addAction(icon, title, intent);
            return this;
        }

        /** Sets or clears Notification flags (FLAG_AUTO_CANCEL, ...). */
        public b h(int mask, boolean value) {
            a_11.flags = value ? a_11.flags | mask : a_11.flags & ~mask;
            return this;
        }

        public Notification b() {
            setShowWhen(a_10);
            setCategory(b_3);
            setPriority(b_6);
            setStyle(a_5);
            setColor(c_4);
            setContentIntent(a_2);
            if (a_11.icon != 0) setSmallIcon(a_11.icon);
            // Only FLAG_AUTO_CANCEL of the flags set by h() reaches the notification;
            // NotificationCompat also carries ongoing and only-alert-once.
            setAutoCancel((a_11.flags & Notification.FLAG_AUTO_CANCEL) != 0);
            return build();
        }
    }
}
