// Stands in for Google Cast's CastSession (as CastLiveIndicator names it; the body is CastSession).
package androidx;

public class CastConnection extends CastSession {
}
