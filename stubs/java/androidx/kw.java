// Stands in for androidx.mediarouter's mute button listener of a volume row: mutes, or restores the stored volume.
package androidx;

import android.view.View;

public class kw implements View.OnClickListener {
    public final MediaRouteVolumeSliderHolder a;

    public kw(MediaRouteVolumeSliderHolder row) {
        this.a = row;
    }

    @Override
    public void onClick(View v) {
        boolean mute = !v.isActivated();
        // Read before x() drops the stored volume on unmute.
        Integer stored = a.a_10.b_7.get(a.a.b_4);
        a.x(mute);
        int volume = mute ? 0 : (stored == null ? 1 : Math.max(1, stored));
        a.a_12.setProgress(volume);
        a.a.requestSetVolume(volume);
    }
}
