package androidx;

/**
 * Checks.logError under the name the splash's storage check logs with.
 */
public final class Log {
    private Log() {
    }

    public static void error(String tag, Throwable e) {
        Checks.logError(tag, e);
    }
}
