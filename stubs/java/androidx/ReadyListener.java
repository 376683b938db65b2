// Stands in for ExoMedia's OnPreparedListener under the name AlarmService uses (AudioPlayer's own is OnPreparedListener).
package androidx;

public interface ReadyListener {
    void onReady();
}
