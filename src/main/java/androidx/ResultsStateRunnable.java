package androidx;

import appradio.pro.espanha.ui.statistics.RadiosActivity;

/** VisibilityUpdateTask as the filter posts it: hides the status view when results remain. */
public final class ResultsStateRunnable implements Runnable {
    public final VisibilityUpdateTask task;

    public ResultsStateRunnable(RadiosActivity activity, boolean hidden) {
        this.task = new VisibilityUpdateTask(activity, hidden);
    }

    @Override
    public final void run() {
        task.run();
    }
}
