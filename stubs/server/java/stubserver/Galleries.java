package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * The painting ("draw_talk", favourite type 18) and treasure (type 19) galleries of the server
 * stand-in, LiteHttp: the seed's paintings and treasures one a day, by day, month, kind and
 * keyword, and the comments on them (kept with the other comments; likes are votes on them).
 */
final class Galleries {

    private final Store store;

    Galleries(Store store) {
        this.store = store;
    }

    void register(Map<String, Function<GuideServer.Request, JsonObject>> routes) {
        routes.put("draw_talk/load_page", r -> byDay("paintings", r.get("date"), r.get("type"), r.get("id"), r));
        routes.put("treasure/load_page/*", r -> {
            String[] rest = (r.get("path_rest") + "/ ").split("/");
            return byDay("treasures", rest[0], rest[1], rest.length > 3 ? rest[2] : null, r);
        });
        routes.put("draw_talk/index", r -> byMonth("paintings", r.get("date"), null, r));
        routes.put("treasure/index/*", r -> {
            String[] rest = (r.get("path_rest") + "/ ").split("/");
            return byMonth("treasures", rest[0], rest.length > 2 ? rest[1] : null, r);
        });
        routes.put("draw_talk/all_index", r -> byKeyword("paintings", r));
        routes.put("treasure/all_index", r -> byKeyword("treasures", r));
        routes.put("draw_talk/type", r -> {
            JsonObject data = new JsonObject();
            data.add("type", kinds("paintings", "id", "name"));
            JsonObject result = new JsonObject();
            result.add("data", data);
            return Envelope.lite(result);
        });
        routes.put("draw_talk/index_v2", r -> ofKind("paintings", r.get("type_id") == null || r.get("type_id").isEmpty() ? r.get("type") : r.get("type_id"), r));
        routes.put("everyday_treasure/get_everyday_treasure_type", r -> {
            JsonObject result = new JsonObject();
            result.add("items", kinds("treasures", "tag_id", "title"));
            return Envelope.lite(result);
        });
        routes.put("everyday_treasure/get_everyday_treasure_page", r -> ofKind("treasures", r.get("tag_id"), r));
        routes.put("everyday_treasure/get_everyday_treasure_detail", r -> ofKind("treasures", r.get("tag_id"), r));
        routes.put("DrawTalkComment/index", this::comments);
        routes.put("FmComment/add", this::addComment);
        // also LiteHttp calls, which read errorCode: the same answer in both envelopes
        for (String shared : new String[]{"vote/add", "favorite/add_cancel_favorite"}) {
            Function<GuideServer.Request, JsonObject> retrofit = routes.get(shared);
            routes.put(shared, r -> {
                JsonObject answer = retrofit.apply(r);
                answer.add("errorCode", answer.get("code"));
                answer.add("errorMsg", answer.get("msg"));
                answer.add("result", shared.startsWith("favorite") && answer.get("code").getAsInt() == Envelope.OK ? kept(r, answer) : answer.get("data"));
                return answer;
            });
        }
    }

    /**
     * setLikesResponse's result of keeping (or dropping) a painting or treasure: the favourite's
     * outcome, how many users keep it, and whether this user does now.
     */
    private JsonObject kept(GuideServer.Request r, JsonObject answer) {
        String key = r.get("type") + ":" + (r.get("id") != null ? r.get("id") : r.get("favId"));
        int keepers = 0;
        for (List<String> favourites : store.favourites.values()) {
            keepers += favourites.contains(key) ? 1 : 0;
        }
        JsonObject user = user(r);
        boolean mine = user != null && store.favourites.getOrDefault(user.get("uid").getAsString(), Collections.<String>emptyList()).contains(key);
        JsonObject result = new JsonObject();
        result.add("collect", outcome(answer.get("data")));
        result.add("upvote_cnt", outcome(new JsonPrimitive(String.valueOf(keepers))));
        result.add("upvote", outcome(new JsonPrimitive(mine ? "1" : "0")));
        return result;
    }

    private static JsonObject outcome(JsonElement message) {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", String.valueOf(Envelope.OK));
        o.add("errorMsg", message);
        return o;
    }

