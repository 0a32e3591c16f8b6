/*
 * Follows the same pattern as the weatherYahoo class of this name, but the base URL is a literal
 * in getApiWeatherService rather than urlStr. Each call to getApiWeatherService creates a new
 * OkHttpClient and Retrofit. The interceptor times the call, logs a copy of the request with the
 * secret removed, and rebuilds the consumed response body.
 */
package com.ixrinex.running.net.weatherapi;

import android.util.Log;

import com.google.gson.GsonBuilder;
import com.ixrinex.running.utils.UIUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiRetrofitWeather {

    private static final String TAG =  ApiRetrofitWeather.class.getSimpleName();

    private static ApiRetrofitWeather mApiRetrofit;
    public static final String urlStr ="https://weather-ydn-yql.media.yahoo.com/";


    private ApiRetrofitWeather() {

    }

    /**
     * Uses double-checked lazy creation, so after the first instance exists, callers return it
     * without taking the lock.
     */
    public static ApiRetrofitWeather getInstance() {
        if (mApiRetrofit == null) {
            synchronized (Object.class) {
                if (mApiRetrofit == null) {
                    mApiRetrofit = new ApiRetrofitWeather();
                }
            }
        }
        return mApiRetrofit;
    }

    public ApiWeatherService getApiWeatherService() {
        File httpCacheDirectory = new File(UIUtils.getContext().getCacheDir(), "responses");
        int cacheSize = 10 * 1024 * 1024; // 10 MiB
        // created but not attached to the client
        Cache cache = new Cache(httpCacheDirectory, cacheSize);
        OkHttpClient mClient = new OkHttpClient.Builder()
                .addInterceptor(mLogInterceptor)
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();


        // The query-only relative path in ApiWeatherService resolves against this root. As a
        // result, requests go to the root path carrying the fixed version, unit and language
        // parameters.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://v0.tianqiapi.com/")
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(mClient)
                .build();

        return retrofit.create(ApiWeatherService.class);
    }

    private Interceptor mLogInterceptor = chain -> {
        Request request = chain.request();

        // 拿到进行网络请求的时间,即调用proceed方法的时间
        long t1 = System.currentTimeMillis();

        // 调用proceed方法,进行网络请求
        Response response = chain.proceed(chain.request());

        // 得到网络请求完成的时间
        long t2 = System.currentTimeMillis();

        // This covers only the time until proceed returns the headers. The body is read after t2,
        // so its download time is excluded.
        long duration = t2 - t1;

        // 拿到响应体
        MediaType mediaType = response.body().contentType();
        // Reading the body exhausts it, so the response returned below carries a fresh body built
        // from content.
        String content = response.body().string();

        // keep the app secret out of the log
        Request loggedRequest = request.newBuilder()
                .url(request.url().newBuilder().removeAllQueryParameters("appsecret").build())
                .build();

        Log.e(TAG, "----------Request Start----------------");
        // Only the logged copy has every appsecret parameter stripped, while the request sent by
        // proceed is unchanged. For example, a URL ending in appid=1&appsecret=2 is logged as
        // ending in appid=1.
        Log.e(TAG, "| " + loggedRequest.toString());
        Log.e(TAG, "----------Request End:" + duration + "毫秒----------");

        // 重新构建响应
        Response newResponse = response.newBuilder()
                .body(ResponseBody.create(mediaType, content))
                .build();

        return newResponse;
    };

}
