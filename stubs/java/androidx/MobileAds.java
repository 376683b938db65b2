// Stands in for Google Mobile Ads' MobileAds statics: initialisation and the request configuration, no ad network.
package androidx;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {
    public static e12 requestConfiguration;

    private MobileAds() {
    }

    /** Reports completion on the main thread, as the SDK does once its (here: no) adapters are ready. */
    public static void initialize(Context context, c22 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b22()));
    }

    public static void setRequestConfiguration(e12 configuration) {
        requestConfiguration = configuration;
    }
}
