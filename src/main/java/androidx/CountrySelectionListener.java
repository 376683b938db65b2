/*
 * Reacts to a country being picked in the statistics screen's spinner. It shows progress and posts
 * the start notification to the loader's handler. It then queues an asynchronous request for that
 * country's statistics, and a StatisticsResponseCallback bound to the same loader and listener
 * receives the response.
 */
package androidx;

import android.view.View;
import android.widget.AdapterView;

import appradio.pro.espanha.ui.statistics.StatisticsActivity;
import appradio.pro.espanha.utils.objects.Country;

public class CountrySelectionListener implements AdapterView.OnItemSelectedListener {
    public final StatisticsActivity activity;

    public CountrySelectionListener(StatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        activity.showProgress(2);
        StatisticsLoader loader = activity.loader;
        LoadListener listener = new StatisticsUpdateAction(this);
        // The country is read from the spinner's selected item rather than from position, and that
        // item must be a Country or the cast throws.
        int countryId = ((Country) activity.countrySpinner.getSelectedItem()).id;
        // Notify the listener on the loader's handler, then request the statistics of the selected country
        loader.handler.post(listener::onLoadStarted);
        ApiClient client = ApiClient.getInstance();
        client.configure("SDRzSUFBQUFBQUFBQ2lzdVNTd3BCZ0NxWjBkWEJRQUFBQT09");
        client.build().create(StatisticsApi.class).getStatistics(countryId).enqueue(new StatisticsResponseCallback(loader, listener));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
