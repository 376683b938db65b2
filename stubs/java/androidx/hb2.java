// Stands in for Google Cast's RemoteMediaClient as CastSeekTooltip sees it; CastMediaClient is the whole of it.
package androidx;

public abstract class hb2 {
    public abstract boolean hasMediaSession();

    public boolean i() {
        return hasMediaSession();
    }
}
