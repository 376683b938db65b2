/*
 * Runnable that, each time it runs, calls dispatch(null) on the StatisticsCallback given at
 * construction.
 */
package androidx;

public final class DispatchRunnable implements Runnable {
    public final StatisticsCallback target;

    @Override // java.lang.Runnable
    public final void run() {
        this.target.dispatch(null);
    }

    public DispatchRunnable(StatisticsCallback callback) {
        this.target = callback;
    }
}
