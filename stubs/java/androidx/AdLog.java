// Stands in for Google Mobile Ads' client logger.
package androidx;

import android.util.Log;

public final class AdLog {
    public static void logError(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
