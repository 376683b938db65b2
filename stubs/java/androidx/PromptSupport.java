// Stands in for OneSignal's static entry points (log levels, init with context, app id); no push service.
package androidx;

import android.content.Context;
import android.util.Log;

public final class PromptSupport {
    /** Log levels as the app passes them: 1 = none ... 7 = verbose. */
    public static int logLevel = 1;
    public static int visualLogLevel = 1;
    public static Context appContext;
    public static String appId;

    private PromptSupport() {
    }

    public static void configure(int logLevel, int visualLogLevel) {
        PromptSupport.logLevel = logLevel;
        PromptSupport.visualLogLevel = visualLogLevel;
    }

    public static void setup(Context context) {
        appContext = context.getApplicationContext();
        log("initWithContext " + appContext.getPackageName());
    }

    public static void setAppKey(String appKey) {
        appId = appKey;
        log("setAppId " + appKey);
    }

    /** Verbose messages go to logcat only at level 7. */
    private static void log(String message) {
        if (logLevel >= 7) Log.v("OneSignal", message);
    }
}
