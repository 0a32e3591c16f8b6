package com.ixrinex.running.net;

/**
 * Addresses of the app's own services. The base URL is a setting: the system property service.base.url, or a
 * value set here before the first request.
 */
public class ApiConstant {

    public static String BASE_SERVICE_URL = System.getProperty("service.base.url", "http://127.0.0.1:8080/");
}
