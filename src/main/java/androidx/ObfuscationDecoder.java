package androidx;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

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

    public static synchronized ObfuscationDecoder getInstance() {
        if (instance == null) {
            instance = new ObfuscationDecoder();
        }
        return instance;
    }

    public void configure(String config) {
        this.config = config;
    }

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
        return System.getProperty("api.base.url", "http://127.0.0.1:8089/");
    }

    public Retrofit getClient() {
        return new Retrofit.Builder().baseUrl(getBaseUrl()).addConverterFactory(GsonConverterFactory.create(gson())).build();
    }

    /** Gson naming fields by their @xk9 wire name and its alternates. */
    public static Gson gson() {
        return new GsonBuilder().setFieldNamingStrategy(new FieldNamingStrategy() {
            @Override
            public String translateName(Field f) {
                xk9 name = f.getAnnotation(xk9.class);
                return name != null ? name.value() : FieldNamingPolicy.IDENTITY.translateName(f);
            }

            @Override
            public List<String> alternateNames(Field f) {
                xk9 name = f.getAnnotation(xk9.class);
                return name != null ? Arrays.asList(name.alternate()) : Collections.<String>emptyList();
            }
        }).create();
    }
}
