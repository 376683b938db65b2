/*
 * Wraps Android logging at error, info and debug level under a caller's tag, and passes the ads
 * SDK start-up calls straight to MobileAds.
 */
package androidx;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The app's logger, and the ads SDK's start-up calls (MobileAds stand-in).
 */
public final class Checks {
    /**
     * Only static members, so no instances are made.
     */
    private Checks() {
    }

    /**
     * String.valueOf turns a missing message into "null" rather than failing, and the throwable is
     * logged with its stack trace.
     */
    public static void logError(String tag, Throwable e) {
        Log.e(tag, String.valueOf(e.getMessage()), e);
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logMessage(String tag, String message) {
        Log.d(tag, message);
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        MobileAds.initialize(context, listener);
    }

    public static void publish(RequestConfiguration configuration) {
        MobileAds.setRequestConfiguration(configuration);
    }
}
