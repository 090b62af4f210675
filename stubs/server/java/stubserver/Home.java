package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/**
 * The tourist home tabs of the server stand-in (recommendations, explanations, exhibitions) and
 * the gold-tour pages (tour products, the guides' videos with their likes and comments), computed
 * from the seed's scenic areas, exhibitions, products (the home's qx_product), trips and videos,
 * and from the likes and comments that requests add.
 */
final class Home {

    private final Store store;
    private final Guide guide;
    private final Exhibits exhibits;

    Home(Store store, Guide guide, Exhibits exhibits) {
        this.store = store;
        this.guide = guide;
        this.exhibits = exhibits;
    }

    void register(Map<String, Function<GuideServer.Request, JsonObject>> routes) {
        routes.put("home/index", this::recommend);
        routes.put("home/get_scenic", this::recommendScenic);
        routes.put("home/get_exhibition", this::recommendExhibitions);
        routes.put("home/get_video", this::recommendVideos);
        routes.put("advertisement/position_advertisement", this::advertisements);
        routes.put("exhibition/index", this::exhibitionHome);
        routes.put("explain/index", this::explainHome);
        routes.put("fm/index", this::fm);
        routes.put("fm/index_audio/{id}", this::fmPrograms);
        routes.put("gold_tour/home", this::goldTour);
        routes.put("gold_tour/get_recommend_product", this::recommendProducts);
        routes.put("gold_tour/get_all_product", this::allProducts);
        routes.put("gold_tour/home_video", this::videos);
        routes.put("gold_tour/home_video_info", this::videoInfo);
        routes.put("gold_tour/home_video_like", this::likeVideo);
        routes.put("gold_tour/home_video_comment", this::videoComments);
        routes.put("gold_tour/home_video_add_comment", this::addVideoComment);
        routes.put("gold_tour/home_video_comment_like", this::likeVideoComment);
        routes.put("areas/get_imitate_city", this::cities);
        routes.put("v1/search/tag", this::searchTags);
        routes.put("app/weather", this::weather);
        routes.put("v1/search/global_search", r -> search(r, false));
        routes.put("search/scenic_product_search", r -> search(r, true));
    }

