// Stands in for androidx.core's NotificationManagerCompat under its short name: b() cancels.
package androidx;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class qg {
    public final NotificationManagerCompat manager;

    public qg(Context context) {
        manager = NotificationManagerCompat.from(context);
    }

    public void b(int id) {
        manager.cancel(id);
    }

    public void notify(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
