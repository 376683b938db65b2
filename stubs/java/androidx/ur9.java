// Stands in for OneSignal's in-app message: d = shown as a preview.
package androidx;

public class ur9 {
    public boolean d;
}
