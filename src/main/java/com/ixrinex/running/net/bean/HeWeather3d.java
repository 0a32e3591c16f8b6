/*
 * Has getters only, so instances come from a JSON reader that sets the private fields by name.
 * Every value stays the string the service sent, so temperatures must be parsed before any
 * arithmetic.
 */
package com.ixrinex.running.net.bean;

import java.util.List;

/**
 * QWeather 3-day forecast answer (/v7/weather/3d): one DailyDTO a day.
 */
public class HeWeather3d {
    private String code;
    private String updateTime;
    /**
     * Stays null when the answer carries no daily array.
     */
    private List<DailyDTO> daily;

    public String getCode() {
        return code;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public List<DailyDTO> getDaily() {
        return daily;
    }

    public static class DailyDTO {
        private String fxDate;
        private String tempMax;
        private String tempMin;
        private String iconDay;
        private String textDay;
        private String temp;

        public String getFxDate() {
            return fxDate;
        }

        public String getTempMax() {
            return tempMax;
        }

        public String getTempMin() {
            return tempMin;
        }

        public String getIconDay() {
            return iconDay;
        }

        public String getTextDay() {
            return textDay;
        }

        public String getTemp() {
            return temp;
        }
    }
}
