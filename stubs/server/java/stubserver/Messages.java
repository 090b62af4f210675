/*
 * Keeps each user's messages in memory in the shared store: the list is built from the seed's
 * welcome_messages on first use, and Orders adds one for each new order. center, read and items
 * answer from that list alone, and it is not persisted anywhere.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/**
 * The user's messages for the server stand-in (LiteHttp msg/center, msg/read, v1/msg/items).
 * Each user starts with the seed's welcome messages; creating an order adds one to the order
 * group. Reading marks them read.
 */
final class Messages {

    static final int SYSTEM = 1;
    static final int ORDER = 2;

    private final Store store;

    Messages(Store store) {
        this.store = store;
    }

    void register(Map<String, Function<GuideServer.Request, JsonObject>> routes) {
        routes.put("msg/center", this::center);
        routes.put("msg/read", this::read);
        routes.put("v1/msg/items", this::items);
    }

    private static String groupName(int group) {
        return group == ORDER ? "订单消息" : "系统通知";
    }

    /** The user's messages, newest last: the seed's welcome messages first. */
    static List<JsonObject> of(Store store, String uid) {
        return store.messages.computeIfAbsent(uid, k -> {
            List<JsonObject> list = new CopyOnWriteArrayList<>();
            for (JsonElement e : store.array("welcome_messages")) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                m.addProperty("id", String.valueOf(store.nextId()));
                m.addProperty("is_read", 0);
                // The seed's own time is replaced by the moment the list is first built, so every
                // welcome message carries the same timestamp.
                m.addProperty("time", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
                list.add(m);
            }
            return list;
        });
    }

    /** Adds a message to a user's group. */
    static void add(Store store, String uid, int group, String title, String content) {
        List<JsonObject> list = of(store, uid);
        JsonObject m = new JsonObject();
        m.addProperty("id", String.valueOf(store.nextId()));
        m.addProperty("msg_group_id", group);
        m.addProperty("msg_type", group);
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("jump_type", "0");
        m.addProperty("jump_str", "");
        m.addProperty("is_read", 0);
        m.addProperty("time", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        list.add(m);
    }

    private JsonObject user(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        return user != null ? user : store.userOf(r.get("access_token"));
    }

    private static JsonObject shown(JsonObject m) {
        JsonObject o = m.deepCopy();
        o.addProperty("format_date", m.get("time").getAsString().substring(0, 16));
        o.addProperty("group_date", m.get("time").getAsString().substring(0, 10));
        return o;
    }

    /** MessageCenterBean: per group its newest message and unread count; msg_count all unread. */
    private JsonObject center(GuideServer.Request r) {
        JsonObject user = user(r);
        if (user == null) {
            return Envelope.liteError(Envelope.TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        List<JsonObject> mine = of(store, user.get("uid").getAsString());
        JsonArray items = new JsonArray();
        int unread = 0;
        for (int group : new int[]{SYSTEM, ORDER}) {
            JsonObject newest = null;
            int count = 0;
            for (JsonObject m : mine) {
                if (m.get("msg_group_id").getAsInt() == group) {
                    newest = m;
                    count += m.get("is_read").getAsInt() == 0 ? 1 : 0;
                }
            }
            JsonObject item = newest == null ? new JsonObject() : shown(newest);
            item.addProperty("msg_group_id", group);
            // The group rows always report msg_type 1 whatever the newest message's own type, and
            // center always returns exactly these two groups.
            item.addProperty("msg_type", 1);  // a group's row: the app opens the group's page
            item.addProperty("no_read_count", String.valueOf(count));
            if (newest == null) {
                item.addProperty("title", groupName(group));
                item.addProperty("content", "");
            }
            items.add(item);
            unread += count;
        }
        JsonObject result = new JsonObject();
        result.addProperty("msg_count", String.valueOf(unread));
        result.add("items", items);
        return Envelope.lite(result);
    }

    /** Marks read one message (msg_id) or, with is_all 1, all of a group (or all when no group). */
    private JsonObject read(GuideServer.Request r) {
        JsonObject user = user(r);
        if (user == null) {
            return Envelope.liteError(Envelope.TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        boolean all = "1".equals(r.get("is_all"));
        int group = r.getInt("msg_group_id", 0);
        for (JsonObject m : of(store, user.get("uid").getAsString())) {
            if (all ? group == 0 || m.get("msg_group_id").getAsInt() == group : m.get("id").getAsString().equals(r.get("msg_id"))) {
                m.addProperty("is_read", 1);
            }
        }
        return Envelope.lite(new JsonObject());
    }

    /** MessageCenterListBean: a group's messages, newest first, by day, page by page. */
    private JsonObject items(GuideServer.Request r) {
        JsonObject user = user(r);
        if (user == null) {
            return Envelope.liteError(Envelope.TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        int group = r.getInt("msg_group_id", SYSTEM);
        List<JsonObject> mine = new ArrayList<>(of(store, user.get("uid").getAsString()));
        Collections.reverse(mine);
        JsonArray list = new JsonArray();
        for (JsonObject m : mine) {
            if (m.get("msg_group_id").getAsInt() == group) {
                list.add(shown(m));
            }
        }
        JsonArray days = new JsonArray();
        JsonObject day = null;
        for (JsonElement e : Api.page(list, r.getInt("page", 1), r.getInt("page_size", 20))) {
            String date = e.getAsJsonObject().get("group_date").getAsString();
            if (day == null || !day.get("group_date").getAsString().equals(date)) {
                day = new JsonObject();
                day.addProperty("group_date", date);
                day.add("list", new JsonArray());
                days.add(day);
            }
            day.getAsJsonArray("list").add(e);
        }
        JsonObject result = new JsonObject();
        result.addProperty("msg_group_name", groupName(group));
        result.add("items", days);
        return Envelope.lite(result);
    }
}
