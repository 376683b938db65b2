/*
 * Carries a search query fixed when the runnable is created. When run, it starts
 * FavoriteActivity's loading for that query on the listener's activity. Each new query needs a new
 * instance.
 */
package androidx;

import appradio.pro.espanha.ui.favorite.FavoriteActivity;
import appradio.pro.espanha.ui.favorite.FavoriteActivity.FavoriteSearchListener;

public final class FavoriteSearchRunnable implements Runnable {
    public final FavoriteSearchListener listener;
    public final String query;

    @Override
    public final void run() {
        FavoriteSearchListener listener = this.listener;
        String query = this.query;
        FavoriteActivity activity = listener.activity;
        FavoriteActivity.startLoading(activity, query);
    }

    public FavoriteSearchRunnable(FavoriteSearchListener listener, String query) {
        this.listener = listener;
        this.query = query;
    }
}
