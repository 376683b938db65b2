// Stands in for ExoMedia's VideoView: plays a video Uri through android.widget.VideoView, with audio focus and controls.
package androidx;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

public class ExoMediaVideoView extends RelativeLayout implements VideoPlayer {
    /** The controls, or null. */
    public VideoControlsCore a_2;
    public final AudioFocusHelper a_4 = new AudioFocusHelper(this);
    /** Whether audio focus is requested before playing. */
    public boolean d = true;
    public AudioManager a_9;
    public final VideoView a_11;
    public final ListenerMux listenerMux = new ListenerMux();
    public Uri source;

    public ExoMediaVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        a_9 = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        a_11 = new VideoView(context);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(CENTER_IN_PARENT);
        addView(a_11, params);
        a_11.setOnPreparedListener(mp -> {
            if (a_2 != null) {
                a_2.setDuration(getDuration());
                a_2.hideLoading();
            }
            if (listenerMux.a_4 != null) listenerMux.a_4.a();
        });
        a_11.setOnCompletionListener(mp -> {
            if (a_2 != null) a_2.m(false);
            if (listenerMux.a_5 != null) listenerMux.a_5.b();
        });
        // The error goes to the listener only; like ExoMedia, no platform error dialog is shown.
        a_11.setOnErrorListener((mp, what, extra) -> {
            if (listenerMux.a_6 != null) listenerMux.a_6.c(new Exception("MediaPlayer error " + what + ", " + extra));
            return true;
        });
    }

    public void setControls(BaseVideoControls controls) {
        if (a_2 != null) removeView((BaseVideoControls) a_2);
        a_2 = controls;
        controls.player = this;
        addView(controls, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setOnPreparedListener(OnPreparedListener listener) { listenerMux.a_4 = listener; }

    public void setOnCompletionListener(OnCompletionListener listener) { listenerMux.a_5 = listener; }

    public void setOnErrorListener(OnErrorListener listener) { listenerMux.a_6 = listener; }

    /** Loads the Uri (null clears it); playback starts once prepared if started before. */
    public void setVideoURI(Uri uri) {
        source = uri;
        a_11.setVideoURI(uri);
        if (uri != null && a_2 != null) a_2.showLoading(true);
    }

    /** Starts playback once audio focus is held. */
    public void i() {
        play();
    }

    private void play() {
        if (!a_4.requestFocus()) return;
        a_11.start();
        setKeepScreenOn(true);
        if (a_2 != null) a_2.m(true);
    }

    /** Pauses and gives up audio focus. */
    public void e() {
        f(false);
    }

    /** Pauses; a transient focus loss keeps the focus request. */
    public void f(boolean transientFocusLoss) {
        if (!transientFocusLoss) a_4.abandonFocus();
        a_11.pause();
        setKeepScreenOn(false);
        if (a_2 != null) a_2.m(false);
    }

    /** Loads the current Uri again and plays it; false without a Uri. It does not go through i(), which subclasses take over. */
    public boolean h() {
        if (source == null) return false;
        setVideoURI(source);
        play();
        return true;
    }

    /** Stops playback and gives up audio focus. */
    public void j(boolean clearSurface) {
        a_4.abandonFocus();
        a_11.stopPlayback();
        setKeepScreenOn(false);
        if (a_2 != null) a_2.m(false);
    }

    @Override
    public boolean isPlaying() {
        return a_11.isPlaying();
    }

    public long getCurrentPosition() {
        return a_11.getCurrentPosition();
    }

    public long getDuration() {
        return a_11.getDuration();
    }

    public int getBufferPercentage() {
        return a_11.getBufferPercentage();
    }

    public void seekTo(long position) {
        a_11.seekTo((int) position);
    }
}
