// Stands in for Google Cast's CastSession (as CastLiveIndicator names it; the body is na2).
package androidx;

public class CastConnection extends na2 {
}
