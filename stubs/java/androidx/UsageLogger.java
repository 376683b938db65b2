// Stands in for Google Cast's usage analytics: events are counted here and sent nowhere.
package androidx;

import java.util.EnumMap;
import java.util.Map;

public final class UsageLogger {
    public static final Map<UsageEvent, Integer> counts = new EnumMap<>(UsageEvent.class);

    public static void log(UsageEvent event) {
        counts.merge(event, 1, Integer::sum);
    }
}
