/*
 * Queries the favorites table through the fragment's loadTracker, using the fragment's sort order.
 * If the resulting cursor is still open, it hands a FavoritesUpdateRunnable to the UI thread.
 */
package androidx;

public final class FavoriteLoadRunnable implements Runnable {
    public final ReloadableFavoritesFragment host;

    @Override
    public final void run() {
        ReloadableFavoritesFragment host = this.host;
        host.loadTracker.query(AppGlobals.TableName.favoritos, null, AppGlobals.RadioType.DEFAULT, host.sortOrder);
        // A cursor closed in the meantime never reaches the UI update.
        if (!host.loadTracker.getCursor().isClosed()) {
            host.favoriteStore.runOnUiThread(new FavoritesUpdateRunnable(host));
        }
    }

    public FavoriteLoadRunnable(ReloadableFavoritesFragment host) {
        this.host = host;
    }
}
