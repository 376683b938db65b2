// Stands in for Google Cast's UIMediaController progress helper under the names the duration views use.
package androidx;

public class ProgressFormatter extends CastProgressHelper {
    /** {start, end} of the live seekable range in ms, or null. */
    public long[] getSeekableRange() {
        CastMediaClient client = client();
        return client != null && client.hasLiveSeekableRange() ? new long[] {client.rangeStart, client.rangeEnd} : null;
    }

    /** Position from the start offset. */
    public long getProgress() {
        CastMediaClient client = client();
        return client == null ? 0L : client.getApproximateStreamPosition() - f();
    }

    public long getStartTime() {
        return f();
    }

    public String formatTime(long ms) {
        return k(ms);
    }

    public String format(long ms) {
        return k(ms);
    }
}
