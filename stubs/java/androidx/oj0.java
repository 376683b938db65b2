package androidx;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

// Stands in for the R8 outline class: string concatenation and layout inflation.
public final class oj0 {
    public static String j(String a, Object b) {
        return a + b;
    }

    public static View O(View view, int layoutRes, ViewGroup root, boolean attach) {
        return LayoutInflater.from(view.getContext()).inflate(layoutRes, root, attach);
    }
}
