/*
 * Asks StatisticsLoader for the country list on create and puts the answer in the spinner through
 * the StatisticsCallback methods here; a selection goes to CountrySelectionListener.
 * showStatistics turns a Stats answer into text rows, and showProgress switches between the list,
 * the empty hint and the progress view. The ranking button opens RadiosActivity.
 */
package appradio.pro.espanha.ui.statistics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.CountrySelectionListener;
import androidx.StatisticsLoader;
import androidx.DrawerBaseActivity;
import androidx.StatisticsCallback;

import appradio.pro.espanha.R;
import appradio.pro.espanha.utils.objects.Country;
import appradio.pro.espanha.utils.objects.Stats;

import java.util.ArrayList;
import java.util.List;

/**
 * Countries in the spinner; picking one loads its statistics into the list. Receives the country
 * list itself; the statistics arrive through StatisticsUpdateAction.
 */
public class StatisticsActivity extends DrawerBaseActivity implements StatisticsCallback {
    public static final int STATE_CONTENT = 0;
    public static final int STATE_EMPTY = 1;
    public static final int STATE_LOADING = 2;

    public StatisticsLoader loader;
    public Spinner countrySpinner;
    public ListView listView;
    public View progressView;
    public TextView hintView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics);
        setupDrawer(R.id.toolbar, R.id.drawer);
        listView = findViewById(R.id.list_view);
        progressView = findViewById(R.id.progress);
        hintView = findViewById(R.id.text_hint);
        countrySpinner = findViewById(R.id.spinner);
        countrySpinner.setOnItemSelectedListener(new CountrySelectionListener(this));
        findViewById(R.id.bt_ranking).setOnClickListener(v -> startActivity(new Intent(this, RadiosActivity.class)));
        loader = new StatisticsLoader();
        loader.requestCountries(this);
    }

    /** 0 shows the list, 1 the empty hint, 2 the progress. */
    public void showProgress(int state) {
        // Each state shows one view and hides the other two, so any value other than 0, 1 or 2
        // hides all three.
        listView.setVisibility(state == STATE_CONTENT ? View.VISIBLE : View.GONE);
        hintView.setVisibility(state == STATE_EMPTY ? View.VISIBLE : View.GONE);
        progressView.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
    }

    public void showStatistics(Stats stats) {
        List<String> rows = new ArrayList<>();
        for (Stats.Result row : stats.result) {
            // A row with ranking 3, musica "A", artista "B" and total 12 becomes "3. A - B (12)".
            rows.add(row.ranking + ". " + row.musica + " - " + row.artista + " (" + row.total + ")");
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        // An answer with no rows shows the hint instead of an empty list.
        showProgress(rows.isEmpty() ? STATE_EMPTY : STATE_CONTENT);
    }

    @Override
    public void onRequestStart() {
        // Every request made through this callback shows the progress view and hides the list and
        // the hint.
        showProgress(STATE_LOADING);
    }

    @Override
    public void onResult(Object result) {
        // The result here is taken to be the list of countries; ArrayAdapter shows each Country by
        // its toString.
        ArrayAdapter<Country> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, (List<Country>) result);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        countrySpinner.setAdapter(adapter);
    }

    @Override
    public void onError(Throwable throwable) {
        // On a failed request the hint replaces both the list and the progress view.
        showProgress(STATE_EMPTY);
    }
}
