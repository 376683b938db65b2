// Stands in for Google Play services' PlatformVersion: x() = running on API 21 (Lollipop) or later.
package androidx;

import android.os.Build;

public final class PlatformVersion {
    public static boolean x() {
        return Build.VERSION.SDK_INT >= 21;
    }
}
