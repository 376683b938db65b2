/*
 * Routes the result of a retrofit News call to a StatisticsCallback by posting a runnable to
 * handlerHolder.mainHandler. A response counts as usable only when it is successful and both its
 * body and body.data are non-null. Anything else, including an empty body, posts DispatchRunnable
 * instead. A transport failure cancels the call and passes the Throwable to onError().
 */
package androidx;

import appradio.pro.espanha.utils.objects.News;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for news requests
 */
public class NewsCallback implements Callback<News> {
    public final CountryStatisticsLoader handlerHolder;
    public final StatisticsCallback callback;
    
    public NewsCallback(CountryStatisticsLoader handlerHolder, StatisticsCallback callback) {
        this.handlerHolder = handlerHolder;
        this.callback = callback;
    }
    
    
    @Override
    public void onResponse(Call<News> call, Response<News> response) {
        // response.body() is read twice, so both reads must return the same object for the null
        // checks to cover the dispatched data.
        if (response.isSuccessful()  &&  response.body() != null  &&  response.body().data != null) {
            handlerHolder.mainHandler.post(new NewsDataDispatcher(callback, response));
        } else {
            handlerHolder.mainHandler.post(new DispatchRunnable(callback));
        }
    }
    
    @Override
    public void onFailure(final Call<News> call, final Throwable t) {
        call.cancel();
        handlerHolder.mainHandler.post(() -> callback.onError(t));
    }
    
    
}