    /** The seed's paintings or treasures, oldest first. */
    private List<JsonObject> all(String kind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.array(kind)) {
            list.add(e.getAsJsonObject());
        }
        list.sort((a, b) -> a.get("date").getAsString().compareTo(b.get("date").getAsString()));
        return list;
    }

    /** BaoBean of the newest painting or treasure: the one of the day on the museum tab. */
    JsonObject newest(String kind, JsonObject user) {
        List<JsonObject> all = all(kind);
        return bean(kind, all.get(all.size() - 1), user);
    }

    /** BaoBean of a painting or treasure as the galleries show it: pictures, audio, its day, comments, favourite. */
    private JsonObject bean(String kind, JsonObject p, JsonObject user) {
        String id = p.get("id").getAsString();
        String file = "media/" + kind + "_" + id;
        JsonObject b = p.deepCopy();
        b.remove("date");
        b.addProperty("id", id);
        b.addProperty("name", p.get("zh_name").getAsString());
        b.addProperty("title", p.get("zh_name").getAsString());
        for (String picture : new String[]{"cover_img", "small_img", "middling_img", "big_img"}) {
            b.addProperty(picture, file + ".png");
        }
        b.addProperty("cover_img_width", "160");
        b.addProperty("cover_img_height", "120");
        b.addProperty("img_width", 160);
        b.addProperty("img_height", 120);
        b.addProperty("audio_url", file + ".wav");
        b.addProperty("audio_time", "00:01");
        JsonArray tags = new JsonArray();
        JsonObject tag = new JsonObject();
        tag.addProperty("name", p.get("type").getAsString());
        tags.add(tag);
        b.add("tag", tags);
        LocalDate day = LocalDate.parse(p.get("date").getAsString());
        JsonObject date = new JsonObject();
        date.addProperty("current_day", day.toString());
        date.addProperty("pre_day", day.minusDays(1).toString());
        date.addProperty("next_day", day.plusDays(1).toString());
        date.addProperty("day", String.valueOf(day.getDayOfMonth()));
        date.addProperty("solar", day.getYear() + "年" + day.getMonthValue() + "月");
        date.addProperty("week", " 星期" + "一二三四五六日".charAt(day.getDayOfWeek().getValue() - 1));
        date.addProperty("lunar", "");
        b.add("date", date);
        b.addProperty("comment_total", thread(id).size());
        String favourite = (kind.equals("paintings") ? "18:" : "19:") + id;
        b.addProperty("is_collect", user != null && store.favourites.getOrDefault(user.get("uid").getAsString(),
                Collections.<String>emptyList()).contains(favourite) ? 1 : 0);
        return b;
    }

    private JsonObject user(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        return user != null ? user : store.userOf(r.get("access_token"));
    }

    private static JsonObject list(String key, JsonArray items) {
        JsonObject result = new JsonObject();
        result.add(key, items);
        return Envelope.lite(result);
    }

    /** The one of a day: by id, else the one before (type "pre") or after ("next") the day given. */
    private JsonObject byDay(String kind, String day, String direction, String id, GuideServer.Request r) {
        JsonObject found = null;
        for (JsonObject p : all(kind)) {
            int order = p.get("date").getAsString().compareTo(String.valueOf(day));
            if (id != null && !id.trim().isEmpty() ? p.get("id").getAsString().equals(id.trim())
                    : "next".equals(direction) ? order > 0 && found == null : order < 0) {
                found = p;
            }
        }
        JsonArray items = new JsonArray();
        if (found != null) {
            items.add(bean(kind, found, user(r)));
        }
        JsonObject result = new JsonObject();
        result.add("data", items);
        result.add("treasure_detail", items);
        return Envelope.lite(result);
    }

    /** A month ("yyyy-MM", else the newest) of one kind (or all), newest first; "date" names the month before. */
    private JsonObject byMonth(String kind, String month, String type, GuideServer.Request r) {
        List<JsonObject> all = all(kind);
        String newest = all.get(all.size() - 1).get("date").getAsString().substring(0, 7);  // the seed's calendar ends there
        String shown = month == null || month.trim().length() < 7 || month.trim().substring(0, 7).compareTo(newest) > 0 ? newest
                : month.trim().substring(0, 7);
        JsonArray days = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject p = all.get(i);
            if (p.get("date").getAsString().startsWith(shown) && (type == null || type.trim().isEmpty() || type.trim().equals("0") || p.get("type_id").getAsString().equals(type.trim()))) {
                days.add(bean(kind, p, user(r)));  // type 0: every kind, as BaoManager asks
            }
        }
        JsonArray data = new JsonArray();
        if (days.size() > 0) {
            JsonObject group = new JsonObject();
            group.addProperty("date", shown);
            group.add("date_list", days);
            JsonObject ofMonth = new JsonObject();  // the treasure lists read the year's months
            ofMonth.addProperty("mon", shown);
            ofMonth.add("list", days);
            group.addProperty("year", shown.substring(0, 4));
            group.add("data_list", new JsonArray());
            group.getAsJsonArray("data_list").add(ofMonth);
            data.add(group);
        }
        JsonObject result = new JsonObject();
        result.addProperty("date", LocalDate.parse(shown + "-01").minusMonths(1).toString().substring(0, 7));
        result.add("data", data);
        result.add("treasure_list", data);
        return Envelope.lite(result);
    }

    /** BaoAllListResponse: those whose names hold the keyword (all without one), newest first; none: no result. */
    private JsonObject byKeyword(String kind, GuideServer.Request r) {
        String keyword = r.get("keyword") == null ? "" : r.get("keyword").trim();
        JsonArray found = new JsonArray();
        List<JsonObject> all = all(kind);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject p = all.get(i);
            if (p.get("zh_name").getAsString().contains(keyword) || p.get("en_name").getAsString().toLowerCase().contains(keyword.toLowerCase())) {
                found.add(bean(kind, p, user(r)));
            }
        }
        if (found.size() == 0) {
            return Envelope.lite(null);
        }
        JsonObject result = new JsonObject();
        if (r.getInt("page", 1) <= 1) {
            JsonObject data = new JsonObject();
            data.addProperty("date", "");
            data.add("date_list", found);
            data.add("data_lists", found);  // what the "all" tab lists
            result.add("data", data);
        }
        return Envelope.lite(result);
    }

    /** The kinds (type_id, type) of the paintings or treasures, as PaintingTypeBean or BaoTypeBean. */
    private JsonArray kinds(String kind, String idKey, String nameKey) {
        JsonArray kinds = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject p : all(kind)) {
            String id = p.get("type_id").getAsString();
            if (!seen.contains(id)) {
                seen.add(id);
                JsonObject k = new JsonObject();
                k.addProperty(idKey, id);
                k.addProperty(nameKey, p.get("type").getAsString());
                k.addProperty("img_url", "media/" + kind + "_type_" + id + ".png");
                k.add("list", new JsonArray());
                kinds.add(k);
            }
        }
        for (JsonElement k : kinds) {
            int n = 0;
            for (JsonObject p : all(kind)) {
                n += p.get("type_id").getAsString().equals(k.getAsJsonObject().get(idKey).getAsString()) ? 1 : 0;
            }
            k.getAsJsonObject().addProperty("num", String.valueOf(n));
        }
        return kinds;
    }

    /** PaintingListResponse: those of one kind, newest first, page by page, with the kind's description (detail, exhibition_tag_data). */
    private JsonObject ofKind(String kind, String type, GuideServer.Request r) {
        JsonArray found = new JsonArray();
        List<JsonObject> all = all(kind);
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).get("type_id").getAsString().equals(type)) {
                found.add(bean(kind, all.get(i), user(r)));
            }
        }
        int page = r.getInt("page", 1);
        int size = r.getInt("page_size", 20);
        JsonObject result = new JsonObject();
        result.add("data", Api.page(found, page, size));
        result.add("items", Api.page(found, page, size));
        result.add("pagination", Api.pagination(found.size(), page, size));
        JsonObject detail = new JsonObject();
        detail.addProperty("title", found.size() == 0 ? "" : found.get(0).getAsJsonObject().get("type").getAsString());
        detail.addProperty("content", found.size() + "件");
        detail.addProperty("img_url", "media/" + kind + "_type_" + type + ".png");
        result.add("detail", detail);
        JsonObject tagData = new JsonObject();  // what the paintings' kind page shows of it
        tagData.add("content", detail.get("content"));
        tagData.add("img_list", new JsonArray());
        tagData.getAsJsonArray("img_list").add(detail.get("img_url"));
        result.add("exhibition_tag_data", tagData);
        return Envelope.lite(result);
    }

    /** The comments on a painting or treasure (and replies to them), oldest first. */
    private List<JsonObject> thread(String id) {
        List<JsonObject> mine = new ArrayList<>();
        synchronized (store) {
            for (JsonObject c : store.comments) {
                if (c.get("obj_type_id").getAsString().equals("gallery") && c.get("relation_id").getAsString().equals(id)) {
                    mine.add(c);
                }
            }
        }
        return mine;
    }

    /** painting_commentRequest: the comments on one (id), newest first, 20 a page, with their likes and the total. */
    private JsonObject comments(GuideServer.Request r) {
        JsonObject user = user(r);
        JsonArray items = new JsonArray();
        List<JsonObject> thread = thread(r.get("id"));
        for (int i = thread.size() - 1; i >= 0; i--) {
            JsonObject shown = thread.get(i).deepCopy();
            List<String> likers = store.likes.getOrDefault("10:" + shown.get("id").getAsString(), Collections.<String>emptyList());
            shown.addProperty("upvote_cnt", String.valueOf(likers.size()));
            shown.addProperty("is_upvote", user != null && likers.contains(user.get("uid").getAsString()) ? 1 : 0);
            items.add(shown);
        }
        int page = r.getInt("page", 1);
        JsonObject list = new JsonObject();
        list.add("pagination", Api.pagination(items.size(), page, 20));
        list.add("items", Api.page(items, page, 20));
        JsonObject total = new JsonObject();
        total.addProperty("comment_total", items.size());
        JsonObject result = new JsonObject();
        result.add("index", Envelope.lite(list));
        result.add("comment_total", Envelope.lite(total));
        return Envelope.lite(result);
    }

    /** A comment of the signed-in user on a painting or treasure (obj_id), or a reply (reply_comment_id). */
    private JsonObject addComment(GuideServer.Request r) {
        JsonObject user = user(r);
        if (user == null) {
            return Envelope.liteError(Envelope.TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        if (r.get("content") == null || r.get("content").trim().isEmpty()) {
            return Envelope.liteError(4009, "评论内容不能为空");
        }
        return Home.keepComment(store, user, String.valueOf(r.get("obj_id")), "gallery", r.get("reply_comment_id"), r.get("content"));
    }
}
