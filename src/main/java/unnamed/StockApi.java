package unnamed;

import com.ixrinex.running.bean.FinSearchListResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Stock quote and search services. quoteUrl() and searchUrl() are their addresses (the system
 * properties stock.quote.url and stock.search.url, the public services by default).
 */
public interface StockApi {

    static String quoteUrl() {
        return System.getProperty("stock.quote.url", "http://hq.sinajs.cn/");
    }

    static String searchUrl() {
        return System.getProperty("stock.search.url", "https://tsanghi.com/");
    }

    /** Quote lines for comma-joined codes (sh600000,sz000001): var hq_str_CODE="name,open,close,...";. */
    @GET("list={codes}")
    Observable<String> fetchQuotes(@Path(value = "codes", encoded = true) String codes);

    @GET("api/fin/stock/search")
    Observable<FinSearchListResponse> searchStocks(@Query("token") String key, @Query("keyword") String keyword,
                                                   @Query("market") String market, @Query("type") String type);
}
