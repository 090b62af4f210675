package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

/**
 * Stand-in for the app's backend server, which can't be had here. It listens on 127.0.0.1 only
 * and answers the endpoints that the app calls under "jingqi/" (Retrofit services and LiteHttp
 * addresses of APIURL), computed from the seed data in stubs/server/seed.json and from the state
 * that requests change (see {@link Store}). It also serves its own images and audio under
 * "media/", and a plain page for the app's fixed pages (any other path ending in ".html"). The
 * app reaches it through the system property {@code tourguide.host}; the system property
 * {@code tourguide.deskey} gives the app this server's DES key ({@link #DES_KEY}), with which the
 * app's sign-in token (AUTH, access_token) and the locked narration fields travel.
 *
 * Alone: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubserver.GuideServer [-Dexec.args=PORT]
 */
public final class GuideServer {

    /** The prefix of every API path: APIURL.base_api. */
    static final String API = "/jingqi/";

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** This server's key for the app's DES protocol (DES/ECB/PKCS5Padding, Base64 text). */
    static final String DES_KEY = "stubkey8";
    /** Marks an answer's value that goes out DES-encrypted (after its media address is made absolute). */
    static final String ENCRYPTED = "des:";

    private static GuideServer shared;

    private final HttpServer http;
    private volatile Store store;
    private volatile Api api;

    private GuideServer(HttpServer http) {
        this.http = http;
        reset();
        http.createContext("/", this::handle);
    }

    /**
     * The server that tests and the start command use: started on a free port the first time,
     * and named by the system property tourguide.host, which the app reads for its API host.
     */
    public static synchronized GuideServer shared() throws IOException {
        if (shared == null) {
            shared = start(0);
        }
        System.setProperty("tourguide.host", shared.baseUrl());  // each Robolectric sandbox has its own server
        System.setProperty("tourguide.deskey", DES_KEY);
        return shared;
    }

    /** Forgets every change that requests made: the seed data again, no users but the seed's, no codes. */
    public void reset() {
        Store fresh = Store.fromSeed();
        fresh.base = baseUrl();
        api = new Api(fresh);
        store = fresh;
    }

