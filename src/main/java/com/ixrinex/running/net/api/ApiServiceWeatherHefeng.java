/*
 * Declares Retrofit endpoints, each returning an RxJava Observable that performs its HTTP call
 * when subscribed. The GET methods fix lang=en in their relative paths, add location and key as
 * query parameters, and map the reply into bean types. The POST methods send cityCode and osName,
 * plus arg for updates, as URL query parameters rather than a body, and return the raw
 * ResponseBody for the caller to parse.
 */
package com.ixrinex.running.net.api;

import com.ixrinex.running.net.bean.HeGeoEntity;
import com.ixrinex.running.net.bean.HeWeather3d;
import com.ixrinex.running.net.bean.HeWeatherNow;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiServiceWeatherHefeng {

    /*
     *获取天气
     */
    @GET("now?lang=en")
    Observable<HeWeatherNow> getHeWeatherNow(@Query("location") String location,
                                             @Query("key") String key);

    /*
     *获取天气3天
     */
    @GET("3d?lang=en")
    Observable<HeWeather3d> getHeWeather3d(@Query("location") String location,
                                           @Query("key") String key);

    /**
     * Takes the same location and key parameters as the weather calls but returns a HeGeoEntity
     * instead of weather data.
     */
    @GET("lookup?lang=en")
    Observable<HeGeoEntity> getCityId(@Query("location") String location,
                                      @Query("key") String key);

    /*
     *获取天气 原始的数据
     */
    @POST("hy-cloud/app/weather/get")
    Observable<ResponseBody> getServiceWeather(@Query("cityCode") String cityCode,
                                               @Query("osName") String osName);


    /*
     *更新天气 原始的数据
     */
    @POST("hy-cloud/app/weather/update")
    Observable<ResponseBody> updateServiceWeather(@Query("cityCode") String cityCode,
                                                  @Query("osName") String osName,
                                                  @Query("arg") String arg);
}
