/*
 * Stand-in for the AI service back end that com.daltenix.ctc calls (config, chat, translation, health analysis and
 * Q&A, knowledge, text to audio, audio to text, pictures, music, usage records): the real services cannot be had.
 * It serves HTTP on 127.0.0.1 (port 0 = a free port) and computes every answer from the request: chat and Q&A
 * answers quote the question, a "translation" is the text tagged with its target language, health analysis is
 * the readings' average, minimum and maximum against the normal range, audio is the text's UTF-8 bytes as tones
 * (one 100 ms tone a byte, 16 kHz 16-bit mono WAV) and is read back the same way, a picture is a PNG (served on
 * /img/) coloured from its prompt, an AI-dial style sample (/aigc/sample/...) one coloured from its name, music is
 * the prompt's tones.
 */
package standin.aiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class AiServer {

    private static final int RATE = 16000;
    private static final int TONE = 1600;

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /** Names of the usage records received on /batch, in order. */
    public final List<String> records = new CopyOnWriteArrayList<>();

    private AiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    public static AiServer start() throws IOException {
        return new AiServer();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/img/")) {
                send(exchange, 200, "image/png", png(URLDecoder.decode(path.substring(5).replaceFirst("\\.png$", ""), "UTF-8")));
                return;
            }
            if (path.startsWith("/aigc/sample/")) { // the AI-dial style samples: one picture per sample name
                send(exchange, 200, "image/png", png(path.substring(path.lastIndexOf('/') + 1)));
                return;
            }
            String request = new String(readAll(exchange), StandardCharsets.UTF_8);
            JsonObject answer = answer(path, JsonParser.parseString(request));
            send(exchange, answer == null ? 404 : 200, "application/json",
                    String.valueOf(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject answer(String path, JsonElement request) throws IOException {
        if (path.startsWith("/batch")) {
            for (JsonElement record : request.getAsJsonArray()) {
                records.add(text(record.getAsJsonObject(), "name"));
            }
            return ok(new JsonPrimitive(records.size()));
        }
        JsonObject body = request.isJsonObject() ? request.getAsJsonObject() : new JsonObject();
        JsonElement item = body.has("query") && body.getAsJsonArray("query").size() > 0
                ? body.getAsJsonArray("query").get(0) : body;
        if (path.startsWith("/config")) {
            return config(body);
        } else if (path.startsWith("/chat")) {
            String question = text(body, "content");
            return ok(new JsonPrimitive("You asked: \"" + question + "\" (" + words(question) + " words)."));
        } else if (path.startsWith("/translate")) {
            JsonObject source = item.getAsJsonObject();
            JsonObject translated = new JsonObject();
            translated.addProperty("tid", text(source, "tid"));
            translated.addProperty("from", text(source, "from"));
            translated.addProperty("to", text(source, "to"));
            translated.addProperty("data", "[" + text(source, "to") + "] " + text(source, "data"));
            JsonArray list = new JsonArray();
            list.add(translated);
            return ok(list);
        } else if (path.startsWith("/health/analysis")) {
            return ok(new JsonPrimitive(analyse(item.getAsJsonObject())));
        } else if (path.startsWith("/health/qa")) {
            return ok(new JsonPrimitive("Health question received: \"" + text(item.getAsJsonObject(), "question") + "\"."));
        } else if (path.startsWith("/thrid/app/knowledgeable")) {
            String question = item.isJsonPrimitive() ? item.getAsString() : "";
            return ok(new JsonPrimitive("Knowledge question received: \"" + question + "\" (" + words(question) + " words)."));
        } else if (path.startsWith("/text2audio")) {
            return ok(new JsonPrimitive(Base64.getEncoder().encodeToString(toneAudio(text(body, "text")))));
        } else if (path.startsWith("/music")) {
            return ok(new JsonPrimitive(Base64.getEncoder().encodeToString(toneAudio(text(body, "prompt")))));
        } else if (path.startsWith("/audio2text")) {
            return ok(new JsonPrimitive(toneText(Base64.getDecoder().decode(text(body, "audio")))));
        } else if (path.startsWith("/picture")) {
            JsonObject params = body.has("params") && body.get("params").isJsonObject() ? body.getAsJsonObject("params") : new JsonObject();
            String prompt = text(params, "tag");
            if (prompt.isEmpty()) {
                return fail(1, "empty picture prompt");
            }
            JsonObject picture = new JsonObject();
            picture.addProperty("prompt", prompt);
            picture.addProperty("url", baseUrl() + "/img/" + URLEncoder.encode(prompt, "UTF-8").replace("+", "%20") + ".png");
            JsonArray list = new JsonArray();
            list.add(picture);
            return ok(list);
        }
        return null;
    }

    /** Refuses a request without a device MAC or app key; the languages and voices follow the region asked for. */
    private JsonObject config(JsonObject body) {
        if (text(body, "mac").isEmpty() || text(body, "appKey").isEmpty()) {
            return fail(401, "mac and appKey are required");
        }
        boolean oversea = body.has("oversea") && body.get("oversea").getAsBoolean();
        String[] languages = oversea ? new String[]{"en-US", "ja-JP", "de-DE"} : new String[]{"zh-CN", "en-US"};
        JsonArray tts = new JsonArray();
        for (String language : languages) {
            JsonObject voice = new JsonObject();
            voice.addProperty("language", language);
            voice.addProperty("voice", language + "-tone");
            tts.add(voice);
        }
        JsonObject config = new JsonObject();
        config.addProperty("oversea", oversea);
        config.addProperty("supportLangure", String.join(",", languages));
        config.add("ttsConfig", tts);
        return ok(config);
    }

    private static String analyse(JsonObject data) {
        String type = text(data, "type");
        JsonArray values = data.has("values") ? data.getAsJsonArray("values") : new JsonArray();
        if (values.size() == 0) {
            return type + ": no readings";
        }
        long sum = 0;
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        for (JsonElement value : values) {
            sum += value.getAsInt();
            min = Math.min(min, value.getAsInt());
            max = Math.max(max, value.getAsInt());
        }
        long average = Math.round((double) sum / values.size());
        int low = "bloodOxygen".equals(type) ? 95 : 60;
        int high = 100;
        String verdict = average < low ? "below" : average > high ? "above" : "within";
        return type + ": average " + average + ", min " + min + ", max " + max + " over " + values.size()
                + " readings; the average is " + verdict + " the normal range " + low + "-" + high + ".";
    }

    private static byte[] toneAudio(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        int size = bytes.length * TONE * 2;
        ByteBuffer wav = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + size).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE * 2)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes(StandardCharsets.US_ASCII)).putInt(size);
        for (byte b : bytes) {
            double frequency = 300 + 20 * (b & 0xff);
            for (int i = 0; i < TONE; i++) {
                wav.putShort((short) (8000 * Math.cos(2 * Math.PI * frequency * i / RATE)));
            }
        }
        return wav.array();
    }

    /** Each 100 ms tone's frequency, from its zero crossings, gives one byte back. */
    private static String toneText(byte[] audio) {
        ByteBuffer pcm = ByteBuffer.wrap(audio).order(ByteOrder.LITTLE_ENDIAN);
        if (audio.length >= 44 && audio[0] == 'R' && audio[1] == 'I' && audio[2] == 'F' && audio[3] == 'F') {
            pcm.position(44);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        while (pcm.remaining() >= TONE * 2) {
            int crossings = 0;
            short previous = pcm.getShort();
            for (int i = 1; i < TONE; i++) {
                short sample = pcm.getShort();
                if ((sample < 0) != (previous < 0)) {
                    crossings++;
                }
                previous = sample;
            }
            long b = Math.round((crossings * (double) RATE / (2 * TONE) - 300) / 20);
            if (b >= 0 && b < 256) {
                bytes.write((int) b);
            }
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    private static byte[] png(String prompt) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int colour = prompt.hashCode() & 0xffffff;
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, (x / 8 + y / 8) % 2 == 0 ? colour : ~colour & 0xffffff);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static int words(String text) {
        return text.trim().isEmpty() ? 0 : text.trim().split("\\s+").length;
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("success", true);
        answer.addProperty("msg", "ok");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject fail(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("success", false);
        answer.addProperty("msg", msg);
        return answer;
    }

    private static byte[] readAll(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = exchange.getRequestBody().read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
