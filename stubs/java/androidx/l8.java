// Stands in for appcompat's AppCompatProgressBarHelper: finds the progress drawable's sample bitmap.
package androidx;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class l8 {
    private static final int[] TINT_ATTRS = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
    private final ProgressBar view;
    public Bitmap a_2;

    public l8(ProgressBar view) {
        this.view = view;
    }

    /**
     * Appcompat's helper wraps both drawables in tiled copies and sets them back on the bar; this
     * stub only keeps a sample bitmap, ignores index 0, and changes nothing on the view.
     */
    public void a(AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = view.getContext().obtainStyledAttributes(attrs, TINT_ATTRS, defStyleAttr, 0);
        Drawable progress = ta.getDrawable(1);
        ta.recycle();
        a_2 = sampleTile(progress != null ? progress : view.getProgressDrawable());
    }

    private static Bitmap sampleTile(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) drawable;
            for (int i = 0; i < layers.getNumberOfLayers(); i++) {
                Bitmap bitmap = sampleTile(layers.getDrawable(i));
                if (bitmap != null) {
                    return bitmap;
                }
            }
        }
        return null;
    }
}
