package com.ixrinex.running.net;

import com.google.gson.GsonBuilder;
import com.ixrinex.running.net.api.ApiServiceUpdate;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit clients of the app's own back end. The firmware update service is reached at the base URL set by
 * the system property "update.base.url" (runs and tests point it at the stand-in server), else UPDATE_BASE_URL.
 */
public class ApiRetrofitBase {
    public static final String UPDATE_BASE_URL = "http://127.0.0.1:8091/";
    private static ApiRetrofitBase mApiRetrofit;

    private ApiRetrofitBase() {
    }

    public static ApiRetrofitBase getInstance() {
        if (mApiRetrofit == null) {
            synchronized (ApiRetrofitBase.class) {
                if (mApiRetrofit == null) {
                    mApiRetrofit = new ApiRetrofitBase();
                }
            }
        }
        return mApiRetrofit;
    }

    /** Built on every call, so a changed base URL takes effect at the next check. */
    public ApiServiceUpdate getApiServiceUpdate() {
        String baseUrl = System.getProperty("update.base.url", UPDATE_BASE_URL);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiServiceUpdate.class);
    }
}
