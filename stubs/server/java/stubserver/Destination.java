package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.Function;

/**
 * The destination pages of the server stand-in (DestWebService below "jingqi/"): a city's home
 * page, its must-travel lists, its comments, the list of destinations, the map of what a city
 * holds and the explanation search. Everything is computed from the seed's cities, scenic areas
 * and exhibitions, and from the comments that users add.
 */
final class Destination {

    /** Type numbers of ScenicMuseumExhibitionDto: 1 scenic area, 2 museum, 3 exhibition. */
    private static final int SCENIC = 1;
    private static final int MUSEUM = 2;
    private static final int EXHIBITION = 3;

    private final Store store;
    private final Guide guide;

    Destination(Store store) {
        this.store = store;
        this.guide = new Guide(store);
    }

    void register(Map<String, Function<GuideServer.Request, JsonObject>> routes) {
        routes.put("destination/home", this::home);
        routes.put("destination/must_travel_list", this::mustTravel);
        routes.put("destination/comment_type", this::commentType);
        routes.put("destination/comment_list", this::commentList);
        routes.put("destination/destination_list", this::destinationList);
        routes.put("destination/distribution_map", this::distributionMap);
        routes.put("explain/explain_cate_list", this::explainCateList);
        routes.put("explain/explain_search_list", this::explainSearchList);
        routes.put("comment/detail", this::commentDetail);
    }

    private JsonObject city(GuideServer.Request r) {
        return store.byId("cities", r.get("city_id"));
    }

    /** DestHomeDto: the city's header, the must-travel kinds (those the city has) and its products. */
    private JsonObject home(GuideServer.Request r) {
        JsonObject city = city(r);
        if (city == null) {
            return Envelope.retrofitError(4040, "目的地不存在");
        }
        String id = city.get("id").getAsString();
        JsonObject header = new JsonObject();
        header.addProperty("name", city.get("name").getAsString());
        header.addProperty("pic_url", "media/city_" + id + ".png");
        header.addProperty("destination_pic", "media/city_" + id + ".png");
        header.addProperty("icon", "media/city_icon_" + id + ".png");
        header.addProperty("audio_url", "media/city_" + id + ".wav");
        header.addProperty("audio_time", "00:01");
        header.addProperty("audio_desc", city.get("name").getAsString());
        header.addProperty("intro", city.get("intro").getAsString());
        header.addProperty("language", city.get("language").getAsString());  // the dialect that the topics' voice answers ask for
        header.addProperty("weather_degree", city.get("weather_degree").getAsString());
        header.addProperty("weather_desc", city.get("weather_desc").getAsString());
        header.addProperty("img_count", String.valueOf(places(id, 0).size()));
        header.addProperty("video_count", "0");
        JsonObject dto = new JsonObject();
        dto.add("header", header);
        JsonArray kinds = new JsonArray();
        String[] names = {"", "景区", "博物馆", "展览"};
        for (int type = SCENIC; type <= EXHIBITION; type++) {
            int count = places(id, type).size();
            if (count > 0) {
                JsonObject kind = new JsonObject();
                kind.addProperty("id", type);
                kind.addProperty("key", String.valueOf(type - 1));  // MustTravelFragment's kinds: 0 scenic, 1 museum, 2 exhibition
                kind.addProperty("title", names[type]);
                kind.addProperty("count", String.valueOf(count));
                kind.addProperty("check", kinds.size() == 0);
                kinds.add(kind);
            }
        }
        dto.add("must_travel_type", kinds);
        JsonArray products = new JsonArray();
        for (JsonElement e : store.array("products")) {
            for (JsonElement scenicId : e.getAsJsonObject().getAsJsonArray("scenic_ids")) {
                JsonObject scenic = guide.scenic(scenicId.getAsString());
                if (scenic != null && scenic.get("city_id").getAsString().equals(id)) {
                    products.add(product(e.getAsJsonObject(), guide));
                    break;
                }
            }
        }
        dto.add("product", products);
        JsonArray menu = new JsonArray();
        JsonObject must = new JsonObject();
        must.addProperty("name", "必游");
        must.addProperty("key", "must_travel");
        must.addProperty("sub_title", "");
        menu.add(must);
        dto.add("menu_title", menu);
        dto.add("fm", new JsonArray());
        dto.add("follow_me_learn", new JsonArray());
        dto.add("culture", new JsonArray());
        dto.add("gold_tour", new JsonArray());
        return Envelope.retrofit(dto);
    }

