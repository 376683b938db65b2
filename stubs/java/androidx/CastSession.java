// Stands in for Google Cast's CastSession: one session with its simulated receiver.
package androidx;

public class CastSession {
    private final RemoteMediaClient client = new RemoteMediaClient();

    public RemoteMediaClient getRemoteMediaClient() {
        return client;
    }
}
