/*
 * Declares two overloads of the same forecast request. Both ask for JSON in Celsius and return the
 * raw body for the caller to parse.
 */
package com.ixrinex.running.net.weatherYahoo;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ApiWeatherService {

	@GET("forecastrss?format=json&u=c")
	@Headers({
			"X-Yahoo-App-Id:YOUR_APP_ID",
			"Content-Type:application/json",
			"cache-control:no-cache"
	})
	Observable<ResponseBody> getWeather(
			@Header("Authorization") String authorization,
			@Query("location") String location
	);

	/**
	 * Unlike the location overload, this one takes the app id from the caller and gives the place
	 * as lat and lon.
	 */
	@GET("forecastrss?format=json&u=c")
	@Headers({
			"Content-Type:application/json",
			"cache-control:no-cache"
	})
	Observable<ResponseBody> getWeather(
			@Header("Authorization") String authorization,
			@Header("X-Yahoo-App-Id") String xYahooAppId,
			@Query("lat") String lat,
			@Query("lon") String lng
	);

}
