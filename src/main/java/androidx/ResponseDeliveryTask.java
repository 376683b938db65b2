package androidx;

import retrofit2.Response;

/** Hands a response's body to the callback when run on the main handler. */
public final class ResponseDeliveryTask implements Runnable {
    public final StatisticsCallback callback;
    public final Response response;

    /**
     * StatisticsResponseCallback posts this only after checking that the body and its result are
     * not null.
     */
    public ResponseDeliveryTask(StatisticsCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void run() {
        callback.onResult(response.body());
    }
}
