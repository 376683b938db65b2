package androidx;

/** Reports a station response without a body as error(null). */
public final class yd0 implements Runnable {
    public final StatisticsCallback a;

    public yd0(StatisticsCallback listener) {
        this.a = listener;
    }

    @Override
    public final void run() {
        a.onError(null);
    }
}
