/*
 * Keeps one Retrofit per exact base URL string in a process-wide cache, so every caller of the
 * same URL shares one instance.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * One Retrofit a base URL: RxJava2 calls, plain-text and JSON bodies.
 */
public class RetrofitClient {

    private static final RetrofitClient INSTANCE = new RetrofitClient();
    private final Map<String, Retrofit> retrofits = new HashMap<>();

    public static RetrofitClient getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so concurrent first calls for a URL build only one instance; the map is touched
     * only here.
     */
    public synchronized Retrofit getRetrofit(String baseUrl) {
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            // Retrofit asks converters in order, so scalars takes String and primitive bodies as
            // plain text before Gson gets the rest.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            retrofits.put(baseUrl, retrofit);
        }
        return retrofit;
    }
}
