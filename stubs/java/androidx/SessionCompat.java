// Stands in for the internals of androidx.media's MediaSessionCompat that the service reaches by short names (mImpl, mController, Callback, metadata and state builders).
package androidx;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import java.util.List;

public class SessionCompat extends MediaSessionCompat {
    public final Impl a_3 = new Impl();
    public final Controller a_4 = new Controller();

    public SessionCompat(Context context, String tag, ComponentName mbrComponent, PendingIntent mbrIntent) {
        super(context, tag, mbrComponent, mbrIntent);
    }

    public Token c() {
        return getSessionToken();
    }

    public void e(boolean active) {
        setActive(active);
    }

    public void f(a callback, Handler handler) {
        setCallback(callback, handler);
    }

    /** The session's setters by their short names. */
    public class Impl {
        public void e(MediaMetadataCompat metadata) {
            setMetadata(metadata);
        }

        public void h(PlaybackStateCompat state) {
            setPlaybackState(state);
        }

        public void o(int flags) {
            setFlags(flags);
        }
    }

    public class Controller {
        public Transport b() {
            return new Transport(getController().getTransportControls());
        }
    }

    /** TransportControls by their short names: a pause, b play, c next, d previous, e stop. */
    public static class Transport {
        public final MediaControllerCompat.TransportControls controls;

        public Transport(MediaControllerCompat.TransportControls controls) {
            this.controls = controls;
        }

        public void a() {
            controls.pause();
        }

        public void b() {
            controls.play();
        }

        public void c() {
            controls.skipToNext();
        }

        public void d() {
            controls.skipToPrevious();
        }

        public void e() {
            controls.stop();
        }
    }

    /** Callback with short names: c pause, d play, e play-from-id, f play-from-search, g seek, h stop, b media button. */
    public abstract static class a extends MediaSessionCompat.Callback {
        public abstract void c();

        public abstract void d();

        public abstract void e(String mediaId, Bundle extras);

        public abstract void f(String query, Bundle extras);

        public abstract void g(long position);

        public abstract void h();

        public boolean b(Intent mediaButtonEvent) {
            return super.onMediaButtonEvent(mediaButtonEvent);
        }

        @Override
        public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
            return b(mediaButtonEvent);
        }

        @Override
        public void onPause() {
            c();
        }

        @Override
        public void onPlay() {
            d();
        }

        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            e(mediaId, extras);
        }

        @Override
        public void onPlayFromSearch(String query, Bundle extras) {
            f(query, extras);
        }

        @Override
        public void onSeekTo(long position) {
            g(position);
        }

        @Override
        public void onStop() {
            h();
        }
    }

    /** MediaMetadataCompat.Builder by short names: d putString, b putBitmap, a build. */
    public static class MetadataBuilder {
        public final MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();

        public void d(String key, String value) {
            builder.putString(key, value);
        }

        public void b(String key, Bitmap value) {
            builder.putBitmap(key, value);
        }

        public MediaMetadataCompat a() {
            return builder.build();
        }
    }

    /** The state PlaybackStateCompat's own constructor takes, built through its public Builder. */
    public static PlaybackStateCompat playbackState(int state, long position, long bufferedPosition, float rate, long actions,
            int errorCode, CharSequence errorMessage, long updateTime, List<PlaybackStateCompat.CustomAction> customActions,
            long activeItemId, Bundle extras) {
        PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder()
                .setState(state, position, rate, updateTime)
                .setBufferedPosition(bufferedPosition)
                .setActions(actions)
                .setErrorMessage(errorCode, errorMessage)
                .setActiveQueueItemId(activeItemId)
                .setExtras(extras);
        for (PlaybackStateCompat.CustomAction action : customActions) builder.addCustomAction(action);
        return builder.build();
    }
}
