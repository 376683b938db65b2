/*
 * Reports a failure with no error object: run calls the presenter's onError with null.
 */
package androidx;

public final class EmptyResponseTask implements Runnable {
    public final StatisticsCallback a;

    public EmptyResponseTask(StatisticsCallback presenter) {
        this.a = presenter;
    }

    @Override
    public final void run() {
        this.a.onError(null);
    }
}
