package appradio.pro.espanha.ui.recents;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.AppGlobals;
import androidx.DrawerBaseActivity;
import androidx.LoadTracker;
import androidx.RadioListAdapter;
import androidx.UserDatabaseHelper;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.zg0;

import appradio.pro.espanha.R;
import appradio.pro.espanha.ui.player.PlayActivity;

/**
 * The recently played stations, newest first, narrowed by the search field; a tap opens the
 * player.
 */
public class RecentsActivity extends DrawerBaseActivity implements RadioListAdapter.OnRadioClickListener {
    public final Handler handler = new Handler();
    public final LoadTracker loadTracker = new LoadTracker();
    public RadioListAdapter adapter;
    public TextView hintText;
    public SearchView searchView;

    public static void applySearchQuery(RecentsActivity activity, String query) {
        activity.loadTracker.reset();
        activity.loadTracker.query(AppGlobals.TableName.recentes, query, AppGlobals.RadioType.DEFAULT, AppGlobals.SortOrder.DATE_DESC);
        activity.adapter.changeCursor(activity.loadTracker.getCursor());
        activity.hintText.setVisibility(activity.adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        setupDrawer(R.id.toolbar, R.id.drawer);
        setTitle(R.string.recents);
        UserDatabaseHelper.open(this);
        hintText = findViewById(R.id.text_hint);
        adapter = new RadioListAdapter();
        adapter.listener = this;
        RecyclerView list = findViewById(R.id.list_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        searchView = findViewById(R.id.search);
        searchView.setOnQueryTextListener(new SearchListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        applySearchQuery(this, searchView.getQuery().toString());
    }

    @Override
    public void onDestroy() {
        loadTracker.reset();
        super.onDestroy();
    }

    @Override
    public void onItemClick(int item) {
        startActivity(new Intent(this, PlayActivity.class).putExtra("ID", (int) adapter.getRadioId(item)));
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
            return onQueryTextChange(query);
        }

        @Override
        public boolean onQueryTextChange(String query) {
            activity.handler.removeCallbacksAndMessages(null);
            activity.handler.postDelayed(new zg0(this, query), 300);
            return true;
        }
    }
}
