// Stands in for ExoMedia's OnErrorListener: the player failed; true means the error was handled.
package androidx;

public interface u21 {
    boolean c(Exception e);
}
