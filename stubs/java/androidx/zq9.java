// Stands in for OneSignal's LocationController.PermissionType.
package androidx;

public enum zq9 {
    PROMPT_LOCATION
}
