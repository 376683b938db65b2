package androidx;

import retrofit2.Retrofit;

/** ObfuscationDecoder as the statistics request reaches it: configure keeps the key, build gives the client. */
public class ApiClient extends ObfuscationDecoder {
    private static ApiClient instance;

    /**
     * Synchronized so that concurrent first calls share a single instance.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * The same as getClient.
     */
    public Retrofit build() {
        return getClient();
    }
}
