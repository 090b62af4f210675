package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/**
 * Exhibitions, articles and explanation packages of the server stand-in: an exhibition's detail
 * page (with its museum and the museum's must-listen points), votes on things, the articles of a
 * scenic area, and the scenic areas that a product holds, grouped by city. All from the seed data;
 * favourites and votes are the requests' state.
 */
final class Exhibits {

    /** The vote kinds that vote/add's obj_type_id names, as my/data's "*_vote" lists read them. */
    private static final Map<String, String> VOTE_KINDS = new java.util.HashMap<>();

    static {
        VOTE_KINDS.put("11", "exhibition");
    }

    private final Store store;
    private final Guide guide;

    Exhibits(Store store, Guide guide) {
        this.store = store;
        this.guide = guide;
    }

    void register(Map<String, Function<GuideServer.Request, JsonObject>> routes) {
        routes.put("exhibition/detail/{id}", this::detail);
        routes.put("vote/add", this::vote);
        routes.put("scenic/bowen/list", this::articles);
        routes.put("product/product_detail_list", this::productScenics);
        routes.put("exhibition/cate_list", this::exhibitionsLite);
    }

    /**
     * LiteHttp ShowResponse: the exhibitions of a museum (scenic_id), else of a region or city
     * (city_id: 1 everywhere, 2 in China, 3 abroad, else a city id), of a kind (exhibition_type:
     * 0 all, 1 showing, 2 coming), page by page, with the kinds as tabs.
     */
    private JsonObject exhibitionsLite(GuideServer.Request r) {
        String scenicId = r.get("scenic_id");
        String city = r.get("city_id") == null ? "1" : r.get("city_id");
        int kind = r.getInt("exhibition_type", 0);
        String today = java.time.LocalDate.now().toString();
        JsonArray found = new JsonArray();
        for (JsonElement e : store.array("exhibitions")) {
            JsonObject x = e.getAsJsonObject();
            boolean china = "中国".equals(store.byId("cities", x.get("city_id").getAsString()).get("country").getAsString());
            boolean place = scenicId != null && !scenicId.isEmpty() ? x.get("museum_id").getAsString().equals(scenicId)
                    : city.equals("1") || city.equals("2") && china || city.equals("3") && !china || x.get("city_id").getAsString().equals(city);
            int k = x.get("start_time").getAsString().compareTo(today) > 0 ? 2 : 1;
            if (place && (kind == 0 || kind == k)) {
                JsonObject item = exhibition(x);
                item.addProperty("id", x.get("id").getAsString());
                item.addProperty("time_desc", item.get("time_tag").getAsString());
                found.add(item);
            }
        }
        JsonArray kinds = new JsonArray();
        String[] names = {"全部", "正在展出", "即将展出"};
        for (int i = 0; i < names.length; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("id", i);
            t.addProperty("name", names[i]);
            kinds.add(t);
        }
        int page = r.getInt("page", 1);
        int size = r.getInt("page_size", 20);
        JsonObject result = new JsonObject();
        result.add("exhibition", Api.page(found, page, size));
        result.add("pagination", Api.pagination(found.size(), page, size));
        result.add("exhibition_type", kinds);
        return Envelope.lite(result);
    }

    /** Exhibition (HomeExhibitionDto.Exhibition) of a seed exhibition. */
    JsonObject exhibition(JsonObject x) {
        JsonObject museum = guide.scenic(x.get("museum_id").getAsString());
        JsonObject city = store.byId("cities", x.get("city_id").getAsString());
        JsonObject e = new JsonObject();
        e.addProperty("id", x.get("id").getAsInt());
        e.addProperty("name", x.get("name").getAsString());
        e.addProperty("start_time", x.get("start_time").getAsString());
        e.addProperty("end_time", x.get("end_time").getAsString());
        e.addProperty("time_tag", x.get("start_time").getAsString() + " - " + x.get("end_time").getAsString());
        e.addProperty("main_pic", "media/exhibition_" + x.get("id").getAsString() + ".png");
        e.addProperty("scenic_name", museum == null ? "" : museum.get("name").getAsString());
        e.addProperty("exhibition_address", museum == null ? city.get("name").getAsString() : museum.get("address").getAsString());
        e.addProperty("place", city == null ? "" : city.get("name").getAsString());
        JsonArray tags = new JsonArray();
        tags.add(x.get("en_name").getAsString());
        e.add("tag", tags);
        return e;
    }

