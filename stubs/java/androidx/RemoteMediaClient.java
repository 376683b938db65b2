// Stands in for Google Cast's RemoteMediaClient (the simulated receiver is CastMediaClient).
package androidx;

public class RemoteMediaClient extends CastMediaClient {
}
