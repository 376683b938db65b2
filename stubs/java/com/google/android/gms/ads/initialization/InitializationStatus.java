// Stands in for Google Mobile Ads' InitializationStatus: which mediation adapters are ready (none here).
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

public class InitializationStatus {
    public final Map<String, Boolean> adapters = Collections.emptyMap();
}
