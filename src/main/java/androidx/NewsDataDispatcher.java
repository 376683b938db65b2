/*
 * A Runnable that, when run, hands the data field of a Retrofit response's News body to a
 * StatisticsCallback.
 */
package androidx;

import appradio.pro.espanha.utils.objects.News;

import retrofit2.Response;

public final class NewsDataDispatcher implements Runnable {
    public final StatisticsCallback consumer;
    public final Response response;

    public NewsDataDispatcher(StatisticsCallback consumer, Response response) {
        this.consumer = consumer;
        this.response = response;
    }

    @Override
    public final void run() {
        // Expects a non-null body of type News; otherwise the cast or the field read fails.
        consumer.onResult((((News) response.body()).data));
    }
}
