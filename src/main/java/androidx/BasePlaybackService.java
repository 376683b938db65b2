/*
 * Base of the playback service: keeps the loaded station's name, image and STREAMING value, and
 * mirrors the player's status onto a media session and onto one registered MediaCallback. Both i
 * and j pick the status the same way: e_2 means loading, otherwise e() asks the AudioPlayer
 * whether it plays, otherwise stopped. i publishes that status as a session playback state through
 * l, and j replays it to the callback. The service also requests audio focus with itself as
 * listener, cancels notification 101 and builds PendingIntents for play, pause, stop, previous and
 * next on MediaPlayerService.
 */
package androidx;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.session.MediaSessionManager;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import appradio.pro.espanha.service.media.MediaPlayerService;

import java.util.ArrayList;

public abstract class BasePlaybackService extends Service implements AudioManager.OnAudioFocusChangeListener {
    public String a_15 = "media_playback_channel";

    /**
     * Set by d once a station has been loaded.
     */
    public boolean d_2 = false;
    public boolean b = false;
    /**
     * While true, i and j report loading ahead of the player's own status.
     */
    public boolean e_2 = false;

    public RemoteViewsNotification a_11;
    public AudioPlayer a_14;

    public MediaCallback a_13;
    public bg.b a_12;

    public Toast a_10;

    public BroadcastReceiver a;
    public SessionCompat a_6;
    public SessionCompat.Transport a_5;
    public MediaSessionManager a_4;
    public AudioManager a_3;

    /**
     * Album art attached to every metadata update that k makes.
     */
    public Bitmap a_2;
    public PhoneStateListener a_8;

    /**
     * b_3 keeps the station's STREAMING value, c its name and d its image name, all filled by d; e
     * is what k and j use as the title.
     */
    public String b_3 = "";
    public String c = "";
    public String d = "";
    public String e = "";

    public TelephonyManager a_9;
    public boolean c_3 = false;

    /**
     * Builds session metadata from the given artist and title plus the a_2 bitmap as album art,
     * and hands it to the session's a_3.
     */
    public void k(String artistName, String songTitle) {
        SessionCompat.MetadataBuilder builder = new SessionCompat.MetadataBuilder();
        builder.d("android.media.metadata.ARTIST", artistName);
        builder.d("android.media.metadata.TITLE", songTitle);
        builder.b("android.media.metadata.ALBUM_ART", a_2);
        MediaMetadataCompat metadata = builder.a();
        a_6.a_3.e(metadata);
    }

    /**
     * Publishes 6 (buffering) while e_2 is set, 3 (playing) when e() is true, otherwise 1
     * (stopped); then refreshes the metadata with the station name as artist and e as title,
     * skipped when there is no station name.
     */
    public void i() {
        if (e_2) {
            l(6);
        } else if (e()) {
            l(3);
        } else {
            l(1);
        }

        if (c != null && !c.isEmpty()) {
            k(c, e);
        }
    }

    /**
     * Wraps the state with fixed values and the current elapsedRealtime into a PlaybackStateCompat
     * and hands it to the session's a_3; the fixed 512 is the value PlaybackStateCompat uses for
     * ACTION_PLAY_PAUSE.
     */
    public void l(int state) {
        PlaybackStateCompat playbackState = SessionCompat.playbackState(
                state,
                0L, 0L,
                1.0f,
                512L,
                0,
                null,
                SystemClock.elapsedRealtime(),
                new ArrayList<>(),
                -1L,
                null
        );
        a_6.a_3.h(playbackState);
    }

    /**
     * Takes the station from radioInfo; the STREAMING value falls back to an empty string when
     * absent.
     */
    public void d(RadioInfo radioInfo) {
        b_3 = radioInfo.a.getString("STREAMING", "");
        d = radioInfo.getImageName();
        c = radioInfo.getName();
        d_2 = true;
    }

    /**
     * False whenever no AudioPlayer is attached; otherwise the answer comes from its a_2.c().
     */
    public boolean e() {
        return a_14 != null && a_14.a_2.c();
    }

    /**
     * Notification 101 is cancelled through a_11's a_3 when a_11 exists, then through the system
     * NotificationManager in every case.
     */
    public void g() {
        if (a_11 != null) {
            a_11.a_3.b(101);
        }
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(101);
    }

    /**
     * The service itself is the focus listener. Returns true only when AUDIOFOCUS_GAIN on the
     * music stream is granted, and keeps the AudioManager in a_3.
     */
    public boolean h() {
        a_3 = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        int result = a_3.requestAudioFocus(this,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            return false;
        }
        return true;
    }

    /**
     * Maps 0 to play, 1 to pause, 2 to next, 3 to previous and 4 to stop on MediaPlayerService;
     * the code doubles as the request code, and any other code yields null.
     */
    public PendingIntent f(int actionType) {
        Intent intent = new Intent(this, MediaPlayerService.class);
        switch (actionType) {
            case 0: // Caso para tocar
                intent.setAction("ACTION_PLAY");
                return PendingIntent.getService(this, actionType, intent, 0);
            case 1: // Caso para pausar
                intent.setAction("ACTION_PAUSE");
                return PendingIntent.getService(this, actionType, intent, 0);
            case 4: // Caso para parar
                intent.setAction("ACTION_STOP");
                return PendingIntent.getService(this, actionType, intent, 0);
            case 3: // Caso para anterior
                intent.setAction("ACTION_PREVIOUS");
                return PendingIntent.getService(this, actionType, intent, 0);
            case 2: // Caso para próximo
                intent.setAction("ACTION_NEXT");
                return PendingIntent.getService(this, actionType, intent, 0);
            default:
                return null; // Caso padrão, retornando nulo
        }
    }

    /**
     * The callback is replayed the current state right away.
     */
    public void j(MediaCallback callback) {
        // A null callback is still stored and simply receives no replay.
        this.a_13 = callback;
        if (a_13 == null) return;

        if (e_2) {
            callback.showLoading();
        } else if (e()) {
            callback.showPlaying();
        } else {
            callback.showStopped();
        }

        // The title is sent only when e holds text.
        if (e != null && !e.isEmpty()) {
            callback.updateTitle(e);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    // The same members under the names the screens and listeners use.
    public boolean isPlaying() {
        return e();
    }

    public boolean isPlayingNow() {
        return e();
    }

    public void setPlaybackState(int state) {
        l(state);
    }

    public void setPlayerListener(MediaCallback callback) {
        j(callback);
    }

    public void attach(MediaCallback callback) {
        j(callback);
    }

    public void loadStreamInfo(RadioInfo radioInfo) {
        d(radioInfo);
    }
}
