// Stands in for ExoMedia's AudioPlayer: plays a Uri through android.media.MediaPlayer.
package androidx;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

public class AudioPlayer {
    public final ListenerMux a_3 = new ListenerMux();
    public final Engine a_2;
    /** Overridden duration in ms; -1 when none. */
    public long a = -1L;

    public AudioPlayer(Context context) {
        a_2 = new Engine(context.getApplicationContext(), a_3);
    }

    /** Sets the source to play next and drops any overridden duration. */
    public void a(Uri uri) {
        a_2.h(uri, null);
        a = -1L;
    }

    /** The MediaPlayer and its state; callbacks go to the listeners of the owning AudioPlayer. */
    public static class Engine implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
        public final Context context;
        public final ListenerMux listeners;
        public final MediaPlayer player = new MediaPlayer();
        public Uri source;
        public boolean prepared;

        public Engine(Context context, ListenerMux listeners) {
            this.context = context;
            this.listeners = listeners;
            player.setOnPreparedListener(this);
            player.setOnCompletionListener(this);
            player.setOnErrorListener(this);
        }

        /** Sets the data source; null clears it. "rawresource:///id" names a raw resource of the app. */
        public void h(Uri uri, Object mediaSource) {
            source = uri;
            if (uri == null) return;
            if ("rawresource".equals(uri.getScheme())) {
                uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + uri.getLastPathSegment());
            }
            try {
                player.setDataSource(context, uri);
            } catch (Exception e) {
                source = null;
                if (listeners.a_6 != null) listeners.a_6.c(e);
            }
        }

        /** Prepares the source set by h() in the background; the prepared listener fires when done. */
        public void f() {
            if (source != null) player.prepareAsync();
        }

        public void start() {
            player.start();
        }

        /** Pauses playback; a later start() resumes it. */
        public void r() {
            if (prepared && player.isPlaying()) player.pause();
        }

        /** Stops playback; the source must be prepared again before it plays. */
        public void d() {
            if (prepared) player.stop();
            prepared = false;
        }

        /** Returns the player to its idle state, without a source. */
        public void b() {
            player.reset();
            prepared = false;
        }

        public void i(int streamType) {
            player.setAudioStreamType(streamType);
        }

        public void g(float left, float right) {
            player.setVolume(left, right);
        }

        public boolean c() {
            return prepared && player.isPlaying();
        }

        /** Any mode other than 0 (off) loops the source. */
        public void setRepeatMode(int mode) {
            player.setLooping(mode != 0);
        }

        public void a() {
            player.release();
            prepared = false;
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            prepared = true;
            if (listeners.a_4 != null) listeners.a_4.a();
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            if (listeners.a_5 != null) listeners.a_5.b();
        }

        /** Always handled here, so MediaPlayer does not report a completion after an error. */
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            prepared = false;
            if (listeners.a_6 != null) listeners.a_6.c(new Exception("MediaPlayer error " + what + ", " + extra));
            return true;
        }
    }
}
