// Stands in for ExoMedia's VideoControls as the video view casts it; BaseVideoControls is the whole of it.
package androidx;

import android.content.Context;
import android.widget.RelativeLayout;

public abstract class VideoControls extends RelativeLayout implements VideoControlsCore {
    public VideoControls(Context context) {
        super(context);
    }

    /** Shows the play/pause button for the given state. */
    public abstract void e(boolean playing);
}
