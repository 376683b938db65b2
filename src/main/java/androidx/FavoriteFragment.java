/*
 * Shows a growing list for the ID passed in the fragment arguments. Each page is one ten-minute
 * slot further back in time. The first request covers slot 0. Scrolling asks the loader for slot
 * 1, 2 and so on, and every result is appended. onRequestStart, onResult and onError move the hint
 * view and the refresh spinner between their loading, filled and failed states.
 */
package androidx;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import appradio.pro.espanha.R;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class FavoriteFragment extends Fragment implements StatisticsCallback {

    /**
     * Pads to two digits using US locale so the digits stay ASCII, for example 7 gives "07".
     */
    public final String twoDigits(int i) {
        return String.format(Locale.US, "%02d", i);
    }

    // Key of the ten-minute slot that lies the given number of slots back
    public final String buildDateKey(int pastTenMinutes) {

        // A fixed GMT-3 offset has no daylight saving, so a slot key never depends on the device's
        // zone.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT-3"));
        // The offset is computed in int. Page 3 gives 1,800,000 ms, and above 3579 slots the
        // product exceeds int range.
        calendar.setTimeInMillis(calendar.getTimeInMillis() - (pastTenMinutes * 1000 * 60 * 10));
        String value = calendar.get(Calendar.YEAR) + "-";
        value += twoDigits(calendar.get(Calendar.MONTH) + 1) + "-";
        value += twoDigits(calendar.get(Calendar.DAY_OF_MONTH)) + "_";
        value += twoDigits(calendar.get(Calendar.HOUR_OF_DAY)) + "-";
        int minute = calendar.get(Calendar.MINUTE);
        // Minutes are floored to the slot start, so 47 gives "40" and 5 gives "00". At 14:47 slot
        // 0 ends in "_14-40".
        if (minute < 10) {
            value += "00";
        } else {
            String minuteStr = String.valueOf(minute);
            value += minuteStr.substring(0, 1) + "0";
        }
        return value;
    }

    public FavoriteAdapter adapter;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public TextView hintView;
    public EndlessScrollListener scrollListener;
    public CountryStatisticsLoader presenter;
    public FragmentActivity helper;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        helper = getActivity();
        // The loader is created here so it exists before onViewCreated issues the first request.
        presenter = new CountryStatisticsLoader();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_player_favorite, container, false);
    }

    @Override
    public void onResult(Object value) {

        // The value must be a List; the cast is unchecked.
        List items = (List) value;
        FavoriteAdapter adapter = this.adapter;
        // Items are appended, not replaced, so pages accumulate in scroll order.
        adapter.items.addAll(items);
        adapter.a.b();
        swipeRefresh.setRefreshing(false);
        // Once a page has loaded, pull-to-refresh stays off.
        swipeRefresh.setEnabled(false);
        hintView.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable throwable) {

        swipeRefresh.setRefreshing(false);
        // The list is cleared before both checks, so a failure after earlier pages leaves what a
        // first failure leaves: the hint, pull-to-refresh enabled and paging kept for the reload.
        FavoriteAdapter adapter = this.adapter;
        adapter.items.clear();
        adapter.a.b();
        swipeRefresh.setEnabled(adapter.a() == 0);
        if (adapter.a() > 0) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        hintView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestStart() {

        // Hides any earlier error hint while the spinner shows the request in progress.
        hintView.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {

        // Arguments must be present. A missing "ID" falls back to 0.
        bundle = getArguments();
        int id = bundle.getInt("ID", 0);
        hintView = view.findViewById(R.id.text_hint);
        hintView.setText(getString(R.string.error_search));
        swipeRefresh = view.findViewById(R.id.swipe);
        adapter = new FavoriteAdapter();
        recyclerView = view.findViewById(R.id.list_view);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // The page number from the scroll listener is used directly as the number of slots to step
        // back.
        scrollListener = new EndlessScrollListener(recyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView recycler) {
                // Uses the same fixed string argument as the first request.
                presenter.requestRadio(FavoriteFragment.this, id, buildDateKey(page), "Lmpzb24=");
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        adapter.clickListener = new FavoriteClickListener(this);
        // The refresh listener receives the same ID, so a reload targets the same data set.
        swipeRefresh.setOnRefreshListener(new FavoriteRefreshListener(this, id));
        // The first load covers the current slot.
        presenter.requestRadio(this, id, buildDateKey(0), "Lmpzb24=");
    }
}
