package androidx;

import android.view.View;
import android.view.ViewGroup;

/** Layout inflation from a parent's context, as oj0.O. */
public final class ViewInflater {
    public static View inflate(View parent, int layout, ViewGroup root, boolean attach) {
        return oj0.O(parent, layout, root, attach);
    }
}
