// Stands in for Material's BadgeDrawable anchor runnable: re-anchors the badge once its new wrapper is laid out.
package androidx;

import android.view.View;
import android.widget.FrameLayout;

public class AnchorLayoutRunnable implements Runnable {
    private final BadgeDrawable badge;
    private final View anchorView;
    private final FrameLayout wrapper;

    public AnchorLayoutRunnable(BadgeDrawable badge, View anchorView, FrameLayout wrapper) {
        this.badge = badge;
        this.anchorView = anchorView;
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        badge.attachToAnchor(anchorView, wrapper);
    }
}
