// Stands in for Google Cast's CastContext/SessionManager: the caller starts and ends the simulated session.
package androidx;

import java.util.ArrayList;
import java.util.List;

public final class CastContext {
    public interface SessionListener {
        void onSessionStarted(CastSession session);

        void onSessionEnded(CastSession session);
    }

    private static MediaStatusUpdate session;
    private static final List<SessionListener> listeners = new ArrayList<>();

    public static MediaStatusUpdate getCurrentSession() {
        return session;
    }

    /**
     * A session starts only when a caller invokes this, while real Cast sessions begin from the
     * device picker.
     */
    public static MediaStatusUpdate startSession() {
        session = new MediaStatusUpdate();
        for (SessionListener listener : new ArrayList<>(listeners)) listener.onSessionStarted(session);
        return session;
    }

    public static void endSession() {
        CastSession ended = session;
        session = null;
        if (ended != null) {
            for (SessionListener listener : new ArrayList<>(listeners)) listener.onSessionEnded(ended);
        }
    }

    public static void addSessionListener(SessionListener listener) {
        listeners.add(listener);
    }

    public static void removeSessionListener(SessionListener listener) {
        listeners.remove(listener);
    }
}
