/*
 * Receives the result of a country-list request and posts each outcome to the host's mainHandler.
 * The StatisticsCallback is therefore always invoked through that handler, never directly from the
 * Retrofit callback.
 */
package androidx;

import appradio.pro.espanha.utils.objects.Country;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CountriesCallback implements Callback<List<Country>> {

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
    public void onResponse(Call<List<Country>> call, Response<List<Country>> response) {

        // A non-successful status, a null body and an empty list all take the same empty path.
        if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {

            host.mainHandler.post(new ResponseDeliveryTask(callback, response));
        } else {

            host.mainHandler.post(new EmptyResponseTask(callback));
        }
    }

    @Override
    public void onFailure(Call<List<Country>> call, Throwable throwable) {

        call.cancel();
        // The call is cancelled before the throwable is forwarded to onError.
        host.mainHandler.post(() -> callback.onError(throwable));
    }
}
