// Stands in for ExoMedia's VideoControls as the video view casts it; BaseVideoControls is the whole of it.
package androidx;

import android.content.Context;
import android.widget.RelativeLayout;

public abstract class n31 extends RelativeLayout implements o31 {
    public n31(Context context) {
        super(context);
    }

    /** Shows the play/pause button for the given state. */
    public abstract void e(boolean playing);
}
