/*
 * Shows a loaded artwork bitmap on the expanded controls screen: a non-null bitmap hides the
 * placeholder text and puts the bitmap into the background image, which is made visible, each view
 * skipped when absent. A null bitmap changes nothing.
 */
package androidx;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import appradio.pro.espanha.utils.chromecast.ExpandedControlsActivity;

public final class CastArtCallback implements BitmapLoadedCallback {
    public final ExpandedControlsActivity a;

    @Override
    @TargetApi(23)
    public final void a(Bitmap bitmap) {
        if (bitmap != null) {
            TextView placeholderView = this.a.placeholderView;
            if (placeholderView != null) {
                // 8 is View.GONE.
                placeholderView.setVisibility(8);
            }
            ImageView backgroundImageView = this.a.backgroundImageView;
            if (backgroundImageView != null) {
                // 0 is View.VISIBLE.
                backgroundImageView.setVisibility(0);
                this.a.backgroundImageView.setImageBitmap(bitmap);
            }
        }
    }

    public CastArtCallback(ExpandedControlsActivity expandedControlsActivity) {
        this.a = expandedControlsActivity;
    }
}
