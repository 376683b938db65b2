// Stands in for ExoMedia's OnErrorListener: the player failed; true means the error was handled.
package androidx;

public interface OnErrorListener {
    boolean c(Exception e);
}
