// Stands in for Google Cast's UIMediaController progress helper under the names CastLiveIndicator uses.
package androidx;

public class PlaybackPositionController extends ProgressFormatter {
    /** How close to the end of the seekable range counts as live. */
    public static final long LIVE_EDGE_MS = 10000L;

    public long currentPosition() {
        return getProgress();
    }

    public long positionOffset() {
        return getStartTime();
    }

    public boolean isLiveAt(long position) {
        long[] range = getSeekableRange();
        return range != null && position >= range[1] - LIVE_EDGE_MS;
    }
}
