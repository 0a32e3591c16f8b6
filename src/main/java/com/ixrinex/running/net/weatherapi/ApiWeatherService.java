/*
 * Issues a single GET against the base URL root with version, unit and language fixed in the path.
 * It appends query, appid and appsecret as parameters and decodes the JSON reply into
 * WeatherApiEntity.
 */
package com.ixrinex.running.net.weatherapi;

import com.ixrinex.running.net.bean.WeatherApiEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ApiWeatherService {

	@GET("?version=day&unit=m&language=en")
	@Headers({
			"Content-Type:application/json",
			"cache-control:no-cache"
	})
	Observable<WeatherApiEntity> getWeather(
			@Query("query") String query,
			@Query("appid") String appId,
			@Query("appsecret") String appSecret
	);

}
