/*
 * Lists stations from a table of the user database through LoadTracker, filtered by the search
 * text and sorted by order. Rows are loaded on every resume, so the list reflects changes made
 * elsewhere. Each search keystroke is debounced for 300 ms on the activity's handler before
 * startLoading runs. table and order are fields so that the same code can serve another table and
 * ordering.
 */
package appradio.pro.espanha.ui.favorite;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.AppGlobals;
import androidx.DrawerBaseActivity;
import androidx.FavoriteItemClickListener;
import androidx.FavoriteSearchRunnable;
import androidx.LoadTracker;
import androidx.RadioListAdapter;
import androidx.UserDatabaseHelper;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import appradio.pro.espanha.R;

/**
 * The favourite stations in name order, narrowed by the search field; a tap opens the player.
 */
public class FavoriteActivity extends DrawerBaseActivity {
    /**
     * This handler carries only the pending search, which lets the search listener clear all of
     * its callbacks.
     */
    public final Handler handler = new Handler();
    public final LoadTracker loadTracker = new LoadTracker();
    public RadioListAdapter adapter;
    public TextView hintText;
    public SearchView searchView;
    // the recents screen shows its own table in its own order
    public AppGlobals.TableName table = AppGlobals.TableName.favoritos;
    public AppGlobals.SortOrder order = AppGlobals.SortOrder.NAME_ASC;

    /**
     * Runs the query for the given search text and shows its rows; the hint shows when none match.
     */
    public static void startLoading(FavoriteActivity activity, String query) {
        // The tracker is reset before every query, so each load starts without the previous
        // query's state.
        activity.loadTracker.reset();
        activity.loadTracker.query(activity.table, query, AppGlobals.RadioType.DEFAULT, activity.order);
        // changeCursor hands the new cursor to the adapter in place of the previous one.
        activity.adapter.changeCursor(activity.loadTracker.getCursor());
        activity.hintText.setVisibility(activity.adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        setupDrawer(R.id.toolbar, R.id.drawer);
        setTitle(R.string.favorites);
        // LoadTracker reads the shared database handle, so it must be open before the first query
        // in onResume.
        UserDatabaseHelper.open(this);
        hintText = findViewById(R.id.text_hint);
        adapter = new RadioListAdapter();
        adapter.listener = new FavoriteItemClickListener(this);
        RecyclerView list = findViewById(R.id.list_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        searchView = findViewById(R.id.search);
        searchView.setOnQueryTextListener(new FavoriteSearchListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The current search text is reapplied, so returning to the screen keeps the filter.
        startLoading(this, searchView.getQuery().toString());
    }

    @Override
    public void onDestroy() {
        // The tracker is reset before the activity is torn down.
        loadTracker.reset();
        super.onDestroy();
    }

    /**
     * Starts the search a moment after the last keystroke, so typing does not query every letter.
     */
    public static final class FavoriteSearchListener implements SearchView.OnQueryTextListener {
        public final FavoriteActivity activity;

        public FavoriteSearchListener(FavoriteActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Submitting is treated as one more change, so it also waits 300 ms.
            return onQueryTextChange(query);
        }

        @Override
        public boolean onQueryTextChange(String query) {
            // Any pending search is dropped; typing "ro" and then "rock" within 300 ms runs only
            // the search for "rock".
            activity.handler.removeCallbacksAndMessages(null);
            activity.handler.postDelayed(new FavoriteSearchRunnable(this, query), 300);
            // Returning true marks the event as handled, so SearchView takes no default action.
            return true;
        }
    }
}
