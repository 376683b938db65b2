package androidx;

import android.app.Activity;

/** ResultsAdapter's click handler: holds the activity that starts the player for a tapped row. */
public final class ResultClickActivityProvider implements ResultsAdapter.ResultClickHandler {
    /**
     * A strong reference: the activity stays reachable while the adapter keeps this handler.
     */
    public final Activity activity;

    public ResultClickActivityProvider(Activity activity) {
        this.activity = activity;
    }
}
