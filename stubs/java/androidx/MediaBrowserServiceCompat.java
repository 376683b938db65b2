// Stands in for androidx.media's MediaBrowserServiceCompat under the package CarPlayService names it by (dt, its short name).
package androidx;

public abstract class MediaBrowserServiceCompat extends dt {
}
