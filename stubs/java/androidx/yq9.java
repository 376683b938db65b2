// Stands in for OneSignal's LocationController.LocationPoint.
package androidx;

public class yq9 {
    public final double lat;
    public final double log;

    public yq9(double lat, double log) {
        this.lat = lat;
        this.log = log;
    }
}
