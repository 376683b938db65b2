/*
 * One Robolectric test plays station 1, opens VideoActivity over it, then drives the video through
 * ShadowVideoView's prepared and error listeners, which it calls by hand. idle advances the main
 * looper clock so timed hiding and retries run, and icon reads the resource id the play button's
 * drawable was built from. The checks run in order: the radio side stops, the controls show and
 * hide, play-pause and screen-off pause the video, and three errors are retried before a fourth
 * raises a dialog that cannot be cancelled.
 */
package appradio.pro.espanha.video;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.AppGlobals;
import androidx.MobileControls;
import appradio.pro.espanha.R;
import appradio.pro.espanha.TestHost;
import appradio.pro.espanha.service.media.MediaPlayerService;
import appradio.pro.espanha.ui.player.PlayActivity;
import appradio.pro.espanha.ui.video.VideoActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static int icon(MobileControls c) {
        // Compared with the platform play and pause icons to tell which state the button shows.
        return shadowOf(c.playButton.getDrawable()).getCreatedFromResId();
    }

    /** Video while the radio plays: radio stops, controls show playing then hide, tap/play-pause/screen-off, 3 retries then the dialog. */
    @Test
    public void videoPausesRadioRetriesThenDialog() throws Exception {
        AppGlobals.playerService = null;
        TestHost.backend();
        // One hour of media with a 10 ms preparation delay; the wait accepts e_2 or e(), so the
        // test does not depend on which one is true when the loop checks.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3600000, 10));
        MediaPlayerService svc = TestHost.playerService();
        Robolectric.buildActivity(PlayActivity.class, new Intent().putExtra("ID", 1)).setup();
        assertTrue(TestHost.idleUntil(() -> svc.e_2 || svc.e()));

        Intent i = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
            .putExtra("VIDEO", "http://127.0.0.1:1/video.mp4").putExtra("NAME", "Radio 1");
        VideoActivity a = Robolectric.buildActivity(VideoActivity.class, i).setup().get();
        assertFalse(svc.e_2 || svc.e());
        ShadowVideoView sv = shadowOf(a.videoView.a_11);
        MobileControls c = (MobileControls) a.videoView.a_2;
        assertEquals("http://127.0.0.1:1/video.mp4", sv.getVideoURIString());
        assertTrue(c.isLoading);
        assertEquals("Radio 1", c.titleView.getText().toString());

        // The prepared callback is invoked directly, with a null player, to end loading.
        sv.getOnPreparedListener().onPrepared(null);
        assertFalse(c.isLoading);
        assertEquals(View.GONE, c.loadingView.getVisibility());
        assertEquals(android.R.drawable.ic_media_pause, icon(c));
        assertTrue(c.controlsShown);
        // Three seconds without input hide the controls; a tap shows them again.
        idle(3);
        assertFalse(c.controlsShown);
        c.performClick();
        assertTrue(c.controlsShown);
        c.playButton.performClick();
        assertFalse(a.videoView.isPlaying());
        assertEquals(android.R.drawable.ic_media_play, icon(c));
        a.videoView.i();
        assertTrue(a.videoView.isPlaying());
        a.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // idle(0) runs the queued broadcast receiver without moving the clock.
        idle(0);
        assertFalse(a.videoView.isPlaying());

        Dialog before = ShadowDialog.getLatestDialog();
        for (int k = 1; k <= 3; k++) {
            sv.getOnErrorListener().onError(null, 1, 0);
            idle(2);
            // For attempt k, the status must match the retry string with k and a total of 3 or 4,
            // because the total 9 passed to getString is swapped for the pattern [34]. Six seconds
            // per attempt (2 + 4) let the retry restart playback, and no new dialog may appear.
            assertTrue(a.statusText.getText().toString().matches(a.getString(R.string.video_retry, k, 9).replace("9", "[34]")));
            assertEquals(View.VISIBLE, a.statusText.getVisibility());
            idle(4);
            assertTrue(a.videoView.isPlaying());
            assertSame(before, ShadowDialog.getLatestDialog());
        }
        // The fourth error shows the dialog at once, with the attempts text in the status.
        sv.getOnErrorListener().onError(null, 1, 0);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertFalse(shadowOf(d).isCancelable());
        assertEquals(a.getString(R.string.string_attempts), a.statusText.getText().toString());
    }
}
