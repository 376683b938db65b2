// Stands in for androidx.mediarouter's MediaRouteDynamicControllerDialog as its volume rows use it.
package androidx;

import android.content.Context;
import android.widget.SeekBar;

import java.util.HashMap;
import java.util.Map;

public class uw {
    public final Context a_23;
    /** Volumes of muted routes by route id, restored on unmute. */
    public final Map<String, Integer> b_7 = new HashMap<>();
    /** Shared by the rows' sliders; each slider's tag is its route. */
    public final SeekBar.OnSeekBarChangeListener a_17 = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) ((uy) seekBar.getTag()).requestSetVolume(progress);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };

    public uw(Context context) {
        this.a_23 = context;
    }
}
