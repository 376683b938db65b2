package androidx;

import appradio.pro.espanha.utils.objects.Stats;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delivers a country's statistics to a StatisticsCallback on the loader's main handler; an
 * unsuccessful answer or one without rows is reported as error(null).
 */
public class StatisticsResponseCallback implements Callback<Stats> {
    public final CountryStatisticsLoader host;
    public final StatisticsCallback callback;

    public StatisticsResponseCallback(CountryStatisticsLoader host, StatisticsCallback callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<Stats> call, Response<Stats> response) {
        // Even a successful HTTP answer counts as an error when the body or its result is missing.
        if (response.isSuccessful() && response.body() != null && response.body().result != null) {
            host.mainHandler.post(new ResponseDeliveryTask(callback, response));
        } else {
            host.mainHandler.post(new DispatchRunnable(callback));
        }
    }

    @Override
    public void onFailure(Call<Stats> call, Throwable throwable) {
        // The call is cancelled here; delivery of the error does not depend on it.
        call.cancel();
        // Posted so that listeners touch views only on the main thread, as they do for results.
        host.mainHandler.post(() -> callback.onError(throwable));
    }
}
