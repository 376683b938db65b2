package androidx;

import android.telephony.PhoneStateListener;

import appradio.pro.espanha.service.media.MediaPlayerService;

import java.util.Timer;

/**
 * Pauses the stream when a call rings or is answered, and restarts it on idle only if this
 * listener did the pausing.
 */
public class PhoneCallListener extends PhoneStateListener {
    public final MediaPlayerService service;

    public PhoneCallListener(MediaPlayerService mediaPlayerService) {
        this.service = mediaPlayerService;
    }

    // 1 = ringing, 2 = off-hook: pause; 0 = idle: resume if paused by a call
    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        if (state != 0) {
            if (state == 1 || state == 2) {
                MediaPlayerService mediaPlayerService = this.service;
                int defaultId = MediaPlayerService.defaultId;
                if (mediaPlayerService.mediaPlayer != null) {
                    // Pausing only happens with a live player; pausedByCall is set afterwards so a
                    // resume on idle knows the pause came from a call.
                    mediaPlayerService.pausePlayback();
                    this.service.pausedByCall = true;
                    return;
                }
                return;
            }
            return;
        }
        PlayerServiceBase baseService = this.service;
        int defaultId = MediaPlayerService.defaultId;
        // pausedByCall is cleared before resuming, so a second idle event cannot restart playback
        // again.
        if (baseService.mediaPlayer != null && baseService.pausedByCall) {
            baseService.pausedByCall = false;
            if (!baseService.isPlayingNow()) {
                MediaPlayerService mediaPlayerService = this.service;
                if (mediaPlayerService.shouldPlay && mediaPlayerService.mediaPlayer != null && !mediaPlayerService.isPlayingNow()) {
                    // The backend is stopped and streaming restarted rather than unpaused, then
                    // the UI, notification and a title poll (first after 1 s, then every 15 s) are
                    // brought back.
                    mediaPlayerService.mediaPlayer.backend.stop();
                    mediaPlayerService.startStreaming();
                    mediaPlayerService.isBuffering = false;
                    mediaPlayerService.shouldPlay = true;
                    mediaPlayerService.setPlaybackState(3);
                    ((PlayerUiListener) mediaPlayerService.playerListener).showPlaying();
                    if (mediaPlayerService.sessionManager != null) {
                        mediaPlayerService.showNotification(1);
                    } else {
                        NotificationHelper notificationHelper = mediaPlayerService.notificationHelper;
                        notificationHelper.clear();
                        notificationHelper.refresh();
                    }
                    mediaPlayerService.positionTimer = new Timer();
                    mediaPlayerService.positionTimer.schedule(new StreamTitleTask(mediaPlayerService), 1000, 15000);
                }
            }
        }
    }
}
