// Stands in for OneSignal's state synchronizer: keeps the last location reported (it is sent nowhere).
package androidx;

public final class px9 {
    public static yq9 location;

    public static void f(yq9 point) {
        location = point;
    }
}
