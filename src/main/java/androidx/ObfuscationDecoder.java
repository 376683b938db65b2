package androidx;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the app's encoded settings as given, and hands out the backend base URL and the Retrofit
 * client on it. The base URL is the system property api.base.url.
 */
public class ObfuscationDecoder {
    private static ObfuscationDecoder instance;

    public String config;
    public String key;

    /**
     * Synchronized so that two threads arriving first cannot create two instances.
     */
    public static synchronized ObfuscationDecoder getInstance() {
        if (instance == null) {
            instance = new ObfuscationDecoder();
        }
        return instance;
    }

    public void configure(String config) {
        this.config = config;
    }

    /**
     * init, setSource and setEncoded all just store the key through here.
     */
    public void load(String key) {
        this.key = key;
    }

    public void init(String key) {
        load(key);
    }

    public void setSource(String key) {
        load(key);
    }

    public void setEncoded(String key) {
        load(key);
    }

    public String getBaseUrl() {
        // Falls back to the built-in default when the property is unset.
        return System.getProperty("api.base.url", "http://127.0.0.1:8089/");
    }

    public Retrofit getClient() {
        // Each call builds a new Retrofit instance, so keep one if it is reused.
        return new Retrofit.Builder().baseUrl(getBaseUrl()).addConverterFactory(GsonConverterFactory.create()).build();
    }
}
