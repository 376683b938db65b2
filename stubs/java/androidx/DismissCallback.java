// Stands in for Google Mobile Ads' ad overlay as told to close.
package androidx;

public interface DismissCallback {
    void dismiss();
}
