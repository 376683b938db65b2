package androidx;

import retrofit2.Response;

/** Hands a station response's body to the listener. */
public final class ae0 implements Runnable {
    public final StatisticsCallback a;
    public final Response b;

    public ae0(StatisticsCallback listener, Response response) {
        this.a = listener;
        this.b = response;
    }

    @Override
    public final void run() {
        a.onResult(b.body());
    }
}