    /** SalesPackage of a seed product: its scenic areas (named as its description) and what it saves on their prices. */
    static JsonObject product(JsonObject seed, Guide guide) {
        double original = 0;
        java.util.StringJoiner names = new java.util.StringJoiner("、");
        for (JsonElement scenicId : seed.getAsJsonArray("scenic_ids")) {
            JsonObject s = guide.scenic(scenicId.getAsString());
            original += s.get("price").getAsDouble();
            names.add(s.get("name").getAsString());
        }
        JsonObject p = new JsonObject();
        p.addProperty("id", seed.get("id").getAsInt());
        p.addProperty("product_no", seed.get("product_no").getAsString());
        p.addProperty("title", seed.get("title").getAsString());
        p.addProperty("name", seed.get("title").getAsString());
        p.addProperty("product_name", seed.get("title").getAsString());
        p.addProperty("description", names.toString());
        p.addProperty("scenic_count", String.valueOf(seed.getAsJsonArray("scenic_ids").size()));
        p.addProperty("save_price", String.format("%.2f", Math.max(0, original - seed.get("sell_price").getAsDouble())));
        p.addProperty("sell_price", seed.get("sell_price").getAsString());
        p.addProperty("price", seed.get("sell_price").getAsString());
        p.addProperty("original_price", "0");  // none struck through: the row says what it saves
        p.addProperty("pic_url", "media/product_" + seed.get("id").getAsString() + ".png");
        return p;
    }

    /** The city's places of one type (0: all), as ScenicMuseumExhibitionDto. */
    private JsonArray places(String cityId, int type) {
        JsonArray items = new JsonArray();
        for (JsonElement e : store.array("scenics")) {
            JsonObject s = e.getAsJsonObject();
            int kind = s.get("is_museum").getAsString().equals("1") ? MUSEUM : SCENIC;
            if ((cityId == null || s.get("city_id").getAsString().equals(cityId)) && (type == 0 || type == kind)) {
                items.add(place(s, kind));
            }
        }
        for (JsonElement e : store.array("exhibitions")) {
            JsonObject x = e.getAsJsonObject();
            if ((cityId == null || x.get("city_id").getAsString().equals(cityId)) && (type == 0 || type == EXHIBITION)) {
                JsonObject item = place(x, EXHIBITION);
                item.addProperty("start_time", x.get("start_time").getAsString());
                item.addProperty("end_time", x.get("end_time").getAsString());
                item.addProperty("time_tag", x.get("start_time").getAsString() + " - " + x.get("end_time").getAsString());
                JsonObject museum = guide.scenic(x.get("museum_id").getAsString());
                JsonObject where = museum != null ? museum : store.byId("cities", x.get("city_id").getAsString());
                item.addProperty("lat", where.get("lat").getAsDouble());
                item.addProperty("lng", where.get("lng").getAsDouble());
                items.add(item);
            }
        }
        return items;
    }

    private static JsonObject place(JsonObject s, int type) {
        String prefix = type == EXHIBITION ? "exhibition_" : "scenic_";
        JsonObject item = new JsonObject();
        item.addProperty("id", s.get("id").getAsInt());
        item.addProperty("type", type);
        item.addProperty("name", s.get("name").getAsString());
        item.addProperty("en_name", s.get("en_name").getAsString());
        item.addProperty("img_url", "media/" + prefix + s.get("id").getAsString() + ".png");
        item.addProperty("main_pic", "media/" + prefix + s.get("id").getAsString() + ".png");
        if (type != EXHIBITION) {
            item.addProperty("bpots_cnt", String.valueOf(Guide.seedSpots(s).size()));
            item.addProperty("clicks", s.get("listen_cnt").getAsString());
            item.addProperty("lat", s.get("lat").getAsDouble());
            item.addProperty("lng", s.get("lng").getAsDouble());
        }
        return item;
    }

    /** MustTravelDto: the city's places of the asked type. */
    private JsonObject mustTravel(GuideServer.Request r) {
        JsonObject city = city(r);
        if (city == null) {
            return Envelope.retrofitError(4040, "目的地不存在");
        }
        JsonObject dto = new JsonObject();
        dto.addProperty("first_title", city.get("name").getAsString() + "必游");
        dto.addProperty("second_title", city.get("en_name").getAsString());
        dto.add("items", places(city.get("id").getAsString(), r.getInt("type", 0) + 1));  // the kind's key
        return Envelope.retrofit(dto);
    }

    /** ImpressionTitleDto: the comment tabs of a city, "all" counting its comments. */
    private JsonObject commentType(GuideServer.Request r) {
        JsonObject all = new JsonObject();
        all.addProperty("id", 0);
        all.addProperty("title", "全部");
        all.addProperty("count", String.valueOf(cityComments(r).get("total").getAsInt()));
        all.addProperty("check", true);
        JsonArray items = new JsonArray();
        items.add(all);
        JsonObject dto = new JsonObject();
        dto.add("items", items);
        return Envelope.retrofit(dto);
    }

