/*
 * Static helpers for window insets on a View: installing a listener wrapped in
 * CompatInsetsListener, forwarding insets to a listener kept in a view tag, splitting insets into
 * locally consumed and remaining parts, and rebuilding root insets from the root view's
 * AttachInfo. dispatchWindowInsets reads the tag_window_insets_animation_callback tag, and
 * setWindowInsetsListener falls back to the same tag when given null.
 */
package androidx;

import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import appradio.pro.espanha.R;

public abstract class WindowInsetsHelper {

    public static void setWindowInsetsListener(View view, OnApplyWindowInsetsListener insetsListener) {
        if (Build.VERSION.SDK_INT < 30) {
            // Below API 30 the given listener is also kept in a tag on the view; from API 30 it is
            // not stored.
            view.setTag(R.id.tag_on_apply_window_listener, insetsListener);
        }
        if (insetsListener == null) {
            // A null listener puts back whatever platform listener sits under the callback tag,
            // which clears the listener when that tag is empty.
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
            return;
        }
        view.setOnApplyWindowInsetsListener(new CompatInsetsListener(view, insetsListener));
    }

    public static void dispatchWindowInsets(WindowInsets insets, View view) {
        View.OnApplyWindowInsetsListener compatListener = (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);
        // Without a stored listener the insets are dropped silently.
        if (compatListener != null) {
            compatListener.onApplyWindowInsets(view, insets);
        }
    }

    public static WindowInsetsCompat computeInsets(View view, WindowInsetsCompat insets, Rect outLocalInsets) {
        WindowInsets w = insets.toWindowInsets();
        // computeSystemWindowInsets fills outLocalInsets with the part this view consumes and
        // returns the rest, rebound to the view; with no platform insets, outLocalInsets is
        // cleared and the input comes back unchanged.
        if (w != null) {
            return WindowInsetsCompat.toWindowInsetsCompat(
                    view.computeSystemWindowInsets(w, outLocalInsets), view);
        } else {
            outLocalInsets.setEmpty();
            return insets;
        }
    }

    // Reads the visible and stable insets from the root view's AttachInfo via reflection.
    public static WindowInsetsCompat getRootWindowInsets(View view) {
        WindowInsetsCompat insets = null;
        // Returns null when reflection is unavailable, the view is detached, AttachInfo is absent,
        // either rect is missing, or a field read fails.
        if (InsetsReflection.isAvailable && view.isAttachedToWindow()) {
            View root = view.getRootView();
            try {
                Object attachInfo = InsetsReflection.attachInfoField.get(root);
                if (attachInfo != null) {
                    Rect visibleInsets = (Rect) InsetsReflection.visibleInsetsField.get(attachInfo);
                    Rect stableInsets = (Rect) InsetsReflection.stableInsetsField.get(attachInfo);
                    if (visibleInsets != null && stableInsets != null) {
                        WindowInsetsBuilder builder;
                        if (Build.VERSION.SDK_INT >= 30) {
                            builder = new WindowInsetsBuilder30();
                        } else
                        if (Build.VERSION.SDK_INT >= 29) {
                            builder = new WindowInsetsBuilder29();
                        } else
                        if (Build.VERSION.SDK_INT >= 20) {
                            builder = new WindowInsetsBuilder20();
                        } else {
                            builder = new WindowInsetsBuilder();
                        }
                        // Each Rect maps side by side, e.g. visible insets (0, 63, 0, 126) give
                        // system window insets left 0, top 63, right 0, bottom 126.
                        builder.setSystemWindowInsets(Insets.of(visibleInsets.left, visibleInsets.top, visibleInsets.right, visibleInsets.bottom));
                        builder.setStableInsets(Insets.of(stableInsets.left, stableInsets.top, stableInsets.right, stableInsets.bottom));
                        WindowInsetsCompat built = builder.build();
                        // The result is linked to the root insets and to the root view.
                        built = WindowInsetsCompat.toWindowInsetsCompat(built.toWindowInsets(), view);
                        insets = built;
                    }
                }
            } catch (IllegalAccessException e) {
                // The failure is logged as a warning and null is returned.
                StringBuilder info = new StringBuilder();
                info.append("Failed to get insets from AttachInfo. ");
                info.append(e.getMessage());
                Log.w("WindowInsetsCompat", info.toString(), e);
            }
        }
        return insets;
    }
}
