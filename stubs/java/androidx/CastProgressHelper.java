// Stands in for Google Cast's UIMediaController progress helper: positions of the current session's media.
package androidx;

import android.text.format.DateUtils;

public class CastProgressHelper {
    /** The client of the current session, or null. */
    public CastMediaClient client() {
        CastSession session = CastContext.getCurrentSession();
        return session == null ? null : session.getRemoteMediaClient();
    }

    /** Start of the live seekable range, else 0. */
    public long f() {
        CastMediaClient client = client();
        return client != null && client.hasLiveSeekableRange() ? client.rangeStart : 0L;
    }

    public String k(long ms) {
        return DateUtils.formatElapsedTime(ms / 1000L);
    }
}
