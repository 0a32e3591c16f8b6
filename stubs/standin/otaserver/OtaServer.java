/*
 * Stand-in for the firmware update service the app checks (ApiServiceUpdate): the real service cannot be had.
 * It serves HTTP on 127.0.0.1 (a free port) from a folder of held images, each named
 * <model>-<type>-<version>.bin (type OTA or UI, version dotted numbers). POST /upgrade/{env}/check with
 * {"model","type","version"} answers code CD000001 with the newest held version for that model and type and its
 * download address when that version is newer than the one sent, else code CD001003 ("already the latest
 * version"). GET /download/<file> serves the image. "prod" and "dev" are answered alike.
 */
package standin.otaserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class OtaServer {
    private final HttpServer server;
    private final File images;

    private OtaServer(File images) throws IOException {
        this.images = images;
        images.mkdirs();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on a free port over the given folder of images. */
    public static OtaServer start(File images) throws IOException {
        return new OtaServer(images);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Holds an image (what the firmware team would publish). */
    public void hold(String model, String type, String version, byte[] image) throws IOException {
        Files.write(new File(images, model + "-" + type + "-" + version + ".bin").toPath(), image);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/download/")) {
            File file = new File(images, path.substring("/download/".length()));
            if (file.isFile() && file.getParentFile().equals(images)) {
                send(exchange, 200, "application/octet-stream", Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
            return;
        }
        if (!path.matches("/upgrade/[a-z]+/check")) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        JsonObject request = JsonParser.parseString(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8))
                .getAsJsonObject();
        String model = text(request, "model");
        String type = text(request, "type");
        String version = text(request, "version");
        String newest = null;
        String prefix = model + "-" + type + "-";
        String[] names = images.list();
        for (String name : names == null ? new String[0] : names) {
            if (name.startsWith(prefix) && name.endsWith(".bin")) {
                String held = name.substring(prefix.length(), name.length() - 4);
                if (newest == null || compare(held, newest) > 0) {
                    newest = held;
                }
            }
        }
        JsonObject answer = new JsonObject();
        if (newest != null && compare(newest, version) > 0) {
            answer.addProperty("code", "CD000001");
            answer.addProperty("msg", "new version");
            JsonObject body = new JsonObject();
            body.addProperty("upgrade_version", newest);
            body.addProperty("download_address", baseUrl() + "download/" + prefix + newest + ".bin");
            answer.add("body", body);
        } else {
            answer.addProperty("code", "CD001003");
            answer.addProperty("msg", "already the latest version");
        }
        send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Dotted versions compared part by part as numbers ("0.2.10" > "0.2.9"); a missing part counts as 0. */
    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0;
            int q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
