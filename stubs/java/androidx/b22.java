// Stands in for Google Mobile Ads' InitializationStatus: which mediation adapters are ready (none here).
package androidx;

import java.util.Collections;
import java.util.Map;

public class b22 {
    public final Map<String, Boolean> adapters = Collections.emptyMap();
}
