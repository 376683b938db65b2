package androidx;

import java.util.TimerTask;

import appradio.pro.espanha.view.video.SimpleVideoView;

/**
 * Periodic reload of the video stream; the timer thread hands the reload to the UI thread.
 */
public final class kj0 extends TimerTask {
    public final SimpleVideoView a;

    public kj0(SimpleVideoView view) {
        this.a = view;
    }

    @Override
    public void run() {
        a.post(a::h);
    }
}
