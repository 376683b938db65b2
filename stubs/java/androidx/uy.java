// Stands in for androidx.mediarouter's MediaRouter.RouteInfo: a route's id and volume.
package androidx;

public class uy {
    /** Id, volume and maximum volume. */
    public final String b_4;
    public int f;
    public final int g;

    public uy(String id, int volume, int volumeMax) {
        this.b_4 = id;
        this.f = volume;
        this.g = volumeMax;
    }

    public void requestSetVolume(int volume) {
        // Sets the volume at once, unlike MediaRouter, which asks the provider.
        f = Math.max(0, Math.min(volume, g));
    }
}
