/*
 * Plays an audio stream from the address in b_3 and keeps the notification, the a_13 callbacks and
 * the media-session playback state in step with the player. startStreaming builds a fresh
 * AudioPlayer and registers this service as its listener. The player then calls back into a(), b()
 * or c(Exception). pausePlayback and resumePlayback stop the player and show a paused notification
 * under the same foreground id. Setup runs in onCreate, which registers the noisy-audio receiver
 * and the phone listener. onStartCommand, given an intent with no action, builds either a media
 * session or, below Lollipop, a RemoteViews notification. Commands arrive as intent actions,
 * media-button events and audio-focus changes.
 */
package appradio.pro.espanha.service.media;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.session.MediaSessionManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.RemoteViewsNotification;
import androidx.bg;
import androidx.ListenerMux;
import androidx.media.session.MediaButtonReceiver;
import androidx.pu;
import androidx.qg;
import androidx.SessionCompat;
import androidx.OnCompletionListener;
import androidx.AudioPlayer;
import androidx.OnErrorListener;
import androidx.OnPreparedListener;
import androidx.AppGlobals;
import androidx.PhoneCallListener;
import androidx.StreamTitleTask;
import androidx.BasePlaybackService;

import appradio.pro.espanha.R;
import appradio.pro.espanha.ui.main.MainActivity;

import java.util.Timer;

