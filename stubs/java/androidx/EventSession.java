// Stands in for Google Mobile Ads' event session of an offline ping.
package androidx;

public class EventSession {
}
