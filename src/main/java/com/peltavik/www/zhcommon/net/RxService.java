package com.peltavik.www.zhcommon.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit proxies: answers are read by Gson and calls come back as RxJava 1 Observables.
 * All proxies share one OkHttp client.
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
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit.create(clazz);
    }
}
