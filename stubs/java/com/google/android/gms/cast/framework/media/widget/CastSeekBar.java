// Stands in for Google Cast's CastSeekBar: a SeekBar whose maximum is read as getMaxProgress().
package com.google.android.gms.cast.framework.media.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class CastSeekBar extends SeekBar {
    public CastSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getMaxProgress() {
        return getMax();
    }
}
