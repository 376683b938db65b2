/*
 * Runnable that sets the RadiosActivity status view to GONE when hidden is true and VISIBLE
 * otherwise. Because it changes a view, it must run on the UI thread.
 */
package androidx;

import android.view.View;

import appradio.pro.espanha.ui.statistics.RadiosActivity;

public final class VisibilityUpdateTask implements Runnable {
    public final RadiosActivity activity;
    public final boolean hidden;

    public VisibilityUpdateTask(RadiosActivity activity, boolean hidden) {
        this.activity = activity;
        this.hidden = hidden;
    }
    
    public final void run() {
        RadiosActivity activity = this.activity;
        boolean hidden = this.hidden;
        activity.statusView.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }
}
