/*
 * Receives a Retrofit result for a Radio and posts the outcome to the loader's main handler, so
 * the StatisticsCallback always runs there. A successful response with a body goes to
 * ResponseDeliveryTask. An HTTP error or empty body posts EmptyResponseTask, and a failure cancels
 * the call and posts onError.
 */
package androidx;

import android.os.Handler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import appradio.pro.espanha.utils.objects.Radio;

public class me0 implements Callback<Radio> {

    public final CountryStatisticsLoader a;
    public final StatisticsCallback a_2;

    public me0(CountryStatisticsLoader handlerHolder, StatisticsCallback presenter) {
        this.a = handlerHolder;
        this.a_2 = presenter;
    }

    @Override
    public void onResponse(Call<Radio> call, Response<Radio> response) {
        Handler handler;
        if (response.isSuccessful() && response.body() != null) {
            handler = a.mainHandler;
            handler.post(new ResponseDeliveryTask(a_2, response));
        } else {
            handler = a.mainHandler;
            handler.post(new EmptyResponseTask(a_2));
        }
    }

    @Override
    public void onFailure(Call<Radio> call, Throwable throwable) {
        call.cancel();
        Handler handler = a.mainHandler;

        handler.post(() ->
        {
            a_2.onError(throwable);
        });
    }

}
