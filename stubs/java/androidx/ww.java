// Stands in for androidx.mediarouter's MediaRouterThemeHelper: route icons and the light/dark theme check.
package androidx;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

public final class ww {
    public static Drawable f(Context context, int drawableId) {
        return ContextCompat.getDrawable(context, drawableId);
    }

    public static boolean j(Context context) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(androidx.appcompat.R.attr.isLightTheme, value, true) && value.data != 0;
    }
}
