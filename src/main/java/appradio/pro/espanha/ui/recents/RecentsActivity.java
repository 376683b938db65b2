package appradio.pro.espanha.ui.recents;

import android.os.Bundle;

import androidx.AppGlobals;
import androidx.appcompat.widget.SearchView;
import androidx.RecentsSearchTask;

import appradio.pro.espanha.R;
import appradio.pro.espanha.ui.favorite.FavoriteActivity;

/**
 * The recently played stations, newest first, narrowed by the search field; a tap opens the
 * player. It is the favourites screen over the recents table.
 */
public class RecentsActivity extends FavoriteActivity {

    public static void applySearchQuery(RecentsActivity activity, String query) {
        startLoading(activity, query);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so they are in place for the inherited setup: the recents
        // table, newest first.
        table = AppGlobals.TableName.recentes;
        order = AppGlobals.SortOrder.DATE_DESC;
        super.onCreate(savedInstanceState);
        setTitle(R.string.recents);
        searchView.setOnQueryTextListener(new SearchListener(this));
    }

    /**
     * Starts the search a moment after the last keystroke.
     */
    public static final class SearchListener implements SearchView.OnQueryTextListener {
        public final RecentsActivity activity;

        public SearchListener(RecentsActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // A submit goes through the same delayed search as typing.
            return onQueryTextChange(query);
        }

        @Override
        public boolean onQueryTextChange(String query) {
            // This clears everything pending on the handler, so only a query left unchanged for
            // 300 ms is searched.
            activity.handler.removeCallbacksAndMessages(null);
            activity.handler.postDelayed(new RecentsSearchTask(this, query), 300);
            return true;
        }
    }
}
