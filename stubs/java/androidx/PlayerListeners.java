// Stands in for ExoMedia's ListenerMux under the name AlarmService uses: forwards u01's callbacks to the listeners set here.
package androidx;

public class PlayerListeners implements v21, t21, u21 {
    public ReadyListener readyListener;
    public CompletionListener completionListener;
    public ErrorListener errorListener;

    public PlayerListeners(c11 mux) {
        mux.a_4 = this;
        mux.a_5 = this;
        mux.a_6 = this;
    }

    @Override
    public void a() {
        if (readyListener != null) readyListener.onReady();
    }

    @Override
    public void b() {
        if (completionListener != null) completionListener.onCompletion();
    }

    @Override
    public boolean c(Exception e) {
        return errorListener != null && errorListener.onError(e);
    }
}
