// Stands in for androidx.mediarouter's MediaRouteVolumeSlider: a route volume SeekBar with its two colours.
package androidx.mediarouter.app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class MediaRouteVolumeSlider extends AppCompatSeekBar {
    public MediaRouteVolumeSlider(Context context) {
        super(context);
    }

    public MediaRouteVolumeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Tints the progress and thumb with one colour and the track background with the other. */
    public void a(int progressAndThumbColor, int backgroundColor) {
        setProgressTintList(ColorStateList.valueOf(progressAndThumbColor));
        setThumbTintList(ColorStateList.valueOf(progressAndThumbColor));
        setProgressBackgroundTintList(ColorStateList.valueOf(backgroundColor));
    }
}
