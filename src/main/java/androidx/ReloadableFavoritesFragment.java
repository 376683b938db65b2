/*
 * Lists the user's favourite radios in a RecyclerView, loading them on a background thread while a
 * swipe-to-refresh spinner shows. onActivityCreated wires the views and adapter and starts the
 * first load. reloadFavorites, also reached through refresh, interrupts any running load, resets
 * the shared LoadTracker and starts a new FavoriteLoadRunnable thread. onDestroyView resets the
 * tracker too.
 */
package androidx;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import appradio.pro.espanha.R;

public class ReloadableFavoritesFragment extends BaseFragment {

    public static final int DEFAULT_VALUE = 0;


    public LoadTracker loadTracker = new LoadTracker();

    public Thread loadThread;
    public SwipeRefreshLayout swipeRefresh;
    public AppGlobals.SortOrder sortOrder = AppGlobals.SortOrder.NAME_ASC;

    public RadioListAdapter favoriteAdapter;
    public TextView hintText;
    public FragmentActivity favoriteStore;
    public RecyclerView recyclerView;
    public int count = DEFAULT_VALUE;

    public void reloadFavorites() {
        // Nothing is reloaded while no view exists; past this point loadThread is expected to have
        // been set by onActivityCreated.
        if (rootView == null)
            return;

        // The spinner is switched on only when it is not already spinning, so a pull-to-refresh
        // that started it is left as is.
        if (!swipeRefresh.isRefreshing()) {
            swipeRefresh.setEnabled(true);
            swipeRefresh.setRefreshing(true);
        }
        if (loadThread.isAlive()) {
            // Interrupting only requests a stop; the old thread may still be running when the new
            // one starts.
            loadThread.interrupt();
        }

        loadTracker.reset();
        hintText.setVisibility(View.VISIBLE);
        loadThread = new Thread(new FavoriteLoadRunnable(this));
        loadThread.start();
    }

    /**
     * The name the player's favourites holder calls.
     */
    public void refresh() {
        reloadFavorites();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        favoriteStore = getFavoriteStore();
        // The database is opened before the load thread is started at the end of this method.
        UserDatabaseHelper.open(favoriteStore);

        recyclerView = rootView.findViewById(R.id.list_view);
        hintText = rootView.findViewById(R.id.text_hint);
        swipeRefresh = rootView.findViewById(R.id.swipe);

        favoriteAdapter = new RadioListAdapter();
        RecyclerView.LayoutManager mLayout =
                new LinearLayoutManager(favoriteStore, LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(mLayout);
        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setAdapter(favoriteAdapter);

        favoriteAdapter.listener = new FavoriteItemListener(ReloadableFavoritesFragment.this);

        swipeRefresh.setRefreshing(true);
        swipeRefresh.setEnabled(true);

        loadThread = new Thread(new FavoriteLoadRunnable(this));
        loadThread.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_player_favorite, container, false);
    }

    @Override
    public void onDestroyView() {
        // The tracker is reset before the view is torn down, as reloadFavorites does before a new
        // load.
        loadTracker.reset();
        super.onDestroyView();
    }
}
