// Stands in for androidx.core's WindowInsetsCompat.Api21ReflectionHolder: reaches View.mAttachInfo and its inset rects.
package androidx;

import android.util.Log;
import android.view.View;

import java.lang.reflect.Field;

/**
 * Holds only the fields; androidx's holder also reads a view's root insets through them.
 */
public final class InsetsReflection {
    public static Field attachInfoField;
    public static Field visibleInsetsField;
    public static Field stableInsetsField;
    public static boolean isAvailable;

    static {
        try {
            attachInfoField = View.class.getDeclaredField("mAttachInfo");
            attachInfoField.setAccessible(true);
            Class<?> attachInfo = Class.forName("android.view.View$AttachInfo");
            visibleInsetsField = attachInfo.getDeclaredField("mVisibleInsets");
            visibleInsetsField.setAccessible(true);
            stableInsetsField = attachInfo.getDeclaredField("mStableInsets");
            stableInsetsField.setAccessible(true);
            isAvailable = true;
        } catch (ReflectiveOperationException e) {
            Log.w("WindowInsetsCompat", "Failed to get visible insets from AttachInfo " + e.getMessage(), e);
        }
    }
}
