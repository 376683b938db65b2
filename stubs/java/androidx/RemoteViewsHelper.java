// Stands in for androidx.media's RemoteViews helper: the content description of a view in RemoteViews.
package androidx;

import android.widget.RemoteViews;

public final class RemoteViewsHelper {
    private RemoteViewsHelper() {
    }

    public static void setContentDescription(RemoteViews views, int viewId, CharSequence text) {
        views.setContentDescription(viewId, text);
    }
}
