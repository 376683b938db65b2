// Stands in for ExoMedia's OnPreparedListener under the name AlarmService uses (u01's is v21).
package androidx;

public interface ReadyListener {
    void onReady();
}
