// Stands in for OneSignal's LocationController.LocationHandler: gets the location once it is known.
package androidx;

public interface wq9 {
    void a(yq9 point);

    zq9 b();
}
