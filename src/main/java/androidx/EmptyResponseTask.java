package androidx;

/** Reports an empty answer to the callback as an error with a null throwable. */
public final class EmptyResponseTask implements Runnable {
    public final StatisticsCallback callback;

    public EmptyResponseTask(StatisticsCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.onError(null);
    }
}