    /** The pagination of the city's comments. */
    private JsonObject cityComments(GuideServer.Request r) {
        return list(r).getAsJsonObject("data").getAsJsonObject("pagination");
    }

    private JsonObject list(GuideServer.Request r) {
        JsonObject params = r.params.deepCopy();
        params.addProperty("relation_id", r.get("city_id"));
        params.addProperty("type", "0");
        return Api.commentsOf(store, new GuideServer.Request(r.method, r.path, params, r.token));
    }

    /** CommentListDto: the comments on a city (comment/add with type 0), page by page. */
    private JsonObject commentList(GuideServer.Request r) {
        JsonObject answer = list(r);
        JsonObject data = answer.getAsJsonObject("data");
        for (JsonElement e : data.getAsJsonArray("comment")) {  // the wall's cards: a comment without pictures shows the city's
            JsonObject cover = new JsonObject();
            cover.addProperty("file_url", "media/city_" + r.get("city_id") + ".png");
            if (e.getAsJsonObject().getAsJsonArray("file_list").size() == 0) {
                e.getAsJsonObject().getAsJsonArray("file_list").add(cover);
            }
        }
        JsonObject dto = new JsonObject();
        dto.add("items", data.get("comment"));
        dto.add("pagination", data.get("pagination"));
        return Envelope.retrofit(dto);
    }

