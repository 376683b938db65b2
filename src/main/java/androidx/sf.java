package androidx;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * ContextCompat under its short name: b = getColor.
 */
public final class sf {
    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
