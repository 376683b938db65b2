/*
 * Counts down after a video error, updating the host screen's status text on each tick with the
 * attempt number and the whole seconds left. When the timer ends, it calls the view's h().
 */
package androidx;

import android.view.View;

import appradio.pro.espanha.R;
import appradio.pro.espanha.ui.video.VideoActivity;
import appradio.pro.espanha.view.video.SimpleVideoView;

/**
 * Retry countdown after a video error: shows the seconds left, then loads the video again.
 */
public final class VideoRetryCountdown extends android.os.CountDownTimer {
    public final SimpleVideoView view;

    public VideoRetryCountdown(SimpleVideoView view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The view's callback must be a VideoActivity, or this cast throws.
        VideoActivity activity = (VideoActivity) view.callback;
        activity.statusText.setVisibility(View.VISIBLE);
        // Adding 999 before dividing rounds up, so 4001 ms shows 5, 4000 ms shows 4 and 1 ms shows
        // 1; a running tick never shows 0.
        activity.statusText.setText(view.getContext().getString(R.string.video_retry, view.attemptCount, (millisUntilFinished + 999) / 1000));
    }

    @Override
    public void onFinish() {
        view.h();
    }
}