    /** LiteHttp DestinationCommentBean: one comment (id) on a city (city_id) with its replies. */
    private JsonObject commentDetail(GuideServer.Request r) {
        JsonObject params = r.params.deepCopy();
        params.addProperty("page", 1);
        params.addProperty("page_size", 1000);
        for (JsonElement e : list(new GuideServer.Request(r.method, r.path, params, r.token)).getAsJsonObject("data").getAsJsonArray("comment")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(r.get("id"))) {
                JsonObject result = new JsonObject();
                result.add("detail", e);
                result.add("reply_list", e.getAsJsonObject().get("reply_list"));
                return Envelope.lite(result);
            }
        }
        return Envelope.liteError(4040, "评论不存在");
    }

    /** DestinationListDto: the cities by continent, the asked city's continent first. */
    private JsonObject destinationList(GuideServer.Request r) {
        JsonObject dto = new JsonObject();
        JsonArray types = new JsonArray();
        String[][] continents = {{"domestic", "国内"}, {"asia", "亚洲"}, {"europe", "欧洲"}, {"america", "美洲"},
                {"oceania", "大洋洲"}, {"africa", "非洲"}, {"antarctic", "南极洲"}};
        JsonArray recommend = new JsonArray();
        JsonObject first = new JsonObject();  // the recommended cities, with the user's history of picks
        first.addProperty("key", "recommend");
        first.addProperty("name", "推荐");
        types.add(first);
        for (String[] continent : continents) {
            JsonObject type = new JsonObject();
            type.addProperty("key", continent[0]);
            type.addProperty("name", continent[1]);
            type.addProperty("check", false);
            types.add(type);
            JsonArray cities = new JsonArray();
            for (JsonElement e : store.array("cities")) {
                JsonObject c = e.getAsJsonObject();
                boolean domestic = "中国".equals(c.get("country").getAsString());
                if (continent[0].equals("domestic") ? domestic : !domestic && continent[0].equals(c.get("continent").getAsString())) {
                    JsonObject city = new JsonObject();
                    city.addProperty("id", c.get("id").getAsString());
                    city.addProperty("name", c.get("name").getAsString());
                    city.addProperty("en_name", c.get("en_name").getAsString());
                    city.addProperty("pingyin", c.get("pingyin").getAsString());
                    city.addProperty("continent", c.get("continent").getAsString());
                    city.addProperty("pic_key", "media/city_" + c.get("id").getAsString() + ".png");
                    city.addProperty("is_destination", "1");
                    city.addProperty("destination_city_id", c.get("id").getAsInt());
                    city.addProperty("hot", String.valueOf(places(c.get("id").getAsString(), 0).size()));
                    cities.add(city);
                }
            }
            JsonObject group = new JsonObject();
            group.addProperty("name", continent[1]);
            group.addProperty("continent", continent[0]);
            group.add("city_list", cities);
            JsonArray groups = new JsonArray();
            groups.add(group);
            dto.add(continent[0], groups);
            if (continent[0].equals("domestic")) {
                recommend.add(group);
            }
        }
        dto.add("recommend", recommend);
        dto.add("type_list", types);
        return Envelope.retrofit(dto);
    }

    /** DistributionMapDto: the city's scenic areas, museums and exhibitions (type 0: each), named by "crux", page by page. */
    private JsonObject distributionMap(GuideServer.Request r) {
        JsonObject city = city(r);
        String cityId = city == null ? null : city.get("id").getAsString();
        String crux = r.get("crux");
        int page = r.getInt("page", 1);
        int size = r.getInt("page_size", 20);
        JsonObject dto = new JsonObject();
        JsonArray types = new JsonArray();
        String[] keys = {"", "scenic", "museum", "exhibition"};
        String[] names = {"", "景区", "博物馆", "展览"};
        for (int type = SCENIC; type <= EXHIBITION; type++) {
            JsonArray found = new JsonArray();
            for (JsonElement e : places(cityId, type)) {
                if (crux == null || crux.isEmpty() || crux.equals("0") || e.getAsJsonObject().get("name").getAsString().contains(crux)) {
                    found.add(e);
                }
            }
            JsonObject data = new JsonObject();
            data.add("items", Api.page(found, page, size));
            data.add("pagination", Api.pagination(found.size(), page, size));
            dto.add(keys[type], data);
            JsonObject t = new JsonObject();
            t.addProperty("name", names[type]);
            t.addProperty("type", keys[type]);
            t.addProperty("type_id", type);
            t.addProperty("num", found.size());
            t.addProperty("total", found.size());
            t.addProperty("ischeck", r.getInt("type", 0) == type);
            types.add(t);
        }
        dto.add("type_list", types);
        return Envelope.retrofit(dto);
    }

    /** ScenicCateDto: the filters of the explanation search, the cities of the seed among them. */
    private JsonObject explainCateList(GuideServer.Request r) {
        JsonObject dto = new JsonObject();
        dto.add("explain_type", menu(new String[]{"景区", "博物馆"}, 1));
        dto.add("parent_cate", menu(new String[]{"全部"}, 0));
        dto.add("level_type", menu(new String[]{"全部", "5A", "4A"}, 0));
        dto.add("nav_type", menu(new String[]{"综合排序", "最多收听"}, 0));
        return Envelope.retrofit(dto);
    }

    private static JsonArray menu(String[] titles, int firstId) {
        JsonArray items = new JsonArray();
        for (int i = 0; i < titles.length; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("id", firstId + i);
            m.addProperty("title", titles[i]);
            m.addProperty("check", i == 0);
            items.add(m);
        }
        return items;
    }

    /**
     * ScenicSpotDto: scenic areas (explain_type 1) or museums (2) of a city (0: all), of a level
     * (level_type's index, 0: all), named by "crux", most listened first with sort_type 1, page by page.
     */
    private JsonObject explainSearchList(GuideServer.Request r) {
        String cityId = r.getInt("city_id", 0) == 0 ? null : r.get("city_id");
        boolean museums = r.getInt("explain_type", 1) == 2;
        String[] levels = {"", "5A", "4A"};
        int level = r.getInt("level_id", 0);
        String crux = r.get("crux");
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement e : store.array("scenics")) {
            JsonObject s = e.getAsJsonObject();
            if ((cityId == null || s.get("city_id").getAsString().equals(cityId))
                    && museums == s.get("is_museum").getAsString().equals("1")
                    && (level <= 0 || level >= levels.length || levels[level].equals(s.get("level").getAsString()))
                    && (crux == null || crux.isEmpty() || crux.equals("0") || s.get("name").getAsString().contains(crux))) {
                found.add(s);
            }
        }
        if (r.getInt("sort_type", 0) == 1) {
            found.sort((a, b) -> Integer.compare(b.get("listen_cnt").getAsInt(), a.get("listen_cnt").getAsInt()));
        }
        JsonArray list = new JsonArray();
        for (JsonObject s : found) {
            list.add(guide.listItem(s, store.userOf(r.token)));
        }
        JsonObject dto = new JsonObject();
        dto.add("scenic_list", Api.page(list, r.getInt("page", 1), r.getInt("page_size", 20)));
        JsonArray cities = new JsonArray();
        for (JsonElement e : store.array("cities")) {
            JsonObject m = new JsonObject();
            m.addProperty("id", e.getAsJsonObject().get("id").getAsInt());
            m.addProperty("title", e.getAsJsonObject().get("name").getAsString());
            m.addProperty("check", e.getAsJsonObject().get("id").getAsString().equals(cityId));
            cities.add(m);
        }
        dto.add("city_list", cities);
        JsonObject geo = new JsonObject();  // the city shown: the one asked for, else the first
        JsonObject shown = cityId == null ? store.array("cities").get(0).getAsJsonObject() : store.byId("cities", cityId);
        geo.addProperty("city_id", shown.get("id").getAsString());
        geo.addProperty("city_name", shown.get("name").getAsString());
        dto.add("geo_info", geo);
        dto.add("sort_list", menu(new String[]{"综合排序", "最多收听"}, 0));
        dto.add("goods", new JsonArray());
        dto.add("gold_tour", new JsonArray());
        return Envelope.retrofit(dto);
    }
}
