package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the server stand-in knows: the seed data (stubs/server/seed.json, or the file that the
 * system property {@code stubserver.seed} names) and the state that requests change: SMS codes,
 * users and their sign-in tokens, profile edits, favourites, likes, comments, feedback, messages,
 * orders and photos (the seed's comments on a guide's trips to begin with). Everything lives in
 * memory for the life of one server.
 */
final class Store {

    final JsonObject seed;
    /** The server's address, ending in "/", that the media addresses inside an offline package name. */
    String base = "";
    /** Phone number to the last SMS code sent to it. */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** The keys (package_channel_android) that version checks asked for, in order. */
    final List<String> upgradeKeys = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Phone number to the user (the fields of the app's AccountInfoBean, plus "password"). */
    final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** Sign-in token to phone number. */
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** uid to the keys ("type:id") of what the user keeps as a favourite. */
    final Map<String, List<String>> favourites = new ConcurrentHashMap<>();
    /** "type:id" to the uids that like it. */
    final Map<String, List<String>> likes = new ConcurrentHashMap<>();
    final List<JsonObject> comments = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();
    /** uid to the user's messages, newest last. */
    final Map<String, List<JsonObject>> messages = new ConcurrentHashMap<>();
    /** uid to the user's orders, newest last. */
    final Map<String, List<JsonObject>> orders = new ConcurrentHashMap<>();
    /** Marks that requests set: "sign:trip:uid", "closed:trip:uid", "read:trip". */
    final java.util.Set<String> marks = ConcurrentHashMap.newKeySet();
    /** uid to a guide's declared days (tour_appointment). */
    final Map<String, List<JsonObject>> appointments = new ConcurrentHashMap<>();
    /** uid to the user's punch clocks, oldest first. */
    final Map<String, List<JsonObject>> clocks = new ConcurrentHashMap<>();
    /** Uploaded files (and the offline packages made for users) by their name under "media/": the content type and the bytes. */
    final Map<String, Object[]> uploads = new ConcurrentHashMap<>();
    /** uid to the user's photos, oldest first. */
    final Map<String, List<JsonObject>> photos = new ConcurrentHashMap<>();
    /** Narration point id (bpoi_id) to the pictures that users gave it. */
    final Map<String, List<JsonObject>> spotPictures = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUid = 10001;
    private int nextId = 1;

    private Store(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : array("users")) {
            JsonObject user = e.getAsJsonObject().deepCopy();
            users.put(user.get("telephone").getAsString(), user);
            nextUid = Math.max(nextUid, user.get("uid").getAsInt() + 1);
        }
        for (JsonElement e : array("comments")) {
            comments.add(e.getAsJsonObject().deepCopy());
            nextId = Math.max(nextId, e.getAsJsonObject().get("id").getAsInt() + 1);
        }
    }

    static Store fromSeed() {
        String file = System.getProperty("stubserver.seed", "stubs/server/seed.json");
        try {
            return new Store(JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException("server stand-in: cannot read its seed data " + file, e);
        }
    }

    JsonArray array(String name) {
        JsonElement e = seed.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** The seed item of a list whose "id" is the given one, or null. */
    JsonObject byId(String list, String id) {
        for (JsonElement e : array(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id") && o.get("id").getAsString().equals(id)) {
                return o;
            }
        }
        return null;
    }

    synchronized String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        return code;
    }

    /** True once for the code last sent to the phone: a code can't be used twice. */
    synchronized boolean takeSmsCode(String phone, String code) {
        if (phone == null || code == null || !code.equals(smsCodes.get(phone))) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    synchronized JsonObject newUser(String phone, String password) {
        JsonObject user = new JsonObject();
        String uid = String.valueOf(nextUid++);
        user.addProperty("uid", uid);
        user.addProperty("account", phone);
        user.addProperty("telephone", phone);
        user.addProperty("nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        user.addProperty("gender", "2");
        user.addProperty("overageMoney", "0.00");
        user.addProperty("is_need_bind_phone", "0");
        user.addProperty("is_first_login", true);
        if (password != null) {
            user.addProperty("password", password);
        }
        users.put(phone, user);
        return user;
    }

    /** Signs the user in: a new token, and the user's fields as the app's AccountInfoBean reads them. */
    synchronized JsonObject signIn(JsonObject user) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        tokens.put(token.toString(), user.get("telephone").getAsString());
        JsonObject account = user.deepCopy();
        account.remove("password");
        account.addProperty("login_token", token.toString());
        account.addProperty("access_token", token.toString());
        user.addProperty("is_first_login", false);
        return account;
    }

    /**
     * The signed-in user of a token (the app's DES-encrypted JSON whose login_token this store
     * issued), or null when it can't be read or the login_token is unknown (never issued or signed out).
     */
    JsonObject userOf(String token) {
        String json = token == null || token.isEmpty() ? null : GuideServer.des(javax.crypto.Cipher.DECRYPT_MODE, token);
        JsonElement login = json == null || !json.startsWith("{") ? null : JsonParser.parseString(json).getAsJsonObject().get("login_token");
        String phone = login == null || login.isJsonNull() ? null : tokens.get(login.getAsString());
        return phone == null ? null : users.get(phone);
    }

    synchronized int nextId() {
        return nextId++;
    }
}
