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
import androidx.Reminder;
import androidx.c11;
import androidx.t21;
import androidx.u01;
import androidx.u21;
import androidx.v21;

import appradio.pro.espanha.service.media.MediaPlayerService;
import appradio.pro.espanha.utils.objects.Radios;

/**
 * Plays an alarm on the alarm stream and stops itself once playback completes.
 */
public class AlarmService extends Service implements v21, t21, u21 {

    public final IBinder binder = new AlarmBinder();
    public u01 player;

    @Override
    public void a() {

        player.a_2.start();

    }

    @Override
    public void b() {

        stopSelf();

    }

    /**
     * On any playback error, playback restarts with the bundled default sound.
     */
    @Override
    public boolean c(Exception e) {

        startPlayback(null);

        return false;
    }

    /**
     * A null or empty selectedRadio plays the bundled sound with repeat mode 2. A given URI plays
     * until it completes. Playback actually begins in onReady after prepare.
     */
    public void startPlayback(String selectedRadio) {

        player = new u01(getApplicationContext());

        c11 listeners = player.a_3;
        listeners.a_4 = this;
        listeners.a_5 = this;
        listeners.a_6 = this;
        player.a_2.d();
        player.a_2.h(null, null);
        player.a = -1L;
        player.a_2.b();
        // Set before the source and prepare, so output goes to the alarm stream that onCreate
        // raised to full volume.
        player.a_2.i(AudioManager.STREAM_ALARM);

        Uri uriParsed;
        if (selectedRadio != null && !selectedRadio.isEmpty()) {

            uriParsed = Uri.parse(selectedRadio);
            player.a(uriParsed);
            player.a_2.f();

        } else {

            player.a_2.setRepeatMode(2);

            Uri uri = Uri.parse("rawresource:///2131755008");
            player.a(uri);

            player.a_2.f();

        }

    }

    /**
     * Started by AlarmActivity with the ringing alarm's extras; its result holds the station.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Reminder alarm = new Reminder();
        alarm.loadFromIntent(intent);
        startPlayback(alarm.result.isEmpty() ? null : Radios.toResult(alarm.result).streaming);
        return START_NOT_STICKY;
    }

    // --Implementation of Service methods
    @Override
    public IBinder onBind(Intent intent) {

        return binder;

    }

    /**
     * Pauses the radio player so it does not mix with the alarm. Flag 0 sets the volume without
     * showing any volume UI.
     */
    @Override
    public void onCreate() {

        super.onCreate();

        MediaPlayerService playerService = AppGlobals.playerService;

        if (playerService != null) {

            playerService.pausePlayback();

        }

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        audioManager.setStreamVolume(AudioManager.STREAM_ALARM, audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM), 0);

    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // Exceptions are ignored, so destruction finishes even when startPlayback never ran and
        // player is null.
        try {

            player.a_2.d();
            player.a_2.a();
        } catch (Exception e) {
        }

    }

    @Override
    public void unbindService(ServiceConnection conn) {

       u01 current = player;

       if (current != null){

           current.a_2.d();
           player.a_2.a();

       }

        super.unbindService(conn);
    }

    public class AlarmBinder extends Binder {

    }

}
