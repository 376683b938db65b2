// Stands in for Google Mobile Ads' offline ping store: keeps the urls whose notification could not be scheduled.
package androidx;

import java.util.ArrayList;
import java.util.List;

public class OfflineNotifier {
    public final List<String> failed = new ArrayList<>();

    public void onScheduleFailed(String url) {
        failed.add(url);
    }
}
