package androidx;

/**
 * A background task with its listener in a (StorageTask's base).
 */
public abstract class ni0 extends Thread {
    public final Object a;

    public ni0(Object listener) {
        this.a = listener;
    }
}
