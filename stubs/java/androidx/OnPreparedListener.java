// Stands in for ExoMedia's OnPreparedListener: the source is prepared and playback can start.
package androidx;

public interface OnPreparedListener {
    void a();
}
