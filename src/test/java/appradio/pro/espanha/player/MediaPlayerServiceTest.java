/*
 * Robolectric checks on the playback service. Each test opens the player activity through the
 * shared setup in PlayActivityTest and then drives the service by its notification actions, media
 * button, audio focus, call state and the noisy broadcast. It checks the notification text, the
 * screen status and the assertion target service.e(). The stream title task is run directly
 * against the local backend. Other checks cover releasing the old player when switching stations,
 * at teardown, and the error shown for an empty stream URL.
 */
package appradio.pro.espanha.player;

import static appradio.pro.espanha.player.PlayActivityTest.open;
import static appradio.pro.espanha.player.PlayActivityTest.service;
import static appradio.pro.espanha.player.PlayActivityTest.status;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import java.time.Duration;
import android.os.Looper;
import android.view.KeyEvent;
import androidx.StreamTitleTask;
import appradio.pro.espanha.Applications;
import appradio.pro.espanha.R;
import appradio.pro.espanha.TestHost;
import appradio.pro.espanha.server.BackendServer;
import appradio.pro.espanha.ui.player.PlayActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The playback service driven by its notification, media buttons, focus, calls and the stream's ICY title. */
@RunWith(RobolectricTestRunner.class)
public class MediaPlayerServiceTest {
    @Before
    public void setUp() throws Exception {
        PlayActivityTest.start();
    }

    static Notification notification() {
        // Reads the service's notification with id 101 from the shadow notification manager; null
        // once it is removed.
        return shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(101);
    }

    /** The notification action's intent reaches the service; the system then runs the session callback it leads to. */
    static MediaSession.Callback tap(int action, String expected) {
        // The saved intent inside the action's pending intent must have the expected action before
        // it is handed to the service.
        Intent intent = shadowOf(notification().actions[action].actionIntent).getSavedIntent();
        assertEquals(expected, intent.getAction());
        service.onStartCommand(intent, 0, 2);
        Object handler = ReflectionHelpers.getField(service.a_6.getMediaSession(), "mCallback");
        // The platform callback wrapper expects caller information it would normally fill in
        // during dispatch; it is set here so the returned callback can be invoked directly.
        ReflectionHelpers.setField(handler, "mCurrentControllerInfo", new MediaSessionManager.RemoteUserInfo("android", 0, 1000));
        return ReflectionHelpers.getField(handler, "mCallback");
    }

    static String text() {
        // The notification is updated through the main looper, so idling comes before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return notification().extras.getString(Notification.EXTRA_TEXT);
    }

    @Test
    public void notificationActionsAndMediaButton() throws Exception {
        PlayActivity a = open(1);
        tap(0, "ACTION_PAUSE").onPause();
        assertFalse(service.e());
        assertEquals(a.getString(R.string.paused), text());
        assertEquals(a.getString(R.string.paused), status(a));
        tap(0, "ACTION_PLAY").onPlay();
        assertEquals(a.getString(R.string.playing), text());
        assertTrue(service.e());

        // A headset-hook key down while playing goes through the media button handler; idling 2
        // seconds lets its delayed handling run.
        tap(0, "ACTION_PAUSE").onMediaButtonEvent(new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(service.e());

        // The stop action is only delivered to the service; no session callback runs.
        tap(1, "ACTION_STOP");
        assertFalse(service.c_3);
        assertNull(notification());
    }

    @Test
    public void focusNoisyAndCallsResumeOnlyWhatTheyPaused() throws Exception {
        open(1);
        // A duckable loss keeps playing, a transient loss pauses, and the following gain resumes
        // what focus paused.
        service.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        assertTrue(service.e());
        service.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertFalse(service.e());
        service.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(service.e());

        // Call state 1 (ringing) pauses and 0 (idle) resumes, the same way as focus.
        service.a_8.onCallStateChanged(1, "");
        assertFalse(service.e());
        service.a_8.onCallStateChanged(0, "");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(service.e());

        // The noisy broadcast pauses, and nothing here resumes it.
        service.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(service.e());

        // paused by the user: neither focus nor the end of a call restarts it
        service.startStreaming();
        shadowOf(Looper.getMainLooper()).idle();
        // A pause by the user is not undone by a later focus gain or the end of a call.
        service.pausePlayback();
        service.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        service.a_8.onCallStateChanged(1, "");
        service.a_8.onCallStateChanged(0, "");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(service.e());
    }

    @Test
    public void icyTitleReachesNotificationAndScreen() throws Exception {
        PlayActivity a = open(1);
        // The title task runs on the test thread; its results are posted to the main looper, hence
        // the idle.
        new StreamTitleTask(service).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ana Lopez - Buenos dias", notification().extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Ana Lopez - Buenos dias", status(a));

        // a "Hi-Fi" title is no song: the generic text stays
        a = open(6);
        // service.e is set to an empty string before each poll below.
        service.e = "";
        new StreamTitleTask(service).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(a.getString(R.string.playing), status(a));

        // a station without a title sends empty blocks: the generic text stays and the poll closes its stream
        a = open(8);
        service.e = "";
        new StreamTitleTask(service).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(a.getString(R.string.playing), status(a));
        // The poll must close its stream to the backend; the open-stream counter dropping to zero
        // shows it did.
        assertTrue(TestHost.idleUntil(() -> BackendServer.openStreams.get() == 0));
    }

    /** Another station releases the previous player; the system's destroy after an unbind's teardown finds nothing left to release. */
    @Test
    public void switchingAndTeardownReleasePlayersOnce() throws Exception {
        open(1);
        MediaPlayer first = service.a_14.a_2.player;
        open(2);
        // Opening a second station moves the first player to END, which means it has been
        // released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(service.e());

        MediaPlayer second = service.a_14.a_2.player;
        service.unbindService((Applications) service.getApplication());
        // Calling onDestroy after unbinding finds nothing further to release, and the second
        // player ends in END.
        service.onDestroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
    }

    @Test
    public void emptyStreamShowsError() throws Exception {
        PlayActivity a = open(1);
        // Saving the station with an empty stream URL makes play() show the error toast and status
        // without starting playback.
        a.radioInfo.save(1, "Cadena Uno", "1.png", "");
        a.play();
        assertEquals(a.getString(R.string.action_prob4), ShadowToast.getTextOfLatestToast());
        assertEquals(a.getString(R.string.action_prob4), status(a));
        assertFalse(service.e());
    }
}
