package androidx;

import android.view.View;

/**
 * UI-thread step after a favourites load: shows the new cursor, shows the hint only when the list
 * is empty and ends the refresh spinner.
 */
public final class FavoritesUpdateRunnable implements Runnable {
    public final ReloadableFavoritesFragment host;

    public FavoritesUpdateRunnable(ReloadableFavoritesFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        ReloadableFavoritesFragment host = this.host;
        // Reads the tracker's latest cursor, so the query must be done before this runs.
        host.favoriteAdapter.changeCursor(host.loadTracker.getCursor());
        host.count = host.favoriteAdapter.getItemCount();
        host.hintText.setVisibility(host.count == 0 ? View.VISIBLE : View.GONE);
        host.swipeRefresh.setRefreshing(false);
        // Disabling after stopping keeps the spinner off and blocks further pulls until it is
        // enabled again.
        host.swipeRefresh.setEnabled(false);
    }
}
