/*
 * Holds one process-wide instance that builds Retrofit services for ApiWeatherService. Each
 * getApiWeatherService call creates a fresh OkHttpClient and Retrofit against urlStr, so services
 * from separate calls share no connection pool. Every request passes through mLogInterceptor,
 * which times the network call, logs the request, and then replaces the response body it had to
 * read.
 */
package com.ixrinex.running.net.weatherYahoo;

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
     * Creates the instance lazily, checking for null both outside and inside the lock, so only the
     * first callers wait for the monitor.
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
        // Connect and read each time out after 20 seconds. Because the logger is added with
        // addInterceptor, it runs once per call, not once per redirect.
        OkHttpClient mClient = new OkHttpClient.Builder()
                .addInterceptor(mLogInterceptor)
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();


        // The Gson converter and RxJava2 adapter are what let ApiWeatherService methods return
        // Observable types over the JSON replies.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(urlStr)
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

        // This measures only until proceed returns with the response headers. The body is read
        // after t2, so download time for a large body is not counted.
        long duration = t2 - t1;

        // 拿到响应体
        MediaType mediaType = response.body().contentType();
        // string() consumes the one-shot body stream, so a new body is built from content before
        // returning. The content type is read first so that the copy keeps it.
        String content = response.body().string();

        Log.e(TAG, "----------Request Start----------------");
        Log.e(TAG, "| " + request.toString());
        Log.e(TAG, "----------Request End:" + duration + "毫秒----------");

        // 重新构建响应
        Response newResponse = response.newBuilder()
                .body(ResponseBody.create(mediaType, content))
                .build();

        return newResponse;
    };

}
