// Stands in for Google Mobile Ads' offline-utilities event logging: each event goes to the tracker as "action extras url".
package androidx;

import android.app.Activity;

import java.util.Map;

public final class OfflineEvents {
    public static void logEventWithExtras(Activity activity, OfflineEventTracker tracker, EventSession session, OfflineNotifier notifier, String url, String action, Map<String, String> extras) {
        tracker.events.add(action + " " + extras + " " + url);
    }

    public static void logEvent(Activity activity, OfflineEventTracker tracker, EventSession session, OfflineNotifier notifier, String url, String action) {
        tracker.events.add(action + " " + url);
    }
}
