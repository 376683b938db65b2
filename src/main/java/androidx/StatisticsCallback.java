package androidx;

/**
 * Listener of one backend request: start, result (the response body or its list) and error (null
 * when the answer was empty).
 */
public interface StatisticsCallback {
    void onRequestStart();

    void onResult(Object result);

    void onError(Throwable throwable);

    /**
     * By default errors go straight to onError. Override this to route them elsewhere.
     */
    default void dispatch(Throwable throwable) {
        onError(throwable);
    }
}