    private static boolean matches(String keyword, String... names) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return false;
        }
        for (String name : names) {
            if (name.toLowerCase().contains(keyword.trim().toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /**
     * LiteHttp SearchResultResponseNew: the cities, scenic areas, museums and exhibitions whose
     * names hold "keyword" (one kind with filter_module), and the explanation and tour products
     * that hold it; with products only, just the products.
     */
    private JsonObject search(GuideServer.Request r, boolean productsOnly) {
        String keyword = r.get("keyword");
        String filter = r.get("filter_module");
        JsonObject result = new JsonObject();
        JsonArray destinations = new JsonArray();
        JsonArray groups = new JsonArray();
        JsonArray types = new JsonArray();
        if (!productsOnly) {
            for (JsonElement e : store.array("cities")) {
                JsonObject c = e.getAsJsonObject();
                if (matches(keyword, c.get("name").getAsString(), c.get("en_name").getAsString(), c.get("pingyin").getAsString())) {
                    JsonObject d = new JsonObject();
                    d.addProperty("id", c.get("id").getAsString());
                    d.addProperty("name", c.get("name").getAsString());
                    d.addProperty("is_destination", 1);
                    d.addProperty("level", c.get("level").getAsString());  // SearchCountryActivity parses it: 2 a city
                    d.addProperty("province_id", "");
                    destinations.add(d);
                }
            }
            // type_id as SearchListItem opens them: 2/3 a scenic area's home, 8 an exhibition
            String[][] kinds = {{"scenic", "景区", "2"}, {"museum", "博物馆", "3"}, {"exhibition", "展览", "8"}};
            for (String[] kind : kinds) {
                if (filter != null && !filter.isEmpty() && !filter.equals(kind[0])) {
                    continue;
                }
                JsonArray items = new JsonArray();
                JsonArray source = kind[0].equals("exhibition") ? store.array("exhibitions") : store.array("scenics");
                for (JsonElement e : source) {
                    JsonObject s = e.getAsJsonObject();
                    boolean museum = s.has("is_museum") && s.get("is_museum").getAsString().equals("1");
                    if (!kind[0].equals("exhibition") && museum != kind[0].equals("museum")) {
                        continue;
                    }
                    if (matches(keyword, s.get("name").getAsString(), s.get("en_name").getAsString())) {
                        JsonObject i = new JsonObject();
                        i.addProperty("id", s.get("id").getAsString());
                        i.addProperty("title", s.get("name").getAsString());
                        i.addProperty("type_id", Integer.parseInt(kind[2]));
                        i.addProperty("type_name", kind[1]);
                        i.addProperty("min_price", s.has("price") ? s.get("price").getAsString() : "0.00");
                        i.addProperty("date", s.has("start_time") ? s.get("start_time").getAsString() + " - " + s.get("end_time").getAsString() : "");
                        i.addProperty("jump_url", "");
                        JsonArray tag = new JsonArray();
                        tag.add(s.has("level") ? s.get("level").getAsString() : s.get("en_name").getAsString());
                        i.add("tag", tag);
                        items.add(i);
                    }
                }
                JsonObject group = new JsonObject();
                group.addProperty("id", kind[0]);
                group.addProperty("type_name", kind[1]);
                group.addProperty("num", String.valueOf(items.size()));
                JsonObject type = group.deepCopy();
                type.add("items", new JsonArray());
                group.add("items", items);
                if (items.size() > 0) {
                    groups.add(group);
                    types.add(type);
                }
            }
        }
        JsonArray packages = new JsonArray();
        for (JsonElement e : store.array("products")) {
            if (matches(keyword, e.getAsJsonObject().get("title").getAsString())) {
                packages.add(Destination.product(e.getAsJsonObject(), guide));
            }
        }
        JsonArray tours = new JsonArray();
        for (JsonElement e : products(null)) {
            if (matches(keyword, e.getAsJsonObject().get("product_name").getAsString(), e.getAsJsonObject().get("product_subtitle").getAsString())) {
                tours.add(e);
            }
        }
        result.add("destination", destinations);
        result.add("items", groups);
        result.add("type_list", types);
        result.add("product", packages);
        result.add("tour_product", tours);
        return Envelope.lite(result);
    }

    /** LiteHttp WeatherResponse: the weather that the seed holds for a city (cityENName), today and the next two days. */
    private JsonObject weather(GuideServer.Request r) {
        for (JsonElement e : store.array("cities")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("en_name").getAsString().equalsIgnoreCase(String.valueOf(r.get("cityENName")))) {
                JsonObject result = new JsonObject();
                for (int day = 0; day < 3; day++) {
                    JsonObject d = new JsonObject();
                    d.addProperty("temperature1", c.get("weather_degree").getAsString());
                    d.addProperty("temperature2", c.get("weather_degree").getAsString());
                    d.addProperty("status1", c.get("weather_desc").getAsString());
                    d.addProperty("icon1", "media/weather_" + Math.abs(c.get("weather_desc").getAsString().hashCode()) + ".png");
                    d.addProperty("icon2", d.get("icon1").getAsString());
                    d.addProperty("icon3", d.get("icon1").getAsString());
                    result.add("day" + day, d);
                }
                return Envelope.lite(result);
            }
        }
        return Envelope.liteError(4040, "暂无该城市天气");
    }

    /** LiteHttp CitySimpleResponse: the seed's cities with their centres, for a simulated position. */
    private JsonObject cities(GuideServer.Request r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.array("cities")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject city = new JsonObject();
            city.addProperty("city_name", c.get("name").getAsString());
            city.addProperty("lat", c.get("lat").getAsString());
            city.addProperty("lng", c.get("lng").getAsString());
            list.add(city);
        }
        return Envelope.lite(list);
    }

    /** LiteHttp InitSearchResult: the hot keywords (the most listened places) and their tags. */
    private JsonObject searchTags(GuideServer.Request r) {
        List<JsonObject> byListen = new ArrayList<>();
        for (JsonElement e : store.array("scenics")) {
            byListen.add(e.getAsJsonObject());
        }
        byListen.sort((a, b) -> Integer.compare(b.get("listen_cnt").getAsInt(), a.get("listen_cnt").getAsInt()));
        JsonArray keywords = new JsonArray();
        JsonArray index = new JsonArray();
        for (JsonObject s : byListen) {
            keywords.add(s.get("name").getAsString());
            JsonObject tag = new JsonObject();
            tag.addProperty("id", s.get("id").getAsInt());
            tag.addProperty("name", s.get("name").getAsString());
            boolean museum = s.get("is_museum").getAsString().equals("1");
            tag.addProperty("type", museum ? "museum" : "scenic");
            tag.addProperty("type_name", museum ? "博物馆" : "景区");
            tag.addProperty("clicks", s.get("listen_cnt").getAsString());
            tag.addProperty("jump_url", "");
            index.add(tag);
        }
        JsonObject result = new JsonObject();
        result.add("keyword", keywords);
        result.add("index", index);
        result.addProperty("search_tag", byListen.isEmpty() ? "" : byListen.get(0).get("name").getAsString());
        return Envelope.lite(result);
    }

    private static JsonObject adInfo(JsonObject banner) {
        JsonObject ad = new JsonObject();
        ad.addProperty("img_url", banner.get("pic_url").getAsString());
        ad.addProperty("url", banner.get("jump_url").getAsString());
        return ad;
    }

    private JsonArray banners() {
        JsonArray ads = new JsonArray();
        for (JsonElement b : store.seed.getAsJsonObject("home").getAsJsonArray("banner")) {
            ads.add(adInfo(b.getAsJsonObject()));
        }
        return ads;
    }

    private static JsonObject menu(int id, String title, int count, boolean check) {
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("title", title);
        m.addProperty("count", String.valueOf(count));
        m.addProperty("check", check);
        return m;
    }

    /** GoldSay of each tour product of the seed (the home's qx_product), in China or abroad when asked. */
    private JsonArray products(String inChina) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonObject("home").getAsJsonArray("qx_product")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject g = new JsonObject();
            g.addProperty("product_name", p.get("product_name").getAsString());
            g.addProperty("product_subtitle", p.get("des").getAsString());
            g.addProperty("tag", p.get("tag").getAsString());
            g.addProperty("min_price", p.get("min_price").getAsString());
            g.addProperty("horizontal_pic", p.get("horizontal_pic").getAsString());
            g.addProperty("vertical_pic", p.get("horizontal_pic").getAsString());
            g.addProperty("userName", p.get("userName").getAsString());
            g.addProperty("nick_name", p.get("userName").getAsString());
            g.addProperty("city_name", "杭州");
            g.addProperty("status", 1);
            g.addProperty("jump_type", 1);
            g.addProperty("jump_url", "media/product_" + p.get("id").getAsString() + ".html");
            g.addProperty("url", "media/product_" + p.get("id").getAsString() + ".html");
            if (inChina == null || inChina.isEmpty() || inChina.equals("1")) {
                list.add(g);
            }
        }
        return list;
    }

    /** Promote_album_list: the FM programs, one per spot of the seed's scenic areas (of one, by id), each area an album. */
    private JsonArray programs(String scenicId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.array("scenics")) {
            JsonObject s = e.getAsJsonObject();
            if (scenicId == null || scenicId.equals("0") || s.get("id").getAsString().equals(scenicId)) {
                for (JsonObject spot : Guide.seedSpots(s)) {
                    JsonObject p = new JsonObject();
                    p.addProperty("id", spot.get("id").getAsInt());
                    p.addProperty("audio_id", spot.get("id").getAsInt());
                    p.addProperty("album_id", s.get("id").getAsInt());
                    p.addProperty("title", spot.get("name").getAsString());
                    p.addProperty("nick_name", s.get("name").getAsString());
                    p.addProperty("img_url", "media/spot_" + spot.get("id").getAsString() + ".png");
                    p.addProperty("audio_url", "media/spot_" + spot.get("id").getAsString() + ".wav");
                    p.addProperty("duration", "00:01");
                    p.addProperty("clicks", s.get("listen_cnt").getAsString());
                    p.addProperty("city_id", s.get("city_id").getAsInt());
                    list.add(p);
                }
            }
        }
        return list;
    }

    /** The scenic areas as FM categories (Menu_list), the one asked for checked. */
    private JsonArray fmCategories(String checked) {
        JsonArray menu = new JsonArray();
        for (JsonElement e : store.array("scenics")) {
            JsonObject s = e.getAsJsonObject();
            menu.add(menu(s.get("id").getAsInt(), s.get("name").getAsString(), Guide.seedSpots(s).size(), s.get("id").getAsString().equals(checked)));
        }
        return menu;
    }

    /** HomeFmEntity: banners, the scenic areas as albums, their spots as programs. */
    private JsonObject fm(GuideServer.Request r) {
        JsonObject d = new JsonObject();
        JsonArray titles = new JsonArray();
        for (String[] t : new String[][]{{"promote_album_list", "热门专辑"}, {"promote_audio_list", "推荐节目"}}) {
            JsonObject title = new JsonObject();
            title.addProperty("id", t[0]);
            title.addProperty("title", t[1]);
            title.addProperty("sub_title", "");
            titles.add(title);
        }
        d.add("menu_title", titles);
        d.add("ad_info", banners());
        JsonObject city = store.array("cities").get(0).getAsJsonObject();
        JsonObject geo = new JsonObject();
        geo.addProperty("city_id", city.get("id").getAsString());
        geo.addProperty("city_name", city.get("name").getAsString());
        d.add("geo_info", geo);
        d.add("promote_by_geo_list", new JsonArray());
        JsonArray albums = new JsonArray();
        for (JsonElement e : store.array("scenics")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject a = new JsonObject();
            a.addProperty("id", s.get("id").getAsInt());
            a.addProperty("album_id", s.get("id").getAsInt());
            a.addProperty("title", s.get("name").getAsString());
            a.addProperty("img_url", "media/scenic_" + s.get("id").getAsString() + ".png");
            a.addProperty("clicks", s.get("listen_cnt").getAsString());
            albums.add(a);
        }
        d.add("promote_album_list", albums);
        d.add("promote_audio_list", Api.page(programs(null), 1, 4));
        d.add("menu_list", fmCategories(null));
        return Envelope.retrofit(d);
    }

    /** HomeFmPagingEntity: the programs of a category (a scenic area's id; 0 all), page by page. */
    private JsonObject fmPrograms(GuideServer.Request r) {
        JsonObject d = new JsonObject();
        d.add("menu_list", fmCategories(r.get("id")));
        d.add("items", Api.page(programs(r.get("id")), r.getInt("page", 1), r.getInt("page_size", 20)));
        return Envelope.retrofit(d);
    }

    /** RecommendDto: banners, kinds of places and exhibitions, the most listened scenic areas, tour products and trip cards. */
    private JsonObject recommend(GuideServer.Request r) {
        JsonObject d = new JsonObject();
        d.add("banner", banners());
        JsonArray channels = new JsonArray();
        String[] names = {"景区", "博物馆", "展览"};
        for (int i = 0; i < names.length; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("id", String.valueOf(i + 1));
            c.addProperty("title", names[i]);
            c.addProperty("icon", "media/channel_" + (i + 1) + ".png");
            c.addProperty("sort_num", i + 1);
            channels.add(c);
        }
        d.add("chanel", channels);
        JsonArray week = new JsonArray();
        week.add(menu(1, "国内景区", scenics(true).size(), true));
        week.add(menu(2, "国外景区", scenics(false).size(), false));
        d.add("recommend_week", week);
        JsonArray types = new JsonArray();
        types.add(menu(1, "正在展出", exhibitions(1).size(), true));
        types.add(menu(2, "即将展出", exhibitions(2).size(), false));
        d.add("exhibition_type", types);
        JsonArray themes = new JsonArray();
        for (JsonElement e : store.array("exhibitions")) {
            JsonObject x = e.getAsJsonObject();
            JsonObject t = new JsonObject();
            t.addProperty("id", x.get("id").getAsString());
            t.addProperty("title", x.get("name").getAsString());
            t.addProperty("img_url", "media/exhibition_" + x.get("id").getAsString() + ".png");
            JsonArray tag = new JsonArray();
            tag.add(x.get("en_name").getAsString());
            t.add("tag", tag);
            themes.add(t);
        }
        d.add("exhibition", themes);
        d.add("recommend_theme", new JsonArray());
        JsonObject rank = new JsonObject();
        rank.addProperty("name", "收听排行");
        rank.addProperty("content", "");
        rank.addProperty("img_url", "media/rank_listen.png");
        JsonArray titles = new JsonArray();
        List<JsonObject> byListen = new ArrayList<>();
        for (JsonElement e : store.array("scenics")) {
            byListen.add(e.getAsJsonObject());
        }
        byListen.sort((a, b) -> Integer.compare(b.get("listen_cnt").getAsInt(), a.get("listen_cnt").getAsInt()));
        for (JsonObject s : byListen) {
            JsonObject t = new JsonObject();
            t.addProperty("title", s.get("name").getAsString());
            titles.add(t);
        }
        rank.add("items", titles);
        JsonArray hot = new JsonArray();
        hot.add(rank);
        d.add("hot_list", hot);
        d.add("gold_tour", products(null));
        d.add("commentator", new JsonArray());
        d.add("course", new JsonArray());
        d.add("hotevents", new JsonArray());
        d.add("menu_title", new JsonArray());
        return Envelope.retrofit(d);
    }

    /** The seed scenic areas in China (or abroad). */
    private List<JsonObject> scenics(boolean china) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.array("scenics")) {
            JsonObject city = store.byId("cities", e.getAsJsonObject().get("city_id").getAsString());
            if ("中国".equals(city.get("country").getAsString()) == china) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /** HomeRecommendScenicDto: the scenic areas at home ("domestic_scenic") or abroad, most listened first. */
    private JsonObject recommendScenic(GuideServer.Request r) {
        List<JsonObject> list = scenics(!"abroad_scenic".equals(r.get("scenic_type")));
        list.sort((a, b) -> Integer.compare(b.get("listen_cnt").getAsInt(), a.get("listen_cnt").getAsInt()));
        JsonArray items = new JsonArray();
        for (JsonObject s : list) {
            JsonObject city = store.byId("cities", s.get("city_id").getAsString());
            JsonObject i = new JsonObject();
            i.addProperty("id", s.get("id").getAsInt());
            i.addProperty("name", s.get("name").getAsString());
            i.addProperty("en_name", s.get("en_name").getAsString());
            i.addProperty("city_name", city.get("name").getAsString());
            i.addProperty("country_name", city.get("country").getAsString());
            i.addProperty("intro_pic_id", "media/scenic_" + s.get("id").getAsString() + ".png");
            i.addProperty("listen_count", s.get("listen_cnt").getAsString());
            items.add(i);
        }
        JsonObject d = new JsonObject();
        d.add("items", items);
        return Envelope.retrofit(d);
    }

    /** The seed exhibitions of a kind: 1 showing today, 2 coming, 3 over, 0 all. */
    private List<JsonObject> exhibitions(int kind) {
        String today = LocalDate.now().toString();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.array("exhibitions")) {
            JsonObject x = e.getAsJsonObject();
            int k = x.get("start_time").getAsString().compareTo(today) > 0 ? 2 : x.get("end_time").getAsString().compareTo(today) < 0 ? 3 : 1;
            if (kind == 0 || kind == k) {
                list.add(exhibits.exhibition(x));
            }
        }
        return list;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    /** HomeExhibitionDto: the exhibitions of a kind (exhibition_type 1 showing, 2 coming). */
    private JsonObject recommendExhibitions(GuideServer.Request r) {
        JsonObject d = new JsonObject();
        d.add("exhibition", array(exhibitions(r.getInt("exhibition_type", 1))));
        return Envelope.retrofit(d);
    }

    /** The seed videos as Promote_album_list (the recommend tab's stream). */
    private JsonObject recommendVideos(GuideServer.Request r) {
        JsonArray items = new JsonArray();
        for (JsonElement e : store.array("videos")) {
            JsonObject v = e.getAsJsonObject();
            JsonObject a = new JsonObject();
            a.addProperty("id", v.get("id").getAsInt());
            a.addProperty("title", v.get("title").getAsString());
            a.addProperty("img_url", "media/video_" + v.get("id").getAsString() + ".png");
            a.addProperty("nick_name", v.get("nickname").getAsString());
            a.addProperty("avatar_url", "media/guider_" + v.get("owner_id").getAsString() + ".png");
            a.addProperty("upvote_cnt", likes("video:" + v.get("id").getAsString()).size());
            a.addProperty("data_type", 3);
            a.addProperty("width", 160);
            a.addProperty("height", 120);
            items.add(a);
        }
        int page = r.getInt("page", 1);
        int size = r.getInt("page_size", 10);
        JsonObject d = new JsonObject();
        d.add("items", Api.page(items, page, size));
        d.add("menu_list", new JsonArray());
        return Envelope.retrofit(d);
    }

    /** List of AdvertisementBean: the home banners as one position, each opening its page. */
    private JsonObject advertisements(GuideServer.Request r) {
        JsonArray items = new JsonArray();
        for (JsonElement b : store.seed.getAsJsonObject("home").getAsJsonArray("banner")) {
            JsonObject i = new JsonObject();
            i.addProperty("userName", store.seed.getAsJsonObject("mini_program").get("jingqi_mini_name").getAsString());
            i.addProperty("appId", store.seed.getAsJsonObject("mini_program").get("jingqi_mini_name").getAsString());
            i.addProperty("mini_program_url", b.getAsJsonObject().get("jump_url").getAsString());
            items.add(i);
        }
        JsonObject ad = new JsonObject();
        ad.addProperty("key", "home_banner");
        ad.add("items", items);
        JsonArray list = new JsonArray();
        list.add(ad);
        return Envelope.retrofit(list);
    }

    /** HomeMuseumEntity: the exhibitions showing now, coming, and those of the user's... city kinds. */
    private JsonObject exhibitionHome(GuideServer.Request r) {
        JsonObject hot = new JsonObject();
        hot.add("recommend_list", array(exhibitions(1)));
        hot.add("hot_list", array(exhibitions(1)));
        hot.add("ahead_list", array(exhibitions(2)));
        hot.add("around_list", array(exhibitions(0)));
        JsonObject d = new JsonObject();
        d.add("hot_exhibition", hot);
        JsonArray cates = new JsonArray();
        String[] names = {"正在展出", "即将展出"};
        for (int i = 0; i < names.length; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("id", String.valueOf(i + 1));
            c.addProperty("title", names[i]);
            c.addProperty("icon", "media/exhibition_cate_" + (i + 1) + ".png");
            c.addProperty("sort_num", i + 1);
            cates.add(c);
        }
        d.add("cate_list", cates);
        d.add("menu_list", new JsonArray());
        d.add("hot_topic", new JsonArray());
        Galleries galleries = new Galleries(store);
        d.add("draw_talk", galleries.newest("paintings", store.userOf(r.token)));
        d.add("everyday_treasure", galleries.newest("treasures", store.userOf(r.token)));
        return Envelope.retrofit(d);
    }

    /** HomeNarrationEntity: the scenic areas and museums at home and abroad, with the free spots to try. */
    private JsonObject explainHome(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        JsonObject scenic = new JsonObject();
        JsonObject museum = new JsonObject();
        for (String where : new String[]{"domestic", "abroad"}) {
            JsonArray s = new JsonArray();
            JsonArray m = new JsonArray();
            for (JsonObject seed : scenics(where.equals("domestic"))) {
                (seed.get("is_museum").getAsString().equals("1") ? m : s).add(guide.listItem(seed, user));
            }
            scenic.add(where, s);
            museum.add(where, m);
        }
        JsonObject d = new JsonObject();
        d.add("hot_scenic", scenic);
        d.add("hot_museum", museum);
        JsonArray free = new JsonArray();
        JsonObject block = new JsonObject();
        block.addProperty("title", "免费试听");
        block.addProperty("type", 1);
        block.addProperty("content", "");
        block.addProperty("url", "");
        JsonArray items = new JsonArray();
        for (JsonElement e : store.array("scenics")) {
            JsonObject seed = e.getAsJsonObject();
            for (JsonObject spot : Guide.seedSpots(seed)) {
                if (spot.get("can_listen").getAsInt() == 1) {
                    JsonObject i = new JsonObject();
                    i.addProperty("name", spot.get("name").getAsString());
                    i.addProperty("scenic_id", seed.get("id").getAsString());
                    i.addProperty("area", store.byId("cities", seed.get("city_id").getAsString()).get("name").getAsString());
                    items.add(i);
                }
            }
        }
        block.add("items", items);
        free.add(block);
        d.add("free_experience", free);
        d.add("scenic_pano", new JsonArray());
        d.add("hot_topic", new JsonArray());
        JsonArray channels = new JsonArray();  // CourseCateBean: the channels that MenuHeader opens by id
        String[][] known = {{"6", "展览"}, {"7", "画说"}, {"8", "文物"}, {"10", "景区"}, {"11", "博物馆"}};
        for (String[] c : known) {
            JsonObject channel = new JsonObject();
            channel.addProperty("id", c[0]);
            channel.addProperty("title", c[1]);
            channel.addProperty("icon", "media/narration_cate_" + c[0] + ".png");
            channels.add(channel);
        }
        d.add("cate_list", channels);
        d.add("menu_list", new JsonArray());
        return Envelope.retrofit(d);
    }

    /** GoldSayDTO: banners, the guides (TeacherBean) of the trips, and the tour products. */
    private JsonObject goldTour(GuideServer.Request r) {
        JsonObject d = new JsonObject();
        d.add("banner", banners());
        d.addProperty("home_img", "media/gold_tour_home.png");
        d.addProperty("teacher_desc", "金牌导游带你游");
        JsonArray teachers = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonElement e : store.array("trips")) {
            JsonObject t = e.getAsJsonObject();
            if (!seen.contains(t.get("owner_id").getAsString())) {
                seen.add(t.get("owner_id").getAsString());
                JsonObject teacher = new JsonObject();
                teacher.addProperty("name", t.get("userName").getAsString());
                teacher.addProperty("guider_title", "金牌导游");
                teacher.addProperty("avatar_url", "media/guider_" + t.get("owner_id").getAsString() + ".png");
                teachers.add(teacher);
            }
        }
        d.add("teacher", teachers);
        JsonObject product = new JsonObject();
        JsonArray select = new JsonArray();
        select.add(menu(1, "国内", products("1").size(), true));
        select.add(menu(0, "国外", products("0").size(), false));
        for (JsonElement kind : select) {
            // the recommended products of the first kind are asked for by its is_china
            kind.getAsJsonObject().addProperty("is_china", kind.getAsJsonObject().get("id").getAsString());
        }
        product.add("select_type", select);
        d.add("product", product);
        d.add("teacher_product", products(null));
        d.add("jingqi_product", products(null));
        d.add("tour_luminous", new JsonArray());
        d.add("menu_list", new JsonArray());
        return Envelope.retrofit(d);
    }

    /** RecommendProductDTO: the tour products in China (is_china 1) or abroad (0). */
    private JsonObject recommendProducts(GuideServer.Request r) {
        JsonObject d = new JsonObject();
        d.add("list", products(r.get("is_china") == null ? "1" : r.get("is_china")));
        return Envelope.retrofit(d);
    }

    /** AllProductDTO: the tour products of a place in China (in_china) or abroad (out_china), cheapest first when asked, page by page, with the filters. */
    private JsonObject allProducts(GuideServer.Request r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : products(null)) {
            String city = e.getAsJsonObject().get("city_name").getAsString();
            if (Arrays.asList(null, "", "全部", city).contains(r.get("in_china")) && Arrays.asList(null, "", "全部", city).contains(r.get("out_china"))) {
                found.add(e.getAsJsonObject());
            }
        }
        if ("价格最低".equals(r.get("sort"))) {
            found.sort((a, b) -> Double.compare(a.get("min_price").getAsDouble(), b.get("min_price").getAsDouble()));
        }
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        JsonObject d = new JsonObject();
        d.add("list", Api.page(list, r.getInt("page", 1), r.getInt("page_size", 10)));
        JsonObject where = new JsonObject();
        JsonArray inChina = new JsonArray();
        JsonArray outChina = new JsonArray();
        inChina.add("全部");
        outChina.add("全部");
        for (JsonElement e : store.array("cities")) {
            JsonObject c = e.getAsJsonObject();
            ("中国".equals(c.get("country").getAsString()) ? inChina : outChina).add(c.get("name").getAsString());
        }
        where.add("in_china", inChina);
        where.add("out_china", outChina);
        JsonArray sort = new JsonArray();
        sort.add("综合排序");
        sort.add("价格最低");
        where.add("sort", sort);
        d.add("where_params", where);
        return Envelope.retrofit(d);
    }

    private List<String> likes(String key) {
        return store.likes.getOrDefault(key, Collections.<String>emptyList());
    }

    private JsonObject video(String id) {
        return store.byId("videos", id);
    }

    private int videoComments(String id) {
        int n = 0;
        synchronized (store) {
            for (JsonObject c : store.comments) {
                n += c.get("obj_type_id").getAsString().equals("video") && c.get("relation_id").getAsString().equals(id) ? 1 : 0;
            }
        }
        return n;
    }

    /** HomeVideoDTO: the guides' videos with their like counts. */
    private JsonObject videos(GuideServer.Request r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.array("videos")) {
            JsonObject v = e.getAsJsonObject();
            JsonObject b = new JsonObject();
            b.addProperty("id", v.get("id").getAsString());
            b.addProperty("title", v.get("title").getAsString());
            b.addProperty("intro", v.get("intro").getAsString());
            b.addProperty("nickname", v.get("nickname").getAsString());
            b.addProperty("headerimg", "media/guider_" + v.get("owner_id").getAsString() + ".png");
            b.addProperty("pic_url", "media/video_" + v.get("id").getAsString() + ".png");
            b.addProperty("like_count", String.valueOf(likes("video:" + v.get("id").getAsString()).size()));
            JsonObject size = new JsonObject();
            size.addProperty("w", 160);
            size.addProperty("h", 120);
            b.add("pic_size", size);
            list.add(b);
        }
        JsonObject d = new JsonObject();
        d.add("list", Api.page(list, r.getInt("page", 1), r.getInt("page_size", 10)));
        return Envelope.retrofit(d);
    }

    /** VideoInfoDTO: a video (video_id), whether the user likes it, its like and comment counts. */
    private JsonObject videoInfo(GuideServer.Request r) {
        JsonObject v = video(r.get("video_id"));
        if (v == null) {
            return Envelope.retrofitError(4040, "视频不存在");
        }
        JsonObject user = store.userOf(r.token);
        String id = v.get("id").getAsString();
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        d.addProperty("guider_id", Integer.parseInt(v.get("owner_id").getAsString().substring(1)));
        d.addProperty("video_url", "media/video_" + id + ".html");
        d.addProperty("pic_url", "media/video_" + id + ".png");
        d.addProperty("intro", v.get("intro").getAsString());
        d.addProperty("nickname", v.get("nickname").getAsString());
        d.addProperty("headerimg", "media/guider_" + v.get("owner_id").getAsString() + ".png");
        d.addProperty("is_like", user != null && likes("video:" + id).contains(user.get("uid").getAsString()) ? 1 : 0);
        d.addProperty("like_count", likes("video:" + id).size());
        d.addProperty("comment_count", videoComments(id));
        d.add("share_info", Exhibits.share(v.get("title").getAsString(), v.get("intro").getAsString(), "media/video_" + id + ".html",
                "media/video_" + id + ".png"));
        return Envelope.retrofit(d);
    }

    /** Toggles the signed-in user's like of a key; null when nobody is signed in. */
    private Boolean toggle(GuideServer.Request r, String key) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return null;
        }
        List<String> likers = store.likes.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>());
        String uid = user.get("uid").getAsString();
        boolean had = likers.remove(uid);
        if (!had) {
            likers.add(uid);
        }
        return !had;
    }

    private JsonObject likeVideo(GuideServer.Request r) {
        if (video(r.get("video_id")) == null) {
            return Envelope.retrofitError(4040, "视频不存在");
        }
        Boolean liked = toggle(r, "video:" + r.get("video_id"));
        return liked == null ? Envelope.retrofitError(Envelope.TOKEN_EXPIRED, "登录已过期，请重新登录")
                : Envelope.done(liked ? "点赞成功" : "取消点赞");
    }

    /** LiteHttp: {"comment": [CommentBean], "count"}: a video's comments (relation_id), newest first, page by page. */
    private JsonObject videoComments(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        String id = r.get("relation_id");
        JsonArray top = new JsonArray();
        synchronized (store) {
            for (int i = store.comments.size() - 1; i >= 0; i--) {
                JsonObject c = store.comments.get(i);
                if (c.get("obj_type_id").getAsString().equals("video") && c.get("relation_id").getAsString().equals(id)
                        && c.get("reply_to").getAsString().isEmpty()) {
                    JsonObject shown = c.deepCopy();
                    JsonArray replies = new JsonArray();
                    for (JsonObject reply : store.comments) {
                        if (reply.get("reply_to").getAsString().equals(c.get("id").getAsString())) {
                            replies.add(reply.deepCopy());
                        }
                    }
                    List<String> likers = likes("comment:" + c.get("id").getAsString());
                    shown.add("reply_list", replies);
                    shown.addProperty("reply_count", replies.size());
                    shown.addProperty("like_count", likers.size());
                    shown.addProperty("upvote_cnt", String.valueOf(likers.size()));
                    shown.addProperty("is_like", user != null && likers.contains(user.get("uid").getAsString()) ? 1 : 0);
                    shown.addProperty("is_upvote", shown.get("is_like").getAsInt());
                    top.add(shown);
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("comment", Api.page(top, r.getInt("page", 1), 10));
        result.addProperty("count", top.size());
        return Envelope.lite(result);
    }

    /** LiteHttp: a comment (or, with comment_id, a reply) of the signed-in user on a video (relation_id). */
    private JsonObject addVideoComment(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return Envelope.liteError(Envelope.TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        if (video(r.get("relation_id")) == null) {
            return Envelope.liteError(4040, "视频不存在");
        }
        if (r.get("content") == null || r.get("content").trim().isEmpty()) {
            return Envelope.liteError(4009, "评论内容不能为空");
        }
        return keepComment(store, user, r.get("relation_id"), "video", r.get("comment_id"), r.get("content"));
    }

    /** Keeps a user's LiteHttp comment (a reply when replyTo is given) on a thing of a kind, as the comment lists show it. */
    static JsonObject keepComment(Store store, JsonObject user, String relation, String kind, String replyTo, String content) {
        JsonObject comment = new JsonObject();
        comment.addProperty("id", String.valueOf(store.nextId()));
        comment.addProperty("relation_id", relation);
        comment.addProperty("obj_type_id", kind);
        comment.addProperty("reply_to", replyTo == null ? "" : replyTo);
        comment.addProperty("user_id", user.get("uid").getAsString());
        comment.addProperty("nickname", user.get("nickName").getAsString());
        comment.addProperty("head_img", "media/avatar_" + user.get("uid").getAsString() + ".png");
        comment.addProperty("headimg", "media/avatar_" + user.get("uid").getAsString() + ".png");
        comment.addProperty("content", content.trim());
        comment.addProperty("score", "");
        comment.addProperty("cdate", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        synchronized (store) {
            store.comments.add(comment);
        }
        return Envelope.lite(new JsonPrimitive("评论成功"));
    }

    /** LiteHttp: likes a video comment (comment_id) for the signed-in user, or takes the like back. */
    private JsonObject likeVideoComment(GuideServer.Request r) {
        Boolean liked = toggle(r, "comment:" + r.get("comment_id"));
        return liked == null ? Envelope.liteError(Envelope.TOKEN_EXPIRED, "登录已过期，请重新登录")
                : Envelope.lite(new JsonPrimitive(liked ? "点赞成功" : "取消点赞"));
    }
}
