// Stands in for ExoMedia's AudioPlayer under the names AlarmService uses: AudioPlayer with its engine, listeners and source setter spelled out.
package androidx;

import android.content.Context;
import android.net.Uri;

public class MediaPlayerWrapper extends AudioPlayer {
    public final PlayerListeners listeners = new PlayerListeners(a_3);
    public final AudioEngine engine = new AudioEngine(a_2);
    /** Overridden duration in ms; -1 when none. */
    public long startPosition = -1L;

    public MediaPlayerWrapper(Context context) {
        super(context);
    }

    public void setSource(Uri uri) {
        a(uri);
    }

    /** AudioPlayer's engine under AlarmService's names: reset() stops and initialize() resets, as in ExoMedia's AudioPlayer.reset(). */
    public static class AudioEngine {
        public final AudioPlayer.Engine engine;

        public AudioEngine(AudioPlayer.Engine engine) {
            this.engine = engine;
        }

        public void start() {
            engine.start();
        }

        public void reset() {
            engine.d();
        }

        public void configure(Uri uri, Object mediaSource) {
            engine.h(uri, mediaSource);
        }

        public void initialize() {
            engine.b();
        }

        public void setStreamType(int streamType) {
            engine.i(streamType);
        }

        public void prepare() {
            engine.f();
        }

        public void setRepeatMode(int mode) {
            engine.setRepeatMode(mode);
        }

        public void release() {
            engine.a();
        }
    }
}
