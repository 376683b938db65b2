// Stands in for Google Cast's UIController under the names CastLiveIndicator uses.
package androidx;

public abstract class CastUiController extends UIController {
    public CastMediaClient mediaClient;

    public void onMediaStatusUpdated() {
    }

    public void onSessionConnected(CastConnection session) {
        super.d(session);
        mediaClient = session.getRemoteMediaClient();
    }

    public void onSessionEnded() {
        super.e();
        mediaClient = null;
    }

    @Override
    public final void b() {
        onMediaStatusUpdated();
    }

    @Override
    public final void d(CastSession session) {
        // Takes only CastConnection sessions; Cast's UIController takes any CastSession.
        onSessionConnected((CastConnection) session);
    }

    @Override
    public final void e() {
        onSessionEnded();
    }
}
