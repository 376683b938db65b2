package androidx;

import java.util.TimerTask;

import appradio.pro.espanha.view.video.SimpleVideoView;

/**
 * Periodic reload of the video stream; the timer thread hands the reload to the UI thread.
 */
public final class VideoReloadTask extends TimerTask {
    public final SimpleVideoView view;

    public VideoReloadTask(SimpleVideoView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // The method reference binds view now. h then runs on the view's UI thread, not the timer
        // thread.
        view.post(view::h);
    }
}
