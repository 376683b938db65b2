// Stands in for the optimiser's outlined string helper: a StringBuilder started with the given text.
package androidx;

public final class Strings {
    private Strings() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
