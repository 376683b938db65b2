package androidx;

import android.content.Context;
import android.util.Log;

/**
 * The app's logger, and the ads SDK's start-up calls (MobileAds stand-in).
 */
public final class Checks {
    private Checks() {
    }

    public static void logError(String tag, Throwable e) {
        Log.e(tag, String.valueOf(e.getMessage()), e);
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logMessage(String tag, String message) {
        Log.d(tag, message);
    }

    public static void initialize(Context context, c22 listener) {
        MobileAds.initialize(context, listener);
    }

    public static void publish(e12 configuration) {
        MobileAds.setRequestConfiguration(configuration);
    }
}
