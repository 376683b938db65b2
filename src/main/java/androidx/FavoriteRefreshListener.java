/*
 * On pull-to-refresh, asks the fragment's presenter to reload station id for the key from
 * buildDateKey(0), with the fragment itself passed as the receiver.
 */
package androidx;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Pull-to-refresh reloads the current ten-minute slot. */
public final class FavoriteRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FavoriteFragment fragment;
    public final int id;

    public FavoriteRefreshListener(FavoriteFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onRefresh() {
        fragment.presenter.requestRadio(fragment, id, fragment.buildDateKey(0), "Lmpzb24=");
    }
}
