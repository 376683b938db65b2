// Stands in for ExoMedia's OnCompletionListener: the player reached the end of its source.
package androidx;

public interface OnCompletionListener {
    void b();
}
