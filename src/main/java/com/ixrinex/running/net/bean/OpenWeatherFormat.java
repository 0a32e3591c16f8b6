package com.ixrinex.running.net.bean;

import java.util.List;

import com.ixrinex.library.bean.Weather;

/**
 * Plain holder for a city, its date and a list of Weather entries; each field stays null until its
 * setter is called, and getWeather returns the stored list itself.
 */
public class OpenWeatherFormat {
    private String city;
    private String currentDate;
    private List<Weather> weather;

    public String getCity() {
        return city;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public List<Weather> getWeather() {
        return weather;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public void setWeather(List<Weather> weather) {
        this.weather = weather;
    }

    @Override
    public String toString() {
        return "OpenWeatherFormat{" +
                "city='" + city + '\'' +
                ", currentDate='" + currentDate + '\'' +
                ", weather=" + weather +
                '}';
    }
}
