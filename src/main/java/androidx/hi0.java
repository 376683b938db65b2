package androidx;

/** The app's logger and checks under their short names. */
public final class hi0 {
    public static void r(String tag, Throwable e) {
        Checks.logError(tag, e);
    }

    /** Play services' checkNotNull: returns the reference, throws on null. */
    public static <T> T m(T reference) {
        if (reference == null) throw new NullPointerException("null reference");
        return reference;
    }
}