    /** Starts a server on the given port of 127.0.0.1 (0: a free port) with a fresh copy of the seed data. */
    public static GuideServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        GuideServer server = new GuideServer(http);
        http.start();
        return server;
    }

    /** The address that the app's {@code tourguide.host} setting takes, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The favourites ("type:id") that the user of a uid keeps. */
    public java.util.List<String> favouritesOf(String uid) {
        return store.favourites.getOrDefault(uid, java.util.Collections.emptyList());
    }

    /** The SMS code last sent to a phone: what the user would read on the phone. */
    public String smsCodeSentTo(String phone) {
        return store.smsCodes.get(phone);
    }

    /** The keys that version checks asked for, in order. */
    public java.util.List<String> upgradeKeysAsked() {
        return store.upgradeKeys;
    }

    /** Takes the payment of an order (its out_trade_no), which the stand-in itself never does: only a test's own call. */
    public void pay(String outTradeNo) {
        for (java.util.List<JsonObject> orders : store.orders.values()) {
            for (JsonObject o : orders) {
                if (o.get("out_trade_no").getAsString().equals(outTradeNo)) {
                    o.addProperty("pay_status", 1);
                }
            }
        }
    }

    /** The picture addresses that users gave a narration point, in the order given. */
    public java.util.List<String> picturesGiven(String bpoiId) {
        java.util.List<String> urls = new java.util.ArrayList<>();
        for (JsonObject kept : store.spotPictures.getOrDefault(bpoiId, java.util.Collections.<JsonObject>emptyList())) {
            kept.getAsJsonArray("imgs").forEach(e -> urls.add(e.getAsString()));
        }
        return urls;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/media/")) {
                Object[] upload = store.uploads.get(path.substring("/media/".length()));
                byte[] body = upload != null ? (byte[]) upload[1] : Media.get(path.substring("/media/".length()));
                String type = upload != null ? (String) upload[0] : Media.type(path);
                String range = exchange.getRequestHeaders().getFirst("Range");
                if (body != null && range != null && range.matches("bytes=\\d+-\\d*")) {
                    // a part, as a server answers a download that asks for one (206 with its Content-Range)
                    String[] ends = range.substring(6).split("-", -1);
                    int from = Integer.parseInt(ends[0]);
                    int to = ends[1].isEmpty() ? body.length - 1 : Math.min(Integer.parseInt(ends[1]), body.length - 1);
                    exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
                    send(exchange, 206, type, Arrays.copyOfRange(body, from, to + 1));
                    return;
                }
                send(exchange, body == null ? 404 : 200, type, body == null ? new byte[0] : body);
                return;
            }
            if (path.endsWith(".html") && !path.startsWith(API)) {
                // the app's own static pages (APIURL's agreement and privacy pages): a plain page
                send(exchange, 200, Media.type(path), Media.get(path.substring(path.lastIndexOf('/') + 1)));
                return;
            }
            Request request = new Request(exchange.getRequestMethod(), path.startsWith(API) ? path.substring(API.length()) : path.substring(1),
                    params(exchange, store), exchange.getRequestHeaders().getFirst("AUTH"));
            JsonElement answer = api.answer(request);
            if (answer == null) {
                send(exchange, 404, "application/json", GSON.toJson(Envelope.retrofitError(404, "no such endpoint: " + request.path)).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json;charset=utf-8", GSON.toJson(absolute(answer, baseUrl())).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * The same answer with each "media/..." address made absolute, as the app loads images and audio
     * by URL, and each value marked {@link #ENCRYPTED} encrypted.
     */
    static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                entry.setValue(absolute(entry.getValue(), base));
            }
        } else if (e.isJsonArray()) {
            for (int i = 0; i < e.getAsJsonArray().size(); i++) {
                e.getAsJsonArray().set(i, absolute(e.getAsJsonArray().get(i), base));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("media/")) {
            return new JsonPrimitive(base + e.getAsString());
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith(ENCRYPTED)) {
            String plain = absolute(new JsonPrimitive(e.getAsString().substring(ENCRYPTED.length())), base).getAsString();
            return new JsonPrimitive(des(javax.crypto.Cipher.ENCRYPT_MODE, plain));
        }
        return e;
    }

    /**
     * Query parameters, form fields and a JSON body, merged into one object (later ones win). The
     * files of a multipart body are kept in the store's uploads, and their names listed under "files".
     */
    private static JsonObject params(HttpExchange exchange, Store store) throws IOException {
        JsonObject all = new JsonObject();
        addForm(all, exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8);
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("json") || text.trim().startsWith("{")) {
                JsonElement json = JsonParser.parseString(text);
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        all.add(e.getKey(), e.getValue());
                    }
                }
            } else if (type.contains("form-urlencoded")) {
                addForm(all, text);
            } else if (type.contains("multipart/form-data") && type.contains("boundary=")) {
                addParts(all, new String(body, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), store);
            }
        }
        return all;
    }

    private static void addForm(JsonObject into, String form) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.addProperty(key, value);
        }
    }

    /** The parts of a multipart body (read byte for byte as ISO-8859-1): fields into params, files into the store. */
    private static void addParts(JsonObject into, String body, String boundary, Store store) {
        com.google.gson.JsonArray files = new com.google.gson.JsonArray();
        for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                String saved = "upload_" + store.nextId() + "_" + file.group(1).replaceAll("[^A-Za-z0-9._-]", "_");
                String lower = saved.toLowerCase();
                String mime = lower.endsWith(".png") ? "image/png" : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg"
                        : lower.endsWith(".mp4") ? "video/mp4" : lower.endsWith(".mp3") ? "audio/mpeg" : "application/octet-stream";
                store.uploads.put(saved, new Object[]{mime, content.getBytes(StandardCharsets.ISO_8859_1)});
                files.add(saved);
            } else if (name.find()) {
                into.addProperty(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        into.add("files", files);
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
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** One request as the handlers see it: method, path below "jingqi/", parameters and the sign-in token. */
    static final class Request {
        final String method;
        final String path;
        final JsonObject params;
        final String token;

        Request(String method, String path, JsonObject params, String token) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.token = token;
        }

        /** A parameter by name, also inside the nested "param"/"params"/"arg0" objects that the request beans send. */
        String get(String name) {
            for (JsonObject o : Arrays.asList(params, nested("param"), nested("params"), nested("arg0"))) {
                JsonElement e = o.get(name);
                if (e != null && !e.isJsonNull()) {
                    return e.isJsonPrimitive() ? e.getAsString() : e.toString();
                }
            }
            return null;
        }

        int getInt(String name, int orElse) {
            String v = get(name);
            try {
                return v == null || v.isEmpty() ? orElse : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                return orElse;
            }
        }

        private JsonObject nested(String name) {
            JsonElement e = params.get(name);
            if (e != null && e.isJsonPrimitive() && e.getAsString().trim().startsWith("{")) {
                // a multipart field that carries the request bean as JSON text
                try {
                    e = JsonParser.parseString(e.getAsString());
                } catch (RuntimeException notJson) {
                    return new JsonObject();
                }
            }
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
    }

    /** DES with {@link #DES_KEY}: Base64 text in and out, as the app's DESUtil. */
    static String des(int mode, String text) {
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(mode, javax.crypto.SecretKeyFactory.getInstance("DES").generateSecret(new javax.crypto.spec.DESKeySpec(DES_KEY.getBytes(StandardCharsets.UTF_8))));
            return mode == javax.crypto.Cipher.ENCRYPT_MODE ? java.util.Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)))
                    : new String(cipher.doFinal(java.util.Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    public static void main(String[] args) throws Exception {
        GuideServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("server stand-in at " + server.baseUrl() + " (run the app with -Dtourguide.host=" + server.baseUrl() + " -Dtourguide.deskey=" + DES_KEY + ")");
        Thread.currentThread().join();
    }
}
