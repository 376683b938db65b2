// Stands in for Google Cast's RemoteMediaClient.ProgressListener (as CastDurationView names it).
package androidx;

public interface MediaProgressListener extends ProgressListener {
}
