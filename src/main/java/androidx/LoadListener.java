package androidx;

/** A StatisticsCallback whose start is also called onLoadStarted. */
public interface LoadListener extends StatisticsCallback {
    /**
     * This only forwards, so overriding onRequestStart changes both entry points.
     */
    default void onLoadStarted() {
        onRequestStart();
    }
}
