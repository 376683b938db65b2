package androidx;

/** Delivers a rankings page; the same checks as RadioCountCallback. */
public class RadioPartsCallback extends RadioCountCallback {
    /**
     * Passes both arguments on unchanged, and all behaviour is inherited.
     */
    public RadioPartsCallback(CountryStatisticsLoader host, StatisticsCallback callback) {
        super(host, callback);
    }
}
