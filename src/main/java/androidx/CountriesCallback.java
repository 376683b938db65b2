package androidx;

import appradio.pro.espanha.utils.objects.Country;

import java.util.List;

/**
 * Delivers a country list to a StatisticsCallback. Every outcome is posted to host.mainHandler, so
 * the callback always runs through that handler and never directly on the calling thread.
 */
public class CountriesCallback implements jba<List<Country>> {

    public final CountryStatisticsLoader host;
    public final StatisticsCallback callback;

    public CountriesCallback(
            CountryStatisticsLoader host,
            StatisticsCallback callback
    ) {

        this.host = host;
        this.callback = callback;
    }

    @Override
    public void a(gba<List<Country>> call, kda<List<Country>> response) {

        // Only a response for which a() is true and whose list is non-null and non-empty counts as
        // data. A null or empty list gets the empty-result path instead.
        if (response.a() && response.a_2 != null && !response.a_2.isEmpty()) {

            host.mainHandler.post(new ResponseDeliveryTask(callback, response));
        } else {

            host.mainHandler.post(new EmptyResponseTask(callback));
        }
    }

    @Override
    public void b(gba<List<Country>> call, Throwable throwable) {

        // The call is cancelled before the error is posted.
        call.cancel();
        host.mainHandler.post(() -> callback.onError(throwable));
    }
}
