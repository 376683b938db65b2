// Stands in for ExoMedia's seek bar listener of the mobile controls: shows the dragged time and seeks on release.
package androidx;

import android.widget.SeekBar;

public class SeekChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final MobileControls a;

    public SeekChangeListener(MobileControls controls) {
        this.a = controls;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) a.positionView.setText(TimeFormatter.format(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        a.isSeeking = true;
        // The controls stay shown while dragging.
        a.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        a.isSeeking = false;
        if (a.player != null) {
            a.player.seekTo(seekBar.getProgress());
            if (a.player.isPlaying()) a.hideDelayed(a.hideDelay);
        }
    }
}
