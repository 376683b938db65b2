package androidx;

import appradio.pro.espanha.utils.objects.Competition;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delivers a page of stations or rankings to a StatisticsCallback on the loader's main handler; an
 * unsuccessful or empty answer is reported as error(null).
 */
public class RadioCountCallback implements Callback<Competition> {
    public final CountryStatisticsLoader host;
    public final StatisticsCallback callback;

    public RadioCountCallback(CountryStatisticsLoader host, StatisticsCallback callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<Competition> call, Response<Competition> response) {
        // A failed status, a null body and null results all take the same path and look alike to
        // the callback.
        if (response.isSuccessful() && response.body() != null && response.body().results != null) {
            host.mainHandler.post(new ResponseDeliveryTask(callback, response));
        } else {
            host.mainHandler.post(new DispatchRunnable(callback));
        }
    }

    @Override
    public void onFailure(Call<Competition> call, Throwable throwable) {
        call.cancel();
        // Every outcome is posted to mainHandler, so the callback always runs on that handler's
        // thread.
        host.mainHandler.post(() -> callback.onError(throwable));
    }
}
