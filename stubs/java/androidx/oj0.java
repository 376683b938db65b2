// Stands in for R8's outline class: string concatenation and layout inflation.
package androidx;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class oj0 {
    public static String j(String a, Object b) {
        return a + b;
    }

    public static View O(View view, int layoutRes, ViewGroup root, boolean attach) {
        return LayoutInflater.from(view.getContext()).inflate(layoutRes, root, attach);
    }
}
