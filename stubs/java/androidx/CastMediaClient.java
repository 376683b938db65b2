// Stands in for Google Cast's RemoteMediaClient: a simulated receiver whose media state the caller sets; it notifies its listeners.
package androidx;

import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.List;

public class CastMediaClient extends hb2 {
    /** Told when the media status changes. */
    public interface Listener {
        void onStatusUpdated();
    }

    public boolean mediaSession;
    public boolean live;
    public boolean playing;
    /** Stream position and duration in ms; the duration is -1 when unknown. */
    public long position;
    public long duration = -1L;
    /** Live seekable range in ms; rangeEnd is -1 when there is none. */
    public long rangeStart;
    public long rangeEnd = -1L;
    public String title;
    public String imageUrl;
    public final List<MediaTrack> tracks = new ArrayList<>();
    public int activeTrack = -1;
    private final List<Listener> listeners = new ArrayList<>();
    private final List<ProgressListener> progressListeners = new ArrayList<>();

    @Override
    public boolean hasMediaSession() {
        return mediaSession;
    }

    public boolean isLiveStream() {
        return mediaSession && live;
    }

    public boolean isPlaying() {
        return mediaSession && playing;
    }

    public boolean hasLiveSeekableRange() {
        return isLiveStream() && rangeEnd >= 0;
    }

    public long getApproximateStreamPosition() {
        return position;
    }

    public long getStreamDuration() {
        return duration;
    }

    /** Loads a live stream and plays it. */
    public void load(String title, String imageUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
        mediaSession = true;
        live = true;
        playing = true;
        position = 0L;
        duration = -1L;
        rangeEnd = -1L;
        tracks.clear();
        activeTrack = -1;
        notifyChanged();
    }

    public void play() {
        playing = true;
        notifyChanged();
    }

    public void pause() {
        playing = false;
        notifyChanged();
    }

    public void seek(long position) {
        this.position = position;
        notifyChanged();
    }

    /** Tells the status and progress listeners about the current state, after the caller changed it. */
    public void notifyChanged() {
        for (Listener listener : new ArrayList<>(listeners)) listener.onStatusUpdated();
        for (ProgressListener listener : new ArrayList<>(progressListeners)) listener.onProgressUpdated(position, duration);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** The receiver reports on each change; the period is not used. */
    public void addProgressListener(ProgressListener listener, long periodMs) {
        progressListeners.add(listener);
    }

    public void removeProgressListener(ProgressListener listener) {
        progressListeners.remove(listener);
    }
}
