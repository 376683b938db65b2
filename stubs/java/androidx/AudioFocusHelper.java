// Stands in for ExoMedia's VideoView.AudioFocusHelper: asks for audio focus and pauses or resumes the video on its changes.
package androidx;

import android.media.AudioManager;

public class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {
    public final ExoMediaVideoView a;
    /** The last focus state; 1 = held. */
    public int a_2 = 0;
    /** A start waits for focus. */
    public boolean b = false;
    public boolean pausedForLoss = false;

    public AudioFocusHelper(ExoMediaVideoView videoView) {
        this.a = videoView;
    }

    public boolean requestFocus() {
        if (!a.d || a_2 == AudioManager.AUDIOFOCUS_GAIN) return true;
        if (a.a_9 == null) return false;
        if (a.a_9.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            a_2 = AudioManager.AUDIOFOCUS_GAIN;
            return true;
        }
        b = true;
        return false;
    }

    public boolean abandonFocus() {
        if (!a.d) return true;
        if (a.a_9 == null) return false;
        b = false;
        a_2 = 0;
        return a.a_9.abandonAudioFocus(this) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        if (!a.d || a_2 == focusChange) return;
        a_2 = focusChange;
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                if (b || pausedForLoss) {
                    b = false;
                    pausedForLoss = false;
                    a.i();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                if (a.isPlaying()) {
                    pausedForLoss = true;
                    a.f(true);
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                if (a.isPlaying()) {
                    pausedForLoss = true;
                    a.e();
                }
                break;
        }
    }
}
