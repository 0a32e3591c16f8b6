/*
 * Finds the newest last-known fix on the main thread, then, on the shared normal pool, calls the
 * web service twice with "longitude,latitude". The first call is a geo lookup whose first city
 * name is stored in preferences; the second is the 3-day forecast, whose raw body goes to the
 * listener's onHeFengWeather. init must run first: it supplies the context and starts the hourly
 * refresh chain, which unregisterListener ends. A network, HTTP or JSON failure is only logged, so
 * that cycle delivers nothing.
 */
package com.ixrinex.running.single;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.thread.ThreadPoolProxyFactory;

import java.io.IOException;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches the 3-day forecast (QWeather web API) for the phone's last known location: the city
 * name from the geo lookup goes to the location-city setting, the forecast JSON to the listener.
 * Fetches again every hour while a listener is registered. The service's address is the system
 * property weather.base.url (QWeather's by default).
 */
public class WeatherData {

    private static final String TAG = "WeatherData";
    /**
     * One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
     */
    private static final long PERIOD = 60 * 60 * 1000L;
    private static WeatherData instance;

    /**
     * This class calls only onHeFengWeather on its listener.
     */
    public interface IWeatherListener {
        void onYahooWeather(String json);

        void onOpenWeather(String json);

        void onHeFengWeather(String json);
    }

    private Context context;
    private IWeatherListener listener;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Synchronized lazy creation gives one shared instance; until init supplies a context,
     * getLocation returns null and nothing is fetched.
     */
    public static synchronized WeatherData getInstance() {
        if (instance == null) {
            instance = new WeatherData();
        }
        return instance;
    }

    public static String getBaseUrl() {
        return System.getProperty("weather.base.url", "https://api.qweather.com/");
    }

    public void init(Context context) {
        // The application context is kept so the hourly refresh chain does not hold on to an
        // activity.
        this.context = context.getApplicationContext();
        // Removing before posting keeps repeated init calls from running two refresh chains; the
        // first refresh runs on the next turn of the main loop.
        handler.removeCallbacks(refresh);
        handler.post(refresh);
    }

    public void registerListener(IWeatherListener listener) {
        this.listener = listener;
    }

    public void unregisterListener() {
        listener = null;
        // A fetch already running on the pool may still finish, but it then reads a null listener
        // and delivers nothing.
        handler.removeCallbacks(refresh);
    }

    /** Forgets the city of the last forecast (device reset). */
    public void deleteWeatherData() {
        PreferencesHelper.getInstance().setLocationCity("");
    }

    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            // Without a context or any last-known fix nothing is fetched, but the next attempt is
            // still scheduled an hour later.
            Location location = getLocation();
            if (location != null) {
                // OkHttp's execute blocks, and Android forbids network calls on the main thread,
                // so the fetch runs on the pool.
                ThreadPoolProxyFactory.getNormalThreadPoolProxy().execute(() -> fetch(location));
            }
            handler.postDelayed(this, PERIOD);
        }
    };

    @SuppressLint("MissingPermission")
    private Location getLocation() {
        if (context == null) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            // getProviders(true) lists only enabled providers, and the fix with the latest time
            // wins: a fix from 5 minutes ago beats one from an hour ago, whatever its provider.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            // Without permission the loop stops at the throw, and whatever fix was found before
            // it, often none, is returned.
            Log.w(TAG, "no location permission");
        }
        return best;
    }

    private void fetch(Location location) {
        // The English locale makes the decimal separator a dot, and longitude comes first:
        // 116.3912 and 39.9067 give "116.39,39.91".
        String where = String.format(Locale.ENGLISH, "%.2f,%.2f", location.getLongitude(), location.getLatitude());
        String lang = Locale.getDefault().getLanguage();
        try {
            String city = get("geo/v2/city/lookup", where, lang);
            // A missing or empty location array leaves the stored city unchanged; a first entry
            // without a name throws, which also skips the forecast.
            JsonArray cities = JsonParser.parseString(city).getAsJsonObject().getAsJsonArray("location");
            if (cities != null && cities.size() > 0) {
                JsonObject first = cities.get(0).getAsJsonObject();
                PreferencesHelper.getInstance().setLocationCity(first.get("name").getAsString());
            }
            String json = get("v7/weather/3d", where, lang);
            // Read once into a local so that an unregister between the check and the call cannot
            // lead to a call on null.
            IWeatherListener l = listener;
            if (l != null) {
                l.onHeFengWeather(json);
            }
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "fetch: " + e.getMessage());
        }
    }

    private String get(String path, String location, String lang) throws IOException {
        // A malformed base address makes HttpUrl.get throw IllegalArgumentException, which fetch
        // catches as a RuntimeException.
        HttpUrl url = HttpUrl.get(getBaseUrl()).newBuilder().addPathSegments(path)
                .addQueryParameter("location", location)
                .addQueryParameter("lang", lang)
                .build();
        // try-with-resources closes the response on every path; a non-2xx status becomes an
        // IOException carrying the code, such as "HTTP 404".
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code());
            }
            return response.body().string();
        }
    }
}
