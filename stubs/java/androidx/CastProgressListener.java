// Stands in for Google Cast's RemoteMediaClient.ProgressListener (as CastLiveIndicator names it).
package androidx;

public interface CastProgressListener extends ProgressListener {
}
