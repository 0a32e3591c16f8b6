/*
 * Stand-in for the weather and stock services the app calls (QWeather's city lookup and 3-day forecast, the
 * stock quote service and the stock search service): the real services cannot be had. It serves HTTP on
 * 127.0.0.1 (port 0 = a free port) and computes every answer from the request: the city is named after the
 * coordinates asked, the forecast's temperatures follow the latitude and the season and its sky the place and
 * day; a search answers the ticker typed (or one made from the words typed, under that name), a quote's prices
 * are made from the code and the hour, under the name the search gave.
 */
package standin.feedserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FeedServer {

    private static final int[] SKY = {100, 101, 104, 305};
    private final HttpServer server;
    private final Map<String, String> names = new ConcurrentHashMap<>();

    private FeedServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static FeedServer start() throws IOException {
        return new FeedServer();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String answer;
        try {
            if (path.equals("/geo/v2/city/lookup")) {
                answer = city(query.get("location"));
            } else if (path.equals("/v7/weather/3d")) {
                answer = forecast(query.get("location"));
            } else if (path.startsWith("/list=")) {
                answer = quotes(path.substring(6));
            } else if (path.equals("/api/fin/stock/search")) {
                answer = search(query.get("keyword"));
            } else {
                send(exchange, 404, "");
                return;
            }
        } catch (RuntimeException e) {
            send(exchange, 400, String.valueOf(e));
            return;
        }
        send(exchange, 200, answer);
    }

    /** "lon,lat" -> {lat, lon}. */
    private static double[] where(String location) {
        String[] parts = location.split(",");
        return new double[]{Double.parseDouble(parts[1]), Double.parseDouble(parts[0])};
    }

    private static String city(String location) {
        double[] p = where(location);
        String name = String.format(Locale.ENGLISH, "%.1f%s %.1f%s", Math.abs(p[0]), p[0] >= 0 ? "N" : "S",
                Math.abs(p[1]), p[1] >= 0 ? "E" : "W");
        return String.format(Locale.ENGLISH, "{\"code\":\"200\",\"location\":[{\"name\":\"%s\",\"lat\":\"%.2f\",\"lon\":\"%.2f\"}]}",
                name, p[0], p[1]);
    }

    private static String forecast(String location) {
        double[] p = where(location);
        StringBuilder daily = new StringBuilder();
        LocalDate day = LocalDate.now();
        for (int i = 0; i < 3; i++, day = day.plusDays(1)) {
            // summer in July north of the equator, in January south of it
            double season = Math.cos(2 * Math.PI * (day.getDayOfYear() - 196) / 365.0) * (p[0] >= 0 ? 1 : -1);
            double mean = 28 - 0.45 * Math.abs(p[0]) + 10 * season * Math.abs(p[0]) / 90;
            int max = (int) Math.round(mean + 5);
            int min = (int) Math.round(mean - 5);
            int sky = SKY[Math.floorMod((int) Math.round(p[0] * 7 + p[1] * 3) + day.getDayOfYear(), SKY.length)];
            daily.append(i == 0 ? "" : ",").append(String.format(Locale.ENGLISH,
                    "{\"fxDate\":\"%s\",\"tempMax\":\"%d\",\"tempMin\":\"%d\",\"iconDay\":\"%d\",\"temp\":\"%d\"}",
                    day, max, min, sky, (max + min) / 2));
        }
        return "{\"code\":\"200\",\"updateTime\":\"" + LocalDateTime.now().withNano(0) + "\",\"daily\":[" + daily + "]}";
    }

    private String search(String keyword) {
        String ticker;
        String name;
        if (keyword.matches("\\d{1,6}")) {
            ticker = String.format("%06d", Integer.parseInt(keyword));
            name = names.getOrDefault(ticker, "Stock " + ticker);
        } else {
            ticker = String.format("%06d", Math.floorMod(keyword.hashCode(), 1000000));
            name = keyword;
        }
        names.put(ticker, name);
        String exchange = ticker.startsWith("6") ? "XSHG" : ticker.startsWith("0") || ticker.startsWith("3") ? "XSHE" : "XHKG";
        return "{\"code\":200,\"msg\":\"success\",\"data\":[{\"ticker\":\"" + ticker + "\",\"exchange_code\":\"" + exchange
                + "\",\"name\":\"" + name + "\"}]}";
    }

    /** One line a code: var hq_str_CODE="name,open,previous close,current,high,low,...(date at 30, time at 31)";. */
    private String quotes(String codes) {
        StringBuilder out = new StringBuilder();
        LocalDateTime now = LocalDateTime.now();
        for (String code : codes.split(",")) {
            if (code.length() < 3) {
                continue;
            }
            String ticker = code.substring(2);
            String name = names.getOrDefault(ticker, "Stock " + ticker);
            int seed = Math.floorMod(ticker.hashCode(), 9000);
            double close = 5 + seed / 100.0;
            double current = close * (1 + ((now.getHour() + seed) % 11 - 5) / 100.0);
            double open = close * 1.002;
            String[] f = new String[33];
            java.util.Arrays.fill(f, "0");
            f[0] = name;
            f[1] = price(open);
            f[2] = price(close);
            f[3] = price(current);
            f[4] = price(Math.max(open, current) * 1.01);
            f[5] = price(Math.min(open, current) * 0.99);
            f[30] = now.toLocalDate().toString();
            f[31] = now.toLocalTime().withNano(0).toString();
            f[32] = "00";
            out.append("var hq_str_").append(code).append("=\"").append(String.join(",", f)).append("\";\n");
        }
        return out.toString();
    }

    private static String price(double value) {
        return String.format(Locale.ENGLISH, "%.2f", value);
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return map;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
