/*
 * Turns the three request events into states of the statistics screen reached through the country
 * selection listener. A start shows loading, a result is rendered as Stats, and every error,
 * including error(null) for an empty answer, shows the empty state.
 */
package androidx;

import appradio.pro.espanha.ui.statistics.StatisticsActivity;
import appradio.pro.espanha.utils.objects.Stats;

/** Shows the selected country's statistics request on the statistics screen. */
public final class StatisticsUpdateAction implements LoadListener {
    public final CountrySelectionListener listener;

    public StatisticsUpdateAction(CountrySelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onRequestStart() {
        listener.activity.showProgress(StatisticsActivity.STATE_LOADING);
    }

    @Override
    public void onResult(Object result) {
        // The cast holds for results delivered by StatisticsResponseCallback, which carries Stats.
        listener.activity.showStatistics((Stats) result);
    }

    @Override
    public void onError(Throwable throwable) {
        listener.activity.showProgress(StatisticsActivity.STATE_EMPTY);
    }
}
