// Stands in for Google Play services' ObjectWrapper: an object handed across a binder.
package androidx;

public class WrappedObject {
    public final Object object;

    public WrappedObject(Object object) {
        this.object = object;
    }
}
