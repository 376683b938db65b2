// Stands in for Google Cast's UIController under the names the duration views use.
package androidx;

public abstract class RemoteProgressBase extends UIController {
    public CastMediaClient mediaClient;
    public RemoteMediaClient remoteMediaClient;

    public void onStatusUpdated() {
    }

    public void attach(MediaStatusUpdate session) {
        super.d(session);
        mediaClient = remoteMediaClient = session.getRemoteMediaClient();
    }

    public void detach() {
        super.e();
        mediaClient = remoteMediaClient = null;
    }

    @Override
    public final void b() {
        onStatusUpdated();
    }

    @Override
    public final void d(CastSession session) {
        attach((MediaStatusUpdate) session);
    }

    @Override
    public final void e() {
        detach();
    }
}
