// Stands in for Google Cast's usage analytics events.
package androidx;

public enum UsageEvent {
    CAF_EXPANDED_CONTROLLER_WITH_LIVE_CONTENT
}