    private static int count(Map<String, List<String>> byKey, String key) {
        return byKey.getOrDefault(key, Collections.<String>emptyList()).size();
    }

    /** ShowDetailEntity: the exhibition, its museum with its must-listen points, and the other exhibitions. */
    private JsonObject detail(GuideServer.Request r) {
        JsonObject x = store.byId("exhibitions", r.get("id"));
        if (x == null) {
            return Envelope.retrofitError(4040, "展览不存在");
        }
        JsonObject user = store.userOf(r.token);
        String id = x.get("id").getAsString();
        JsonObject museum = guide.scenic(x.get("museum_id").getAsString());
        JsonObject d = exhibition(x);
        d.remove("tag");
        d.addProperty("id", id);
        d.addProperty("intro", x.get("intro").getAsString());
        d.addProperty("exhibition_time", d.get("time_tag").getAsString());
        d.addProperty("ticket_price", museum == null ? "0.00" : museum.get("price").getAsString());
        d.addProperty("scenic_id", museum == null ? "" : museum.get("id").getAsString());
        d.addProperty("exhibition_scenic_name", d.get("scenic_name").getAsString());
        d.addProperty("scenic_address", d.get("exhibition_address").getAsString());
        int favourites = 0;
        for (List<String> keys : store.favourites.values()) {
            favourites += keys.contains("20:" + id) ? 1 : 0;
        }
        d.addProperty("favorite_num", String.valueOf(favourites));
        d.addProperty("vote_num", String.valueOf(count(store.likes, "exhibition:" + id)));
        d.addProperty("is_collect", user != null && store.favourites.getOrDefault(user.get("uid").getAsString(),
                Collections.<String>emptyList()).contains("20:" + id) ? 1 : 0);
        d.addProperty("pics_num", "3");
        d.addProperty("vods_num", "0");
        d.add("share_info", share(x.get("name").getAsString(), x.get("intro").getAsString(), "media/exhibition_" + id + ".html",
                "media/exhibition_" + id + ".png"));
        JsonObject entity = new JsonObject();
        entity.add("exhibition_detail", d);
        JsonArray must = new JsonArray();
        if (museum != null) {
            JsonObject museumDetail = guide.detail(museum, user);
            entity.add("museum_detail", museumDetail);
            boolean paid = guide.hasPaid(user, museum.get("id").getAsInt());
            for (JsonObject spot : Guide.seedSpots(museum)) {
                if (spot.get("must_listen").getAsInt() == 1) {
                    must.addAll(guide.points(museum, spot, paid));
                }
            }
        }
        entity.add("recommend_exhibit", must);
        JsonArray related = new JsonArray();
        for (JsonElement e : store.array("exhibitions")) {
            if (!e.getAsJsonObject().get("id").getAsString().equals(id)) {
                related.add(exhibition(e.getAsJsonObject()));
            }
        }
        entity.add("related_exhibition", related);
        return Envelope.retrofit(entity);
    }

    /** ShareInfoAll: the same page for each channel. */
    static JsonObject share(String title, String desc, String url, String icon) {
        JsonObject wechat = new JsonObject();
        wechat.addProperty("title", title);
        wechat.addProperty("desc", desc);
        wechat.addProperty("url", url);
        wechat.addProperty("icon", icon);
        JsonObject all = new JsonObject();
        for (String channel : new String[]{"mini_program", "qq", "wechat", "wechat_moments", "weibo"}) {
            all.add(channel, wechat);
        }
        return all;
    }

