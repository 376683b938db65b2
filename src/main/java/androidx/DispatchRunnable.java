package androidx;

/**
 * Reports an empty answer to the callback as an error with a null throwable.
 */
public final class DispatchRunnable implements Runnable {
    public final StatisticsCallback target;

    @Override // java.lang.Runnable
    public final void run() {
        this.target.onError(null);
    }

    public DispatchRunnable(StatisticsCallback callback) {
        this.target = callback;
    }
}
