/*
 * Plays an alarm on the alarm audio stream. onCreate pauses the app's media player and raises the
 * alarm stream to full volume. onStartCommand reads a Reminder from the intent and plays its
 * station's stream, or a bundled sound when it has none. startPlayback builds a fresh
 * MediaPlayerWrapper with this service as its listener. After that, readiness starts playback,
 * completion stops the service, and an error restarts playback with the bundled sound.
 */
package appradio.pro.espanha.service.alarm;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;

import androidx.AppGlobals;
import androidx.CompletionListener;
import androidx.ErrorListener;
import androidx.MediaPlayerWrapper;
import androidx.PlayerListeners;
import androidx.ReadyListener;
import androidx.Reminder;

import appradio.pro.espanha.service.media.MediaPlayerService;
import appradio.pro.espanha.utils.objects.Radios;

public class AlarmService extends Service implements ReadyListener, CompletionListener, ErrorListener {

    public final IBinder binder = new AlarmBinder();
    public MediaPlayerWrapper player;

    @Override
    public void onReady() {

        // Reached through the ready listener registered in startPlayback before prepare, so start
        // runs only after a source has been prepared.
        player.engine.start();

    }

    @Override
    public void onCompletion() {

        stopSelf();

    }

    @Override
    public boolean onError(Exception e) {

        // An error drops back to the bundled sound; startPlayback releases the failed player
        // before building the new one.
        startPlayback(null);

        return false;
    }

    public void startPlayback(String selectedRadio) {

        // The failed or previous player is released before the next one is made.
        if (player != null) player.engine.release();
        player = new MediaPlayerWrapper(getApplicationContext());

        PlayerListeners listeners = player.listeners;
        listeners.readyListener = this;
        listeners.completionListener = this;
        listeners.errorListener = this;
        player.engine.reset();
        player.engine.configure(null, null);
        player.startPosition = -1L;
        player.engine.initialize();
        // The stream type is set before the source is prepared, so playback uses the alarm volume
        // set in onCreate.
        player.engine.setStreamType(AudioManager.STREAM_ALARM);

        Uri uriParsed;
        if (selectedRadio != null && !selectedRadio.isEmpty()) {

            uriParsed = Uri.parse(selectedRadio);
            player.setSource(uriParsed);
            player.engine.prepare();

        } else {

            // With no station the bundled raw resource is played with repeat mode 2.
            player.engine.setRepeatMode(2);

            Uri uri = Uri.parse("rawresource:///2131755008");
            player.setSource(uri);

            player.engine.prepare();

        }

    }

    /**
     * Started by AlarmActivity with the ringing alarm's extras; its result holds the station.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Reminder alarm = new Reminder();
        alarm.loadFromIntent(intent);
        // An empty Reminder result becomes null and selects the bundled sound; otherwise
        // Radios.toResult maps it to a station whose streaming URL is played.
        startPlayback(alarm.result.isEmpty() ? null : Radios.toResult(alarm.result).streaming);
        // Not sticky, so if the process is killed Android does not restart the service with a null
        // intent.
        return START_NOT_STICKY;
    }

    // --Implementation of Service methods
    @Override
    public IBinder onBind(Intent intent) {

        return binder;

    }

    @Override
    public void onCreate() {

        super.onCreate();

        MediaPlayerService playerService = AppGlobals.playerService;

        if (playerService != null) {

            playerService.pausePlayback();

        }

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Flags 0 change the volume without showing any volume UI or playing a sound.
        audioManager.setStreamVolume(AudioManager.STREAM_ALARM, audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM), 0);

    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // Exceptions are swallowed, including the one raised when no start command ever created a
        // player.
        try {

            player.engine.reset();
            player.engine.release();
        } catch (Exception e) {
        }

    }

    @Override
    public void unbindService(ServiceConnection conn) {

       MediaPlayerWrapper current = player;

       if (current != null){

           // The player is reset and released before the connection is unbound.
           current.engine.reset();
           player.engine.release();

       }

        super.unbindService(conn);
    }

    public class AlarmBinder extends Binder {

    }

}
