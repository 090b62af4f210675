package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/**
 * The destination topics of the server stand-in (LiteHttp, and the Retrofit text reply): a
 * signed-in user starts a topic in a city, others answer it with a recorded voice (an uploaded
 * audio file) or text, like the answers, and read the city's topics, each with all its
 * answers, and the topics they answered. All of it is the requests' state.
 */
final class Topics {

    private final Store store;
    /** Topics, oldest first: id, city_id, uid, content, cdate. */
    private final List<JsonObject> topics = new CopyOnWriteArrayList<>();
    /** Answers, oldest first: id, topic_id, uid, audio_url, audio_time, content, cdate. */
    private final List<JsonObject> replies = new CopyOnWriteArrayList<>();

    Topics(Store store) {
        this.store = store;
    }

    void register(Map<String, Function<GuideServer.Request, JsonObject>> routes) {
        routes.put("destination/add_topic", this::add);
        routes.put("destination/topic_list", r -> list(r, false));
        routes.put("destination/my_topic_list", r -> list(r, true));
        routes.put("destination/topic_detail", this::detail);
        routes.put("destination/topic_like", this::like);
        routes.put("destination/topic_reply", this::reply);
    }

    private JsonObject user(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        return user != null ? user : store.userOf(r.get("accessToken"));
    }

    private static String now() {
        return LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }

