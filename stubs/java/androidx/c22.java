// Stands in for Google Mobile Ads' OnInitializationCompleteListener.
package androidx;

public interface c22 {
    void a(b22 status);
}
