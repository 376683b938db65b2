// Stands in for ExoMedia's OnPreparedListener: the source is prepared and playback can start.
package androidx;

public interface v21 {
    void a();
}
