/*
 * Handles the confirm click of an offline opt-in dialog. onClick logs a dialog_click event when a
 * tracker is present. It then asks the notification service to schedule an offline notification
 * for the message and URL. On a false result or RemoteException it tells the notifier and logs a
 * not-scheduled event. Finally it shows a confirmation dialog themed by AdServices and hands it to
 * a timer task that runs three seconds later with the dismiss callback.
 */
package androidx;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.RemoteException;

import appradio.pro.espanha.R;

import java.util.HashMap;
import java.util.Timer;

public final class OfflineOptInClickListener implements DialogInterface.OnClickListener {
    public final OfflineEventTracker tracker;
    public final Activity activity;
    public final EventSession session;
    public final OfflineNotifier notifier;
    public final String url;
    public final OfflineNotificationService notificationService;
    public final String message;
    public final Resources resources;
    public final DismissCallback dismissCallback;

    public OfflineOptInClickListener(OfflineEventTracker tracker, Activity activity, EventSession session, OfflineNotifier notifier, String url, OfflineNotificationService notificationService, String message, Resources resources, DismissCallback dismissCallback) {
        this.tracker = tracker;
        this.activity = activity;
        this.session = session;
        this.notifier = notifier;
        this.url = url;
        this.notificationService = notificationService;
        this.message = message;
        this.resources = resources;
        this.dismissCallback = dismissCallback;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final OfflineEventTracker tracker = this.tracker;
        final Activity activity = this.activity;
        final EventSession session = this.session;
        final OfflineNotifier notifier = this.notifier;
        final String url = this.url;
        final OfflineNotificationService notificationService = this.notificationService;
        final String message = this.message;
        final Resources resources = this.resources;
        final DismissCallback dismissCallback = this.dismissCallback;
        // A null tracker skips every event log, but scheduling and the confirmation dialog still
        // happen.
        if (tracker != null) {
            final HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("dialog_action", "confirm");
            OfflineEvents.logEventWithExtras(activity, tracker, session, notifier, url, "dialog_click", hashMap);
        }
        // The labelled block lets a true result jump past the failure handling. A false result and
        // a caught RemoteException both fall through to onScheduleFailed.
        scheduled: {
            try {
                if (notificationService.scheduleOfflineNotification(new WrappedObject(activity), message, url)) {
                    break scheduled;
                }
            }
            catch (RemoteException ex) {
                AdLog.logError("Failed to schedule offline notification poster.", ex);
            }
            notifier.onScheduleFailed(url);
            if (tracker != null) {
                OfflineEvents.logEvent(activity, tracker, session, notifier, url, "offline_notification_worker_not_scheduled");
            }
        }
        final AdServices services = AdServices.instance;
        // Without Resources, a fixed English message replaces the string resource. Cancelling the
        // dialog also routes to the dismiss callback.
        final AlertDialog alertDialog = new AlertDialog.Builder(activity, services.themeProvider.getDialogTheme()).setMessage((resources == null) ? "You'll get a notification with the link when you're back online" : resources.getString(R.string.offline_opt_in_confirmation)).setOnCancelListener(new DialogCancelListener(dismissCallback)).create();
        alertDialog.show();
        final Timer timer = new Timer();
        // DialogDismissTask receives the dialog, this timer and the callback, and runs once after
        // 3000 ms on the Timer's own thread.
        timer.schedule(new DialogDismissTask(alertDialog, timer, dismissCallback), 3000L);
    }
}
