// Stands in for Google Cast's CastSession (as the duration views name it); CastContext starts sessions of this class.
package androidx;

public class MediaStatusUpdate extends CastConnection {
}
