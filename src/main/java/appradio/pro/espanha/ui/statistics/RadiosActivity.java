/*
 * Requests the station ranking one page at a time through CountryStatisticsLoader, with this
 * activity as the callback. Each answer appends its items to adapter.allResults and asks for the
 * next page until the answer's page count is reached; only then, or on an error, is the filter run
 * with the current search text. The page field starts at zero and holds the next page to ask for.
 */
package appradio.pro.espanha.ui.statistics;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.BaseActivity;
import androidx.CountryStatisticsLoader;
import androidx.mh0;
import androidx.ResultClickActivityProvider;
import androidx.ResultsAdapter;
import androidx.StatisticsCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import appradio.pro.espanha.R;
import appradio.pro.espanha.utils.objects.Competition;

/**
 * Station rankings: all pages are loaded into the adapter, then the text filter shows the rows
 * that match. A tap opens the player.
 */
public class RadiosActivity extends BaseActivity implements StatisticsCallback {
    public static final String RANKING = "ranking;espanha;radios";

    public View contentView;
    public View statusView;
    public EditText searchView;
    public ResultsAdapter adapter;
    public CountryStatisticsLoader loader;
    public int page;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radios);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance(this, R.style.AppTheme_Toolbar);
        setSupportActionBar(toolbar);
        adapter = new ResultsAdapter(new mh0(this));
        adapter.clickHandler = new ResultClickActivityProvider(this);
        RecyclerView recyclerView = findViewById(R.id.list_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        contentView = recyclerView;
        statusView = findViewById(R.id.text_hint);
        searchView = findViewById(R.id.search);
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke refilters the adapter's collected rows with the whole current
                // text.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        loader = new CountryStatisticsLoader();
        // page is still zero here, so this asks for the first page; the rest are requested from
        // onResult.
        loader.requestRadioParts(this, RANKING, page, "Lmpzb24=");
    }

    @Override
    public void onRequestStart() {
        // The hint view is hidden at the start of every page request.
        statusView.setVisibility(View.GONE);
    }

    @Override
    public void onResult(Object result) {
        Competition competition = (Competition) result;
        adapter.allResults.addAll(competition.results.data.item);
        // The filter runs once every page is in, so it never reads a list still being added to.
        if (++page < competition.pages) {
            // With pages = 3, the answer for page 0 makes page 1 and asks again, page 1 makes 2
            // and asks again, and page 2 makes 3, which is not below 3, so the filter runs
            // instead.
            loader.requestRadioParts(this, RANKING, page, "Lmpzb24=");
        } else {
            adapter.getFilter().filter(searchView.getText());
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // A failed request stops the paging, because page is not advanced, and the rows gathered
        // so far are filtered and shown.
        adapter.getFilter().filter(searchView.getText());
    }
}
