// Stands in for Google Cast's UIController: a view part bound to the session's RemoteMediaClient.
package androidx;

public abstract class UIController {
    /** The session's client while connected, else null. */
    public hb2 a;

    /** The media status changed. */
    public void b() {
    }

    /** A session connected. */
    public void d(CastSession session) {
        a = session.getRemoteMediaClient();
    }

    /** The session ended. */
    public void e() {
        a = null;
    }
}
