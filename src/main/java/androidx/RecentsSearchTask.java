/*
 * Captures a search listener and a query, and applies that query to the listener's activity
 * through RecentsActivity.applySearchQuery when run.
 */
package androidx;

import appradio.pro.espanha.ui.recents.RecentsActivity;

public final class RecentsSearchTask implements Runnable {
    public final RecentsActivity.SearchListener a;
    public final String a_2;

    public RecentsSearchTask(RecentsActivity.SearchListener listener, String query) {
        super();
        this.a = listener;
        this.a_2 = query;
    }

    @Override
    public final void run() {
        RecentsActivity.applySearchQuery(this.a.activity, this.a_2);
    }
}
