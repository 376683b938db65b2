// Stands in for ExoMedia's ListenerMux under the name AlarmService uses: forwards AudioPlayer's callbacks to the listeners set here.
package androidx;

public class PlayerListeners implements OnPreparedListener, OnCompletionListener, OnErrorListener {
    public ReadyListener readyListener;
    public CompletionListener completionListener;
    public ErrorListener errorListener;

    public PlayerListeners(ListenerMux mux) {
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
