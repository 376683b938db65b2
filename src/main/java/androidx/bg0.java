package androidx;

/**
 * Holds the listener type that zf0 implements for the main activity; it declares no methods.
 */
public final class bg0 {
    /**
     * A marker type with no methods, so implementers must provide nothing.
     */
    public interface b {
    }
}