    /** Votes (type_id 1) or takes back the vote (2) of the signed-in user for a thing (obj_type_id, obj_id). */
    private JsonObject vote(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return Envelope.retrofitError(Envelope.TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        String kind = VOTE_KINDS.getOrDefault(r.get("obj_type_id"), String.valueOf(r.get("obj_type_id")));
        List<String> voters = store.likes.computeIfAbsent(kind + ":" + r.get("obj_id"), k -> new CopyOnWriteArrayList<>());
        String uid = user.get("uid").getAsString();
        voters.remove(uid);
        boolean add = r.getInt("type_id", 1) == 1;
        if (add) {
            voters.add(uid);
        }
        return Envelope.retrofit(new JsonPrimitive(add ? "点赞成功" : "取消点赞"));
    }

    /** BowenListEntity: the articles on a scenic area (scenic_id), page by page. */
    private JsonObject articles(GuideServer.Request r) {
        JsonArray mine = articlesOf(store, r.get("scenic_id"));
        int page = r.getInt("page", 1);
        int size = r.getInt("page_size", 20);
        JsonObject entity = new JsonObject();
        entity.add("bowen", Api.page(mine, page, size));
        entity.add("pagination", Api.pagination(mine.size(), page, size));
        return Envelope.retrofit(entity);
    }

    /** NewsBean of each seed article on a scenic area. */
    static JsonArray articlesOf(Store store, String scenicId) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : store.array("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("scenic_id").getAsString().equals(scenicId)) {
                JsonObject news = new JsonObject();
                news.addProperty("id", a.get("id").getAsString());
                news.addProperty("name", a.get("name").getAsString());
                news.addProperty("writer", a.get("writer").getAsString());
                news.addProperty("main_pic", "media/article_" + a.get("id").getAsString() + ".png");
                news.addProperty("page_url", "media/article_" + a.get("id").getAsString() + ".html");
                mine.add(news);
            }
        }
        return mine;
    }

    /** CombinedExplanationEntity: a product (product_no) and its scenic areas by city, with the price saved on them. */
    private JsonObject productScenics(GuideServer.Request r) {
        JsonObject product = null;
        for (JsonElement e : store.array("products")) {
            if (e.getAsJsonObject().get("product_no").getAsString().equals(r.get("product_no"))) {
                product = e.getAsJsonObject();
            }
        }
        if (product == null) {
            return Envelope.retrofitError(4040, "产品不存在");
        }
        Map<String, JsonObject> cities = new java.util.LinkedHashMap<>();
        double original = 0;
        for (JsonElement scenicId : product.getAsJsonArray("scenic_ids")) {
            JsonObject s = guide.scenic(scenicId.getAsString());
            if (s == null) {
                continue;
            }
            original += s.get("price").getAsDouble();
            JsonObject city = cities.computeIfAbsent(s.get("city_id").getAsString(), id -> {
                JsonObject c = new JsonObject();
                c.addProperty("id", id);
                c.addProperty("name", store.byId("cities", id).get("name").getAsString());
                c.add("scenic_list", new JsonArray());
                return c;
            });
            JsonObject item = new JsonObject();
            item.addProperty("id", s.get("id").getAsString());
            item.addProperty("city_id", s.get("city_id").getAsString());
            item.addProperty("name", s.get("name").getAsString());
            item.addProperty("price", s.get("price").getAsString());
            city.getAsJsonArray("scenic_list").add(item);
            city.addProperty("num", String.valueOf(city.getAsJsonArray("scenic_list").size()));
        }
        double sell = product.get("sell_price").getAsDouble();
        JsonObject info = new JsonObject();
        info.addProperty("product_no", product.get("product_no").getAsString());
        info.addProperty("product_name", product.get("title").getAsString());
        info.addProperty("obj_id", product.get("id").getAsString());
        info.addProperty("obj_type", "3");
        info.addProperty("scenic_count", String.valueOf(product.getAsJsonArray("scenic_ids").size()));
        info.addProperty("sell_price", String.format("%.2f", sell));
        info.addProperty("original_price", String.format("%.2f", original));
        info.addProperty("save_price", String.format("%.2f", Math.max(0, original - sell)));
        info.addProperty("pic_url", "media/product_" + product.get("id").getAsString() + ".png");
        info.addProperty("description", product.get("title").getAsString());
        JsonObject entity = new JsonObject();
        entity.add("product_info", info);
        JsonArray list = new JsonArray();
        cities.values().forEach(list::add);
        entity.add("city_list", list);
        return Envelope.retrofit(entity);
    }
}
