// Stand-in for the app's servers, not the real service: a small HTTP server on 127.0.0.1 that
// speaks the app's request protocol (AES/CBC body with the IV in "X-Yolo-Auth", Base64 text,
// HMAC-MD5 "Authorization", "x-token") with the placeholder token files of src/main/assets, keeps
// its state in memory and reads its data from the JSON files beside this class.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Backend {

    /** What a path answers: the "data" of the reply, or a Reply for another status. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    public static final class Request {
        public final String method, path, query;
        public final JsonObject body;

        Request(String method, String path, String query, JsonObject body) {
            this.method = method;
            this.path = path;
            this.query = query == null ? "" : query;
            this.body = body;
        }

        public String param(String name) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(name + "=")) return pair.substring(name.length() + 1);
            }
            return body != null && body.has(name) ? body.get(name).getAsString() : "";
        }
    }

    public static final class Reply {
        final int error;
        final String msg;
        final Object data;

        public Reply(int error, String msg, Object data) {
            this.error = error;
            this.msg = msg;
            this.data = data;
        }
    }

    /** Paths the server answers; any other path is logged and answered with empty data. */
    public static final Map<String, Handler> PATHS = new ConcurrentHashMap<>();
    /** Every request received, as "METHOD path?query body". */
    public static final List<String> LOG = Collections.synchronizedList(new ArrayList<>());
    /** Visitors by device id. */
    static final Map<String, JsonObject> USERS = new ConcurrentHashMap<>();
    /** First request time and region whitelist, by device id. */
    static final Map<String, Long> FIRST_OPEN = new ConcurrentHashMap<>();
    static final java.util.Set<String> WHITELIST = ConcurrentHashMap.newKeySet();

    static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static HttpServer server;
    private static Config business, common;

    static {
        for (String name : new String[]{"olduser", "newuser", "lowuser", "vip", "ad", "telsavio", "business"}) {
            PATHS.put("/cfg/" + name, r -> data("cfg_" + name + ".json", "cfg.json"));
        }
        PATHS.put("/auth/visitor_login", r -> USERS.computeIfAbsent(r.param("did"), did -> {
            JsonObject user = new JsonObject();
            user.addProperty("uid", UUID.randomUUID().toString());
            user.addProperty("token", UUID.randomUUID().toString());
            return user;
        }));
        // The base layer's paths; app-active pings take the empty default (install reports: Reports).
        PATHS.put("/app/version_review", r -> data("version_review.json"));
        PATHS.put("/user/first_open_time", r -> Collections.singletonMap("first_open_time",
                FIRST_OPEN.computeIfAbsent(r.param("did"), did -> System.currentTimeMillis())));
        PATHS.put("/region/limit", r -> WHITELIST.contains(r.param("did"))
                ? Collections.singletonMap("error", 0) : data("region_limit.json"));
        // The server list (with the VIP flags of its profiles) and the new-location wish.
        PATHS.put("/server/list", r -> data("servers.json"));
        // The ad layer's cloud config: its ad units (Google's test units) and cache sizes, read
        // bare (without the reply wrapper).
        PATHS.put("/ad/cloud/config", r -> new ChatBackend.Raw("application/json; charset=utf-8",
                Collections.singletonList(GSON.toJson(data("ad_config.json")).getBytes(StandardCharsets.UTF_8))));
        PATHS.put("/want", r -> null);
        PATHS.put("/region/whitelist", r -> {
            WHITELIST.add(r.param("did"));
            return null;
        });
        Credits.register(PATHS);
        ChatBackend.register();
        Reports.register();
    }

    public static synchronized void start() throws Exception {
        if (server != null) return;
        LOG.clear();
        Path assets = Paths.get(System.getProperty("backend.assets", "src/main/assets"));
        JsonObject cfg = JsonParser.parseString(read(assets.resolve("http_yolo_config.json"))).getAsJsonObject();
        business = new Config(cfg.getAsJsonObject("http_business"), assets);
        common = new Config(cfg.getAsJsonObject("http_common"), assets);
        int port = Integer.getInteger("backend.port", 0);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", Backend::serve);
        // requests are served side by side, as a real server does, so one streamed reply holds up no other
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task);
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    public static synchronized int port() {
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** The JSON of the first data file of these names that exists beside the server. */
    public static Object data(String... names) throws IOException {
        Path dir = Paths.get(System.getProperty("backend.dir", "stubs/backend"));
        for (String name : names) {
            if (Files.exists(dir.resolve(name))) return JsonParser.parseString(read(dir.resolve(name)));
        }
        return null;
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String token = ex.getRequestHeaders().getFirst("x-token");
            Config config = common.xToken.equals(token) ? common : business.xToken.equals(token) ? business : null;
            String iv = ex.getRequestHeaders().getFirst("X-Yolo-Auth");
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (iv != null && config != null && !text.isEmpty()) {
                String sign = ex.getRequestHeaders().getFirst("Authorization");
                if (!config.sign(text).equals(sign)) {
                    answer(ex, 403, null, "bad signature".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                text = config.decrypt(iv, Base64.getMimeDecoder().decode(text));
            }
            Request request = new Request(ex.getRequestMethod(), ex.getRequestURI().getPath(),
                    ex.getRequestURI().getRawQuery(), text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : null);
            LOG.add(request.method + " " + request.path + (request.query.isEmpty() ? "" : "?" + request.query) + " " + text);
            Handler handler = PATHS.get(request.path);
            Object result = handler == null ? null : handler.handle(request);
            if (result instanceof ChatBackend.Raw) {
                ((ChatBackend.Raw) result).send(ex);
                return;
            }
            Reply reply = result instanceof Reply ? (Reply) result : new Reply(0, "success", result);
            byte[] json = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            if (config == null) {
                answer(ex, 200, null, json);
            } else {
                String replyIv = randomIv();
                answer(ex, 200, replyIv, Base64.getMimeEncoder().encode(config.encrypt(replyIv, json)));
            }
        } catch (Exception e) {
            e.printStackTrace();
            answer(ex, 500, null, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void answer(HttpExchange ex, int status, String iv, byte[] body) throws IOException {
        if (iv != null) ex.getResponseHeaders().add("X-Yolo-Auth", iv);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static String randomIv() {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        return sb.toString();
    }

    private static String read(Path path) throws IOException {
        return new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
    }

    /** One host config of http_yolo_config.json: its x-token, HMAC key and AES key. */
    private static final class Config {
        final String xToken, hmacKey;
        final byte[] aesKey;

        Config(JsonObject json, Path assets) throws Exception {
            xToken = json.get("headerXToken").getAsString();
            hmacKey = json.get("hmacMd5Key").getAsString();
            // The app's key: the lowest bit of each token byte, four to a hex digit, then MD5 as hex.
            byte[] token = Files.readAllBytes(assets.resolve(json.get("assetsResXTokenName").getAsString()));
            StringBuilder bits = new StringBuilder();
            for (int i = 0; i + 3 < token.length; i += 4) {
                int digit = (token[i] & 1) << 3 | (token[i + 1] & 1) << 2 | (token[i + 2] & 1) << 1 | (token[i + 3] & 1);
                bits.append(Integer.toHexString(digit));
            }
            aesKey = hex(digest("MD5", null, bits.toString())).getBytes(StandardCharsets.UTF_8);
        }

        String sign(String text) throws Exception {
            return hex(digest("HmacMD5", hmacKey, text));
        }

        byte[] encrypt(String iv, byte[] plain) throws Exception {
            return cipher(Cipher.ENCRYPT_MODE, iv).doFinal(plain);
        }

        String decrypt(String iv, byte[] data) throws Exception {
            return new String(cipher(Cipher.DECRYPT_MODE, iv).doFinal(data), StandardCharsets.UTF_8);
        }

        private Cipher cipher(int mode, String iv) throws Exception {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(mode, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return cipher;
        }
    }

    private static byte[] digest(String algorithm, String key, String text) throws Exception {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        if (key == null) return MessageDigest.getInstance(algorithm).digest(bytes);
        Mac mac = Mac.getInstance(algorithm);
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), algorithm));
        return mac.doFinal(bytes);
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("backend on 127.0.0.1:" + port());
    }
}
