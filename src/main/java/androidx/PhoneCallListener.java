/*
 * Reacts to telephony call-state changes for MediaPlayerService. Ringing or off-hook calls
 * resumePlayback and sets the service flag b. A return to idle restarts streaming only when b was
 * set by such an earlier event. Every branch that acts requires the service's a_14 to be non-null.
 */
package androidx;

import android.telephony.PhoneStateListener;

import appradio.pro.espanha.service.media.MediaPlayerService;

import java.util.Timer;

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
                if (mediaPlayerService.a_14 != null) {
                    mediaPlayerService.resumePlayback();
                    this.service.b = true;
                    return;
                }
                return;
            }
            return;
        }
        BasePlaybackService baseService = this.service;
        int defaultId = MediaPlayerService.defaultId;
        // b is cleared first, so a later idle state does not restart playback a second time.
        if (baseService.a_14 != null && baseService.b) {
            baseService.b = false;
            if (!baseService.isPlayingNow()) {
                MediaPlayerService mediaPlayerService = this.service;
                // Restarting also needs c_3 set and the service not already playing. It sets
                // playback state 3, refreshes the notification one of two ways depending on a_4,
                // and starts a fresh Timer.
                if (mediaPlayerService.c_3 && mediaPlayerService.a_14 != null && !mediaPlayerService.isPlayingNow()) {
                    mediaPlayerService.a_14.a_2.d();
                    mediaPlayerService.startStreaming();
                    mediaPlayerService.e_2 = false;
                    mediaPlayerService.c_3 = true;
                    mediaPlayerService.setPlaybackState(3);
                    mediaPlayerService.a_13.showPlaying();
                    if (mediaPlayerService.a_4 != null) {
                        mediaPlayerService.showNotification(1);
                    } else {
                        RemoteViewsNotification notificationHelper = mediaPlayerService.a_11;
                        notificationHelper.clear();
                        notificationHelper.refresh();
                    }
                    mediaPlayerService.positionTimer = new Timer();
                    // The title task first runs after 1000 ms and then every 15000 ms on the
                    // timer's own thread.
                    mediaPlayerService.positionTimer.schedule(new StreamTitleTask(mediaPlayerService), 1000, 15000);
                }
            }
        }
    }
}
