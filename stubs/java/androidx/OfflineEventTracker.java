// Stands in for Google Mobile Ads' offline event reporter: keeps the reported events (they are sent nowhere).
package androidx;

import java.util.ArrayList;
import java.util.List;

public class OfflineEventTracker {
    public final List<String> events = new ArrayList<>();
}
