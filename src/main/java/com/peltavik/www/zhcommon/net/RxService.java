package com.peltavik.www.zhcommon.net;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit proxies: answers are read by Gson and calls come back as RxJava 1 Observables.
 * All proxies share one OkHttp client; each (interface, base URL) pair is built once and its proxy
 * reused.
 */
public class RxService {

    /**
     * Root of the app's main API host. Api methods pass absolute URLs, so this only anchors
     * Retrofit.
     */
    private static final String BASE_URL = "http://api.example/";

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build();

    /** Proxies built so far, keyed by [interface, base URL]. */
    private static final Map<List<Object>, Object> apis = new ConcurrentHashMap<>();

    private RxService() {
    }

    public static <T> T createApi(Class<T> clazz) {
        return createApi(clazz, BASE_URL);
    }

    /**
     * baseUrl must end with "/" (Retrofit rejects it otherwise); relative paths of the interface
     * resolve against it.
     */
    public static <T> T createApi(Class<T> clazz, String baseUrl) {
        List<Object> key = Arrays.<Object>asList(clazz, baseUrl);
        Object api = apis.get(key);
        if (api == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            api = retrofit.create(clazz);
            apis.put(key, api);
        }
        return clazz.cast(api);
    }
}
