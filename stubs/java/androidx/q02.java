// Stands in for Google Mobile Ads' AdError: why an ad could not load or show.
package androidx;

public class q02 {
    public final int code;
    public final String message;

    public q02(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError " + code + ": " + message;
    }
}
