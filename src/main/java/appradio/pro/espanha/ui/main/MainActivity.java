/*
 * Fills a RecyclerView with stations that CountryStatisticsLoader fetches page by page and reports
 * through the StatisticsCallback methods. pageIndex is the last page requested and pages is the
 * count reported by the latest answer; together they decide in onLoadMore whether another page
 * exists. onResult replaces the list for page 0 and appends any other page. The swipe spinner is
 * on while a request runs and doubles as the guard against overlapping loads. Taps pass the row's
 * id to PlayActivity.
 */
package appradio.pro.espanha.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.view.View;
import android.widget.TextView;

import androidx.CountryStatisticsLoader;
import androidx.DrawerBaseActivity;
import androidx.EndlessScrollListener;
import androidx.MediaBrowserConnector;
import androidx.RadioListAdapter;
import androidx.RefreshListener;
import androidx.StatisticsCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import appradio.pro.espanha.Applications;
import appradio.pro.espanha.R;
import appradio.pro.espanha.ui.player.PlayActivity;
import appradio.pro.espanha.utils.objects.Competition;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The station list, a page at a time from the backend: the next page when scrolled to the end, page
 * 0 again on pull to refresh. A tap opens the player.
 */
public class MainActivity extends DrawerBaseActivity implements StatisticsCallback, RadioListAdapter.OnRadioClickListener {
    /**
     * The loader reports back to this activity through onRequestStart, onResult and onError.
     */
    public final CountryStatisticsLoader dataLoader = new CountryStatisticsLoader();
    public final StationAdapter adapter = new StationAdapter();
    public int pageIndex;
    public EndlessScrollListener scrollListener;
    /**
     * Starting at 1 keeps onLoadMore from requesting anything before the first answer: 0 + 1 < 1
     * is false.
     */
    public int pages = 1;
    public MediaBrowserCompat mediaBrowser;
    public SwipeRefreshLayout swipeRefresh;
    public TextView hintText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setupDrawer(R.id.toolbar, R.id.drawer);
        hintText = findViewById(R.id.text_hint);
        swipeRefresh = findViewById(R.id.swipe);
        // RefreshListener gets this activity for the pull-to-refresh reload.
        swipeRefresh.setOnRefreshListener(new RefreshListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        RecyclerView list = findViewById(R.id.list_view);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        // Row taps reach onItemClick with the adapter position.
        adapter.listener = this;
        // The listener is kept in a field so onResult can reset its counter when page 0 arrives.
        list.addOnScrollListener(scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // While a page or a refresh is loading, the page it answers is not known yet.
                if (pageIndex + 1 < pages && !swipeRefresh.isRefreshing()) {
                    // With pages = 3, pages 1 and 2 are requested in turn; then 2 + 1 < 3 fails
                    // and paging stops.
                    pageIndex++;
                    dataLoader.requestRadioCount(MainActivity.this, pageIndex, "Lmpzb24=");
                }
            }
        });

        // The first request is made directly, since the scroll listener asks only for following
        // pages.
        dataLoader.requestRadioCount(this, pageIndex, "Lmpzb24=");
        ((Applications) getApplicationContext()).bindMediaService(new MediaBrowserConnector(this));
    }

    @Override
    public void onDestroy() {
        // mediaBrowser is null until it is assigned, and only then does it need disconnecting.
        if (mediaBrowser != null) {
            mediaBrowser.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestStart() {
        // The spinner shown here is what the isRefreshing() check in onLoadMore sees while a
        // request runs.
        swipeRefresh.setRefreshing(true);
    }

    /**
     * Page 0 replaces the list; later pages are appended.
     */
    @Override
    public void onResult(Object result) {
        Competition competition = (Competition) result;
        // The page count is taken from every answer, so a later page can change how far paging
        // goes.
        pages = competition.pages;
        if (pageIndex == 0) {
            adapter.items.clear();
            // A new first page starts the paging again, even when it has as many rows as before.
            scrollListener.previousTotalItemCount = 0;
        }
        // The list is not checked for rows it already holds, so they are appended again if
        // present.
        adapter.items.addAll(competition.results.data.item);
        adapter.notifyDataSetChanged();
        swipeRefresh.setRefreshing(false);
        hintText.setVisibility(adapter.items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * A failed request keeps the rows already shown; the hint appears only when there are none.
     */
    @Override
    public void onError(Throwable throwable) {
        swipeRefresh.setRefreshing(false);
        hintText.setVisibility(adapter.items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(int position) {
        // PlayActivity reads this value as its int extra "ID".
        startActivity(new Intent(this, PlayActivity.class).putExtra("ID", adapter.items.get(position).id));
    }

    /**
     * The station rows of item_list, filled from the backend's entries instead of a cursor.
     */
    public static class StationAdapter extends RadioListAdapter {
        public final List<Competition.Result> items = new ArrayList<>();

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            RadioViewHolder holder = (RadioViewHolder) viewHolder;
            Competition.Result item = items.get(position);
            holder.title.setText(item.title);
            holder.subtitle.setText(item.detail);
            holder.category.setText(item.extra);
            // The logo URL is baseUrl plus the entry's url_logo, and the same drawable is shown
            // while loading and on failure.
            Glide.with(holder.image.getContext()).load(baseUrl + item.url_logo).placeholder(R.drawable.image).error(R.drawable.image).into(holder.image);
        }
    }
}
