/*
 * Sends station and country statistics requests and reports them to a StatisticsCallback. Every
 * method first posts onRequestStart to the main thread, then builds a CountryStatisticsRequest
 * proxy from the shared singleton's client. It enqueues the call with a callback object holding
 * this loader and the caller's callback. The first three methods re-run init with a fixed string
 * before building the proxy; requestCountries and requestRadioById reuse whatever state the last
 * init left.
 */
package androidx;

import android.os.Handler;
import android.os.Looper;

public class CountryStatisticsLoader {
    /**
     * Bound to the main looper, so onRequestStart runs on the UI thread from whichever thread
     * these methods are called.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void requestRadio(StatisticsCallback callback, int number, String text, String encodedText) {
        mainHandler.post(callback::onRequestStart);
        ObfuscationDecoder decoder = ObfuscationDecoder.getInstance();
        decoder.init("SDRzSUFBQUFBQUFBQ2tzc3lBUUFEOWdGclFNQUFBQT0=");
        CountryStatisticsRequest request = decoder.getClient().create(CountryStatisticsRequest.class);
        request.getRadio(number, text, m50.h(encodedText)).enqueue(new NewsCallback(this, callback));
    }

    public void requestRadioCount(StatisticsCallback callback, int number, String encodedText) {
        mainHandler.post(callback::onRequestStart);
        ObfuscationDecoder decoder = ObfuscationDecoder.getInstance();
        decoder.init("SDRzSUFBQUFBQUFBQ3N2SkxRQUFnSS9hUGdNQUFBQT0=");
        CountryStatisticsRequest request = decoder.getClient().create(CountryStatisticsRequest.class);
        // The number and the m50.h result are joined into one string argument rather than passed
        // separately.
        request.getRadioCount("espanha", number + m50.h(encodedText)).enqueue(new RadioCountCallback(this, callback));
    }

    public void requestRadioParts(StatisticsCallback callback, String joinedParams, int number, String encodedText) {
        mainHandler.post(callback::onRequestStart);
        ObfuscationDecoder decoder = ObfuscationDecoder.getInstance();
        decoder.init("SDRzSUFBQUFBQUFBQ2lzdVNTd3BCZ0NxWjBkWEJRQUFBQT09");
        CountryStatisticsRequest request = decoder.getClient().create(CountryStatisticsRequest.class);
        // joinedParams needs at least three semicolon-separated fields, or params[2] throws
        // ArrayIndexOutOfBoundsException. They are passed reordered, so "a;b;c" sends c, a, b.
        String[] params = joinedParams.split(";");
        request.getRadioParts(params[2], params[0], params[1], number, m50.h(encodedText)).enqueue(new RadioPartsCallback(this, callback));
    }

    public void requestCountries(StatisticsCallback callback) {
        mainHandler.post(callback::onRequestStart);
        ObfuscationDecoder.getInstance().getClient().create(CountryStatisticsRequest.class).getCountries().enqueue(new CountriesCallback(this, callback));
    }

    public void requestRadioById(StatisticsCallback callback, int id) {
        mainHandler.post(callback::onRequestStart);
        ObfuscationDecoder.getInstance().getClient().create(CountryStatisticsRequest.class).getRadioById(id).enqueue(new me0(this, callback));
    }
}