    /** Starts a topic (content) in a city (city_id). */
    private JsonObject add(GuideServer.Request r) {
        JsonObject user = user(r);
        if (user == null) {
            return Envelope.liteError(Envelope.TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        if (r.get("content") == null || r.get("content").trim().isEmpty()) {
            return Envelope.liteError(4009, "话题内容不能为空");
        }
        JsonObject t = new JsonObject();
        t.addProperty("id", String.valueOf(store.nextId()));
        t.addProperty("city_id", String.valueOf(r.get("city_id")));
        t.addProperty("uid", user.get("uid").getAsString());
        t.addProperty("content", r.get("content").trim());
        t.addProperty("cdate", now());
        topics.add(t);
        return Envelope.lite(null);
    }

    private List<JsonObject> repliesOf(String topicId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject reply : replies) {
            if (reply.get("topic_id").getAsString().equals(topicId)) {
                list.add(reply);
            }
        }
        return list;
    }

    /** Reply_list of an answer, with its likes as the user sees them. */
    private JsonObject shownReply(JsonObject reply, JsonObject user) {
        List<String> likers = store.likes.getOrDefault("topic_reply:" + reply.get("id").getAsString(), Collections.<String>emptyList());
        JsonObject o = new JsonObject();
        o.addProperty("id", reply.get("id").getAsString());
        o.addProperty("headerimg", "media/avatar_" + reply.get("uid").getAsString() + ".png");
        o.addProperty("audio_time", reply.get("audio_time").getAsInt());
        o.addProperty("audio_url", reply.get("audio_url").getAsString());
        o.addProperty("content", reply.get("content").getAsString());
        o.addProperty("is_like", user != null && likers.contains(user.get("uid").getAsString()) ? 1 : 0);
        o.addProperty("upvote_cnt", likers.size());
        return o;
    }

    /** Items of a topic with its answers (all, or the first three). */
    private JsonObject shownTopic(JsonObject t, JsonObject user, boolean allReplies) {
        List<JsonObject> answers = repliesOf(t.get("id").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("id", t.get("id").getAsString());
        o.addProperty("content", t.get("content").getAsString());
        o.addProperty("headerimg", "media/avatar_" + t.get("uid").getAsString() + ".png");
        o.addProperty("cdate", t.get("cdate").getAsString());
        o.addProperty("reply_num", answers.size());
        int listens = 0;
        for (JsonObject a : answers) {
            listens += a.get("audio_url").getAsString().isEmpty() ? 0 : 1;
        }
        o.addProperty("listen_num", listens);
        JsonArray list = new JsonArray();
        for (JsonObject a : answers) {
            if (allReplies || list.size() < 3) {
                list.add(shownReply(a, user));
            }
        }
        o.add("reply_list", list);
        return o;
    }

    /** Topic: the city's topics (or those the user started or answered), newest first, page by page. */
    private JsonObject list(GuideServer.Request r, boolean mine) {
        JsonObject user = user(r);
        if (mine && user == null) {
            return Envelope.liteError(Envelope.TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        JsonArray items = new JsonArray();
        for (int i = topics.size() - 1; i >= 0; i--) {
            JsonObject t = topics.get(i);
            boolean inCity = r.get("city_id") == null || r.get("city_id").isEmpty() || t.get("city_id").getAsString().equals(r.get("city_id"));
            boolean byUser = false;
            if (mine) {
                String uid = user.get("uid").getAsString();
                byUser = t.get("uid").getAsString().equals(uid);
                for (JsonObject a : repliesOf(t.get("id").getAsString())) {
                    byUser |= a.get("uid").getAsString().equals(uid);
                }
            }
            if (inCity && (!mine || byUser)) {
                items.add(shownTopic(t, user, false));
            }
        }
        JsonObject result = new JsonObject();
        result.add("items", Api.page(items, r.getInt("page", 1), r.getInt("page_size", 20)));
        result.add("hot_list", new JsonArray());
        result.addProperty("last_update_time", items.size() == 0 ? "" : items.get(0).getAsJsonObject().get("cdate").getAsString());
        return Envelope.lite(result);
    }

    /** Topic: the city's topics, newest first, with all their answers, and the newest one's answers most liked first. */
    private JsonObject detail(GuideServer.Request r) {
        JsonObject user = user(r);
        JsonObject newest = null;
        JsonArray items = new JsonArray();
        for (int i = topics.size() - 1; i >= 0; i--) {
            JsonObject t = topics.get(i);
            if (r.get("id") != null ? t.get("id").getAsString().equals(r.get("id")) : t.get("city_id").getAsString().equals(String.valueOf(r.get("city_id")))) {
                newest = newest == null ? t : newest;
                items.add(shownTopic(t, user, true));
            }
        }
        JsonObject result = new JsonObject();
        JsonArray hot = new JsonArray();
        if (newest != null) {
            JsonObject shown = items.get(0).getAsJsonObject();
            List<JsonElement> byLikes = new ArrayList<>();
            shown.getAsJsonArray("reply_list").forEach(byLikes::add);
            byLikes.sort((a, b) -> Integer.compare(b.getAsJsonObject().get("upvote_cnt").getAsInt(), a.getAsJsonObject().get("upvote_cnt").getAsInt()));
            JsonObject hotTopic = shown.deepCopy();
            JsonArray sorted = new JsonArray();
            byLikes.forEach(sorted::add);
            hotTopic.add("reply_list", sorted);
            hot.add(hotTopic);
        }
        result.add("items", items);
        result.add("hot_list", hot);
        result.addProperty("hot_list_name", "热门回答");
        result.addProperty("header_cover_img", "media/topic_cover.png");
        result.addProperty("last_update_time", newest == null ? "" : newest.get("cdate").getAsString());
        return Envelope.lite(result);
    }

    /** Likes an answer (id) for the signed-in user, or takes the like back. */
    private JsonObject like(GuideServer.Request r) {
        JsonObject user = user(r);
        if (user == null) {
            return Envelope.liteError(Envelope.TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        String id = r.get("id");
        boolean known = false;
        for (JsonObject a : replies) {
            known |= a.get("id").getAsString().equals(id);
        }
        if (!known) {
            return Envelope.liteError(4040, "回答不存在");
        }
        List<String> likers = store.likes.computeIfAbsent("topic_reply:" + id, k -> new CopyOnWriteArrayList<>());
        String uid = user.get("uid").getAsString();
        if (!likers.remove(uid)) {
            likers.add(uid);
        }
        return Envelope.lite(null);
    }

    /**
     * Answers a topic (topic_id): LiteHttp sends a recorded voice (multipart "audio", with
     * audio_time) and reads {"topic_reply": {errorCode}}; Retrofit sends text (content) or an uploaded voice (audio_url) in JSON.
     */
    private JsonObject reply(GuideServer.Request r) {
        boolean voice = r.params.has("files");
        JsonObject user = user(r);
        if (user == null) {
            return voice ? Envelope.liteError(Envelope.TOKEN_EXPIRED, "登录已过期，请重新登录")
                    : Envelope.retrofitError(Envelope.TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        // Retrofit's CommentRequest sends {city_id, id, audio_url}: the voice uploaded before
        String topicId = r.get("topic_id") != null ? r.get("topic_id") : r.get("relation_id") != null ? r.get("relation_id") : r.get("id");
        boolean known = false;
        for (JsonObject t : topics) {
            known |= t.get("id").getAsString().equals(topicId);
        }
        JsonArray files = voice ? r.params.getAsJsonArray("files") : new JsonArray();
        String content = r.get("content") == null ? "" : r.get("content").trim();
        String audio = files.size() > 0 ? "media/" + files.get(0).getAsString() : r.get("audio_url") == null ? "" : r.get("audio_url");
        audio = audio.contains("/media/") ? audio.substring(audio.indexOf("/media/") + 1) : audio;
        String error = !known ? "话题不存在" : audio.isEmpty() && content.isEmpty() ? "回答不能为空" : null;
        if (error == null) {
            JsonObject a = new JsonObject();
            a.addProperty("id", String.valueOf(store.nextId()));
            a.addProperty("topic_id", topicId);
            a.addProperty("uid", user.get("uid").getAsString());
            a.addProperty("audio_url", audio);
            a.addProperty("audio_time", r.getInt("audio_time", 0));
            a.addProperty("content", content);
            a.addProperty("cdate", now());
            replies.add(a);
        }
        if (!voice) {
            return error == null ? Envelope.retrofit(new JsonArray()) : Envelope.retrofitError(4040, error);
        }
        JsonObject inner = new JsonObject();
        inner.addProperty("errorCode", error == null ? "1" : "4040");
        inner.addProperty("errorMsg", error == null ? "success" : error);
        JsonObject result = new JsonObject();
        result.add("topic_reply", inner);
        return Envelope.lite(result);
    }
}