public class MediaPlayerService
    extends BasePlaybackService
    implements OnCompletionListener, OnPreparedListener, OnErrorListener {
  /**
   * One binder object is returned from every onBind call, so all bound clients reach this same
   * service instance.
   */
  public final IBinder binder = new LocalBinder();
  public static final int defaultId = 0;

  public Handler mainHandler;
  public Timer positionTimer;

  @Override
  public void a() {
    // Returns without changing any state when no player has been built yet or when e() already
    // returns true.
    if (a_14 == null || e()) return;

    a_14.a_2.start();
    // c_3 stays true until pausePlayback or a stop or close action clears it; onAudioFocusChange
    // reads it to decide whether regaining focus restarts the stream.
    c_3 = true;
    e_2 = false;
    l(PlaybackStateCompat.STATE_PLAYING);
    a_13.showPlaying();

    // With a media session (a_4 set) the media-style notification is rebuilt; otherwise the
    // RemoteViews notification held in a_11 is updated and reposted.
    if (a_4 != null) showNotification(1);
    else {
      a_11.c();
      a_11.b();
    }

    final StreamTitleTask task = new StreamTitleTask(this);
    positionTimer = new Timer();
    // The title task first runs after 1000 ms and then every 15000 ms, until updatePausedState
    // cancels this timer.
    positionTimer.schedule(task, 1000L, 15000L);

    h();
  }

  @Override
  public void b() {
    pausePlayback();
    stopSelf();
  }

  /**
   * Any playback error stops the player, shows a short toast and passes the exception on to a_13;
   * the method returns false.
   */
  @Override public boolean c(Exception e) {
    pausePlayback();
    g();

    final String noSource = getString(R.string.action_prob4);
    // Cancelling the previous toast first keeps repeated errors from queueing a chain of messages.
    if (a_10 != null) a_10.cancel();

    a_10 = Toast.makeText(this, noSource, Toast.LENGTH_SHORT);
    a_10.show();
    a_13.onError(e);

    return false;
  }

  public final void updatePausedState() {
    e = "";
    // Cancelling the timer stops StreamTitleTask from firing every 15 s while nothing is playing.
    if (positionTimer != null) {
      positionTimer.cancel();
      positionTimer.purge();
    }

    if (a_13 != null) a_13.updateTitle(
        getString(R.string.paused));
    if (a_4 != null) {
      a_12.e(getString(R.string.paused));
      // Uses the same id 101 as showNotification, so the paused text replaces the notification
      // already shown.
      startForeground(101, a_12.b());
    } else {
      // Before Lollipop only the subtitle view of the existing notification changes, and a_11.b()
      // posts it again.
      a_11.a.contentView.setTextViewText(R.id.subtitle, getString(R.string.paused));
      a_11.b();
    }
  }

  /*
   * Show notification on notification bar and also to LockScreen
   * */
  public final void showNotification(int playbackStatus) {
    // A new builder is made on each call, so no actions pile up from earlier notifications.
    a_12 = new bg.b(this, a_15);
    a_12.a_10 = false;
    a_12.b_3 = "service";
    a_12.b_6 = -1;
    a_12.k(null);

    final pu mediaStyle = new pu();
    mediaStyle.a = a_6.c();
    mediaStyle.a_4 = new int[]{0, 1};
    if (a_12.a_5 != mediaStyle) {
      a_12.a_5 = mediaStyle;
      mediaStyle.i(a_12);
    }

    a_12.c_4 = getResources().getColor(R.color.color_primary_dark);
    a_12.i(a_2);
    a_12.a_11.icon = R.mipmap.ic_launcher_notification;

    String text;
    int icon;
    PendingIntent playAction;

    // Only status 1 gives the pause icon, the playing text and f(1); any other value, such as the
    // 2 passed by pausePlayback, gives the play icon, the paused text and f(0).
    if (playbackStatus == 1) {
      icon = android.R.drawable.ic_media_pause;
      text = getString(R.string.playing);

      playAction = f(1);
    } else {
      icon = android.R.drawable.ic_media_play;
      text = getString(R.string.paused);

      playAction = f(0);
    }
    final PendingIntent deleteAction = f(4);

    // Tapping the notification body opens MainActivity.
    a_12.a_2 = PendingIntent.getActivity(
        this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
    a_12.e(text);
    a_12.f(c);
    a_12.a(icon, getString(R.string.player), playAction);
    a_12.a(android.R.drawable.ic_delete,
        getString(R.string.close), deleteAction);

    startForeground(101, a_12.b());
  }

  /*
   * Start playing the streaming
   * */
  public void startStreaming() {
    // The previous player is released, so a new station never plays beside the old one.
    if (a_14 != null) a_14.a_2.a();
    a_14 = new AudioPlayer(getApplicationContext());
    final ListenerMux playerListeners = a_14.a_3;

    /*  This service receives the player's callbacks.  */
    playerListeners.a_4 = this;
    playerListeners.a_5 = this;
    playerListeners.a_6 = this;

    a_14.a_2.d();
    a_14.a_2.h(null, null);
    a_14.a = -1L;
    a_14.a_2.b();

    a_13.showLoading();
    e_2 = true;

    a_14.a_2.i(AudioManager.STREAM_MUSIC);

    // A missing, empty or scheme-less address, such as a bare host name with no "://", is routed
    // to c(), which pauses and shows the toast; the method returns before Uri.parse.
    if (b_3 == null || b_3.isEmpty() ||
        !b_3.contains("://")) {
      c(new NullPointerException("Streaming Empty"));
      return;
    }

    final Uri audioUri = Uri.parse(b_3);
    a_14.a(audioUri);
    a_14.a_2.f();

    // Playback is reported as buffering until a() reports it as playing.
    l(PlaybackStateCompat.STATE_BUFFERING);
  }

  @Override
  public void onAudioFocusChange(int focusChange) {
    //Invoked when the audio focus of the system is updated.

    switch (focusChange) {
      case AudioManager.AUDIOFOCUS_GAIN:
      case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
      case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE:
      case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
        // resume playback
        if (a_14 != null) {
          // Full volume is restored here, after ducking set it to 0.1.
          a_14.a_2.g(1.0f, 1.0f);
          // Streaming restarts only if b is false, c_3 is still true and e() returns false.
          // pausePlayback clears c_3, so a user pause is not undone by regaining focus, whereas a
          // focus loss handled by resumePlayback keeps it.
          if (!b && c_3 && !e()) {
            startStreaming();
          }
        }
        break;
      case AudioManager.AUDIOFOCUS_LOSS:
        // Lost focus for an unbounded amount of time: pause playback
        if (e()) resumePlayback();
        break;
      case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
        // Lost focus for a short time, but we have to stop
        // playback. We don't release the media player because playback
        // is likely to resume
        if (e()) resumePlayback();
        break;
      case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
      case AudioManager.AUDIOFOCUS_NONE:
        // Lost focus for a short time, but it's ok to keep playing
        // at an attenuated level
        if (e()) a_14.a_2.g(0.1f, 0.1f);
        break;
    }
  }

  @Override
  public IBinder onBind(Intent intent) {
    return binder;
  }

  public class LocalBinder extends Binder {
    public MediaPlayerService getService() {
      // Return this instance so clients can call public methods
      return MediaPlayerService.this;
    }
  }

  /*
   * Service lifecycle methods
   * */
  @Override
  public void onCreate() {
    super.onCreate();
    // The bitmap and app name loaded here are used again on each showNotification call, as the
    // large icon and the notification title.
    a_2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_onesignal_large_icon_default);
    c = this.getString(R.string.app_name);

    mainHandler = new Handler(this.getMainLooper());
    // The receiver is stored in a so onDestroy can unregister it.
    a = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        //pause audio on ACTION_AUDIO_BECOMING_NOISY
        resumePlayback();
      }
    };

    /*Handle incoming phone calls*/
    a_9 = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
    a_8 = new PhoneCallListener(this);
    // Call-state changes go to PhoneCallListener, which is given this service.
    a_9.listen(a_8, PhoneStateListener.LISTEN_CALL_STATE);

    final IntentFilter intentFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
    registerReceiver(a, intentFilter);
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    //stopSelf() destroys the service and releases the resources
    if (!h()) stopSelf();

    // An intent with no action is the setup request; action intents fall through to the command
    // handling below.
    if (intent != null && intent.getAction() == null) {
      if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        final NotificationManager notificationManager = (NotificationManager)
            getSystemService(NOTIFICATION_SERVICE);
        final NotificationChannel notificationChannel =
            new NotificationChannel(a_15, getString(R.string.app_name),
                NotificationManager.IMPORTANCE_LOW);

        // The channel has low importance and no sound, so status updates do not make a sound.
        notificationChannel.setSound(null, null);
        notificationChannel.enableLights(true);
        if (notificationManager != null) notificationManager.createNotificationChannel(notificationChannel);
      }

      this.a_15 = this.a_15;
      if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) initMediaSession();
      else if (a_11 == null) {
        a_11 = new RemoteViewsNotification();
        a_11.a_2 = this;
        a_11.a_3 = new qg(this);

        final bg.b builder = new bg.b(a_11.a_2, a_15);
        builder.a_2 = PendingIntent.getActivity(a_11.a_2, 0,
            new Intent(a_11.a_2, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
        builder.a_11.icon = R.mipmap.ic_launcher_notification;
        builder.h(16, false);
        a_11.a = builder.b();

        final RemoteViews views = new RemoteViews(a_11.a_2.getPackageName(), R.layout.notification_media);
        final Intent serviceIntent = new Intent(a_11.a_2, MediaPlayerService.class);
        // The two buttons send ACTION_PLAY and ACTION_CLOSE back to this service under distinct
        // request codes, so neither PendingIntent overwrites the other.
        views.setOnClickPendingIntent(R.id.notification_button_playpause,
            PendingIntent.getService(a_11.a_2, 2, serviceIntent.setAction("ACTION_PLAY"),
                PendingIntent.FLAG_UPDATE_CURRENT));
        views.setOnClickPendingIntent(R.id.close,
            PendingIntent.getService(a_11.a_2, 1, serviceIntent.setAction("ACTION_CLOSE"),
                PendingIntent.FLAG_UPDATE_CURRENT));
        a_11.a.contentView = views;
        a_11.b();
      }
    }

    if (a_4 != null) {
      if (intent != null && intent.getAction() != null) {
        switch (intent.getAction()) {
          // With a media session, notification actions are forwarded to the controls held in a_5,
          // which initMediaSession obtains from the session.
          case "ACTION_PLAY":
            a_5.b();
            break;
          case "ACTION_PAUSE":
            a_5.a();
            break;
          case "ACTION_NEXT":
            a_5.c();
            break;
          case "ACTION_STOP":
            a_5.e();
            c_3 = false;
            if (a_13 != null) a_13.onClose();
            else stopForeground(false);
            // ACTION_STOP tears down but, unlike ACTION_CLOSE below, does not call stopSelf.
            g();
            break;
          case "ACTION_PREVIOUS":
            a_5.d();
            break;
        }
      }

      // Media-button intents are also handed to the session, which dispatches them to the callback
      // set in initMediaSession.
      if (a_6 != null) MediaButtonReceiver.handleIntent(a_6, intent);
    } else if (a_11 != null && intent != null && intent.getAction() != null) {
      switch (intent.getAction()) {
        case "ACTION_PLAY":
          // ACTION_PLAY is a toggle here: it pauses when e() returns true and otherwise starts
          // streaming, through the shared AppGlobals.playerService reference.
          if (e()) {
            AppGlobals.playerService.pausePlayback();
          } else {
            AppGlobals.playerService.startStreaming();
          }
          break;
        case "ACTION_CLOSE":
          AppGlobals.playerService.pausePlayback();
          c_3 = false;
          if (a_13 != null) a_13.onClose();
          else stopForeground(false);
          g();
          stopSelf();
          break;
      }
    }

    return super.onStartCommand(intent, flags, startId);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public void initMediaSession() {
    // The a_4 check makes this run only once; the aliases at the end of the file can call it again
    // with no effect.
    if (a_4 != null) return;
    a_4 = (MediaSessionManager) getSystemService(Context.MEDIA_SESSION_SERVICE);

    //Create a new MediaSession
    a_6 = new SessionCompat(getApplicationContext(), "AudioPlayer",
        null, null);
    a_5 = a_6.a_4.b();
    // The flags let the session receive media buttons, transport controls and queue commands.
    a_6.a_3.o(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS |
        MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS |
        MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS);

    final Bundle prevBundle = new Bundle();
    MediaMetadataCompat metadata = new MediaMetadataCompat.Builder().build();
    a_6.a_3.e(metadata);

    a_6.e(true);

    a_6.f(new SessionCompat.a() {

      @Override
      public void c() {
        pausePlayback();
      }

      @Override
      public void e(String mediaId, Bundle extras) {
        MediaPlayerService.this.i();
      }

      @Override
      public boolean b(Intent mediaButtonEvent) {
        final KeyEvent keyEvent = (KeyEvent) mediaButtonEvent.getExtras().get(Intent.EXTRA_KEY_EVENT);

        // Only the key-down half of a press toggles, so a press and release switch the stream once
        // rather than twice.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
          // Pauses while loading (e_2) or when e() returns true; otherwise starts a new stream.
          if (MediaPlayerService.this.e_2 || MediaPlayerService.this.e()) pausePlayback();
          else startStreaming();
        }

        // Handled here; the session's own play/pause handling would toggle the stream a second time.
        return true;
      }

      @Override
      public void f(String mediaId, Bundle extras) {
      }

      @Override
      public void g(long position) {
      }

      @Override public void h() {
        pausePlayback();
      }

      @Override public void d() {
        // Starts only when neither loading nor e() returns true, so a repeated play does not
        // restart a running stream.
        if (!MediaPlayerService.this.e_2 && !MediaPlayerService.this.e()) startStreaming();
      }
    }, null);
  }

  /**
   * Unlike pausePlayback, this keeps c_3 and the audio-focus request, so a later focus gain in
   * onAudioFocusChange can restart the stream. a_13 is also used without a null check.
   */
  public void resumePlayback() {
    if (a_14 == null) return;

    a_14.a_2.r();
    e_2 = false;
    l(PlaybackStateCompat.STATE_STOPPED);
    a_13.showStopped();

    if (a_4 != null) showNotification(2);
    else {
      a_11.d();
      a_11.b();
    }

    updatePausedState();
  }

  public void pausePlayback() {
    if (a_14 == null) return;

    a_14.a_2.d();
    c_3 = false;
    e_2 = false;
    l(PlaybackStateCompat.STATE_STOPPED);
    if (a_13 != null) a_13.showStopped();

    if (a_4 != null) showNotification(2);
    else {
      a_11.d();
      a_11.b();
    }

    updatePausedState();
    // Focus is released only on this path, after the notification and paused state are updated.
    if (a_3 != null) a_3.abandonAudioFocus(this);
  }

  @Override
  public void onDestroy() {
    if (a_14 != null) {
      // Pausing first updates the notification and a_13 while the player still exists; nulling
      // a_14 afterwards makes a repeated onDestroy skip this block.
      pausePlayback();
      a_14.a_2.a();
      a_14 = null;
    }

    if (a_3 != null) a_3.abandonAudioFocus(this);
    if (a_8 != null) a_9.listen(a_8, PhoneStateListener.LISTEN_NONE);
    g();
    if (a != null) unregisterReceiver(a);
    // Clearing the receiver prevents a second unregisterReceiver call, which would throw
    // IllegalArgumentException for a receiver that is no longer registered.
    a = null;

    super.onDestroy();
  }

  @Override
  public void unbindService(ServiceConnection conn) {
    super.unbindService(conn);
    // Calls onDestroy directly after unbinding, so teardown also runs here and again when the
    // system destroys the service.
    // The second run finds the player and the receiver already cleared.
    onDestroy();
  }

  // The same members under the names the screens and listeners use.
  public void startPlayback() {
    startStreaming();
  }

  public void play() {
    startStreaming();
  }

  public void stopPlayback() {
    pausePlayback();
  }

  public void init() {
    initMediaSession();
  }
}
