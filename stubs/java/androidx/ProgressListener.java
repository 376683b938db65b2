// Stands in for Google Cast's RemoteMediaClient.ProgressListener.
package androidx;

public interface ProgressListener {
    void onProgressUpdated(long progress, long duration);
}
