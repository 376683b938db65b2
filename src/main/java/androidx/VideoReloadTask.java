package androidx;

import java.util.TimerTask;

import appradio.pro.espanha.view.video.SimpleVideoView;

/**
 * Periodic reload of the video stream; the timer thread hands the reload to the UI thread.
 */
public final class VideoReloadTask extends TimerTask {
    public final SimpleVideoView a;

    public VideoReloadTask(SimpleVideoView view) {
        this.a = view;
    }

    @Override
    public void run() {
        a.post(a::h);
    }
}
