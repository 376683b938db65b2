package androidx;

import android.util.Log;

/**
 * The app's logger.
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
}
