/*
 * Plays a video from videoUri and handles its own prepare, error and completion events, reporting
 * to the host through callback, which must be a VideoActivity because every handler casts it.
 * Starting playback in i() registers a screen on/off receiver and restarts a 30-minute reload
 * timer. It then pauses the app's player service, hides the status text and starts playback only
 * if the audio-focus check allows it. Errors trigger up to three delayed retries counted in
 * attemptCount, then a dialog. a() resets the count, which also switches the screen receiver back
 * on.
 */
package appradio.pro.espanha.view.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import androidx.AudioFocusHelper;
import androidx.ExoMediaVideoView;
import androidx.VideoHost;
import androidx.appcompat.app.AlertDialog;
import androidx.DialogDismissListener;
import androidx.VideoRetryCountdown;
import androidx.VideoReloadTask;
import androidx.VideoControls;
import androidx.VideoControlsCore;
import androidx.OnCompletionListener;
import androidx.OnErrorListener;
import androidx.OnPreparedListener;
import androidx.AppGlobals;

import appradio.pro.espanha.R;
import appradio.pro.espanha.ui.video.VideoActivity;

import java.util.Timer;

public class SimpleVideoView extends ExoMediaVideoView implements OnPreparedListener, OnErrorListener, OnCompletionListener {

    /**
     * The attemptCount value meaning no retry is pending.
     */
    public static final int IDLE = 0;
    public Uri videoUri;
    public VideoHost callback;
    public IntentFilter screenFilter;
    public ScreenReceiver screenReceiver;
    public Timer timer;
    /**
     * Counts errors since the last reset in a(). It goes above zero only inside c().
     */
    public int attemptCount = 0;

    public class ScreenReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Screen on/off events are ignored while a retry is pending.
            if (intent.getAction() != null && attemptCount == IDLE) {
                switch (intent.getAction()) {
                    case Intent.ACTION_SCREEN_OFF:
                        e();
                        break;
                    case Intent.ACTION_SCREEN_ON:
                        h();
                        break;
                }
            }
        }
    }

    public SimpleVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        screenFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
        screenReceiver = new ScreenReceiver();
        setOnPreparedListener(this);
        setOnErrorListener(this);
        setOnCompletionListener(this);
    }

    public void setCallback(VideoHost callback) {
        this.callback = callback;
    }

    @Override
    public void i() {

        getContext().registerReceiver(screenReceiver, screenFilter);

        // Cancelling the previous timer keeps repeated calls from stacking several reload tasks.
        if (timer != null) timer.cancel();
        timer = new Timer();
        // Runs VideoReloadTask every 1,800,000 ms, that is every 30 minutes, starting 30 minutes after
        // playback is prepared.
        timer.scheduleAtFixedRate(new VideoReloadTask(this), 1800000L, 1800000L);

        j(true);
        setVideoURI(null);
        setVideoURI(videoUri);

        // Throws ClassCastException if setCallback was given anything other than a VideoActivity,
        // and fails outright if it was never called.
        VideoActivity activity = (VideoActivity) callback;
        AppGlobals.playerService.pausePlayback();
        activity.statusText.setVisibility(View.GONE);
        activity.statusText.setText(null);
        VideoControlsCore a_2 = this.a_2;
        if (a_2 != null) ((VideoControls) a_2).e(false);

        AudioFocusHelper a_4 = this.a_4;
        boolean play = false;
        ExoMediaVideoView a1 = a_4.a;
        // Focus is requested only when a1.d is set and a_4.a_2 is not already 1. Otherwise
        // playback starts directly.
        if (a1.d && a_4.a_2 != 1) {
            AudioManager audioManager = a1.a_9;
            if (audioManager != null) {
                // Arguments 3 and 1 are STREAM_MUSIC and AUDIOFOCUS_GAIN, and a result of 1 means
                // granted. A denial sets a_4.b and skips starting, and so does a null
                // AudioManager.
                if (1 != audioManager.requestAudioFocus(a_4, 3, 1)) {
                    a_4.b = true;
                } else {
                    a_4.a_2 = 1;
                    play = true;
                }
            }
        } else {
            play = true;
        }

        if (play) {
            a_11.start();
            // Keeps the display awake while this view is shown and playing.
            setKeepScreenOn(true);

            VideoControlsCore a_21 = this.a_2;
            if (a_21 != null) ((VideoControls) a_21).m(true);
        }
    }

    @Override
    public void e() {
        f(false);
        VideoControlsCore a_2 = this.a_2;
        if (a_2 != null) ((VideoControls) a_2).e(false);
    }

    @Override
    public void b() {
        h();
    }

    @Override
    public boolean c(Exception e) {
        // Up to three retries, each started by a VideoRetryCountdown of 5000 ms with 1000 ms ticks; the
        // fourth error shows a dialog instead.
        if (attemptCount < 3) {

            attemptCount++;

            (new VideoRetryCountdown(this, 5000, 1000)).start();
        } else {
            VideoActivity activity = (VideoActivity) callback;
            activity.statusText.setVisibility(View.GONE);
            activity.statusText.setText(getContext().getString(R.string.string_attempts));
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(R.string.alert_ops);
            // not cancelable
            builder.setCancelable(false);
            builder.setMessage(R.string.alert_video);
            builder.setPositiveButton(android.R.string.ok, DialogDismissListener.instance);
            builder.create().show();
        }
        return false;
    }

    @Override
    public void a() {
        // Resetting here allows a full set of retries for the next error and makes ScreenReceiver
        // react again.
        attemptCount = 0;
        VideoActivity activity = (VideoActivity) callback;
        AppGlobals.playerService.pausePlayback();
        activity.statusText.setVisibility(View.GONE);
        activity.statusText.setText(null);
    }

}
