/*
 * Inflates a layout with the LayoutInflater of the parent view's context; root and attach are
 * passed through unchanged.
 */
package androidx;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Layout inflation from a parent's context. */
public final class ViewInflater {
    public static View inflate(View parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }
}
