// Stands in for Google Cast's CastSession: one session with its simulated receiver.
package androidx;

public class na2 {
    private final RemoteMediaClient client = new RemoteMediaClient();

    public RemoteMediaClient getRemoteMediaClient() {
        return client;
    }
}
