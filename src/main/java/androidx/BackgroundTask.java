package androidx;

/**
 * A background task with its listener in a (StorageTask's base).
 */
public abstract class BackgroundTask extends Thread {
    public final Object a;

    public BackgroundTask(Object listener) {
        // The listener is stored exactly as given, and may be null.
        this.a = listener;
    }
}
