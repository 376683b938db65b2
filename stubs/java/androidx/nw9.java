// Stands in for OneSignal's PromptActionResult.
package androidx;

public enum nw9 {
    PERMISSION_GRANTED,
    PERMISSION_DENIED,
    LOCATION_PERMISSIONS_MISSING_MANIFEST
}
