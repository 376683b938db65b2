// Stands in for Google Cast's R.styleable (CastStyleables holds the array).
package androidx;

public final class ra2 {
    public static final int[] a = CastStyleables.EXPANDED_CONTROLLER;
}
