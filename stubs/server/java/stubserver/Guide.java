package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * The scenic guide of the server stand-in: scenic and museum details (the LiteHttp address
 * "api/scenic/{id}" and the Retrofit ones below "jingqi/"), scenic home pages, cities and the
 * purchase check. The scenic areas, their spots, audio and pictures come from the seed data; the
 * audio and pictures are served by the server itself under "media/". Spots that aren't free stay
 * locked (no audio) unless the user bought the scenic area, and nothing is ever bought: an order
 * is paid only by a payment, and the stand-in takes none (only a test's own call does, {@link GuideServer#pay}).
 */
final class Guide {

    /** The favourite "type" numbers that the app sends, by the kind names of my/data. */
    private static final Map<String, String> FAVOURITE_TYPES = new java.util.HashMap<>();

    static {
        FAVOURITE_TYPES.put("scenic", "1");
        FAVOURITE_TYPES.put("fm", "13");
        FAVOURITE_TYPES.put("show", "20");
        FAVOURITE_TYPES.put("vod", "21");
        FAVOURITE_TYPES.put("topic", "22");
    }

    private final Store store;

    Guide(Store store) {
        this.store = store;
    }

    void register(Map<String, Function<GuideServer.Request, JsonObject>> routes) {
        routes.put("api/scenic/{id}", r -> scenicDetailLite(r));
        routes.put("scenic/scenic_guide/{id}", this::scenicGuide);
        routes.put("scenic/merge_guide/{id}", this::scenicGuide);
        routes.put("museum/museum_guide/{id}", this::museumGuide);
        routes.put("museum/museum_guide_bpoi/{id}", this::museumSpot);
        routes.put("scenic/scenic_index/{id}", this::scenicHome);
        routes.put("my/data", this::myData);
        routes.put("v1/comment/get_scenic_comment", this::scenicComments);
        routes.put("scenic/list", this::scenicListLite);
        routes.put("user/order_contain_scenic", this::orderScenicsLite);
        routes.put("areas/get_city_info", this::cityInfoLite);
        routes.put("areas/reverse_geo", this::reverseGeoLite);
        routes.put("scenic/zips/{id}", this::zipsLite);
        routes.put("merge_guide/bpoi_img_upload", this::keepSpotPictures);
    }

    /** Keeps the pictures (imgs, uploaded before) and the remark that the signed-in user gives a narration point (bpoi_id). */
    private JsonObject keepSpotPictures(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return Envelope.retrofitError(Envelope.TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        JsonElement imgs = r.params.get("imgs");
        if (imgs == null || !imgs.isJsonArray() || imgs.getAsJsonArray().size() == 0) {
            return Envelope.retrofitError(4010, "请上传至少一张图片");
        }
        JsonObject kept = new JsonObject();
        kept.addProperty("uid", user.get("uid").getAsString());
        kept.addProperty("scenic_id", r.get("scenic_id"));
        kept.addProperty("remark", r.get("remark"));
        kept.add("imgs", imgs);
        store.spotPictures.computeIfAbsent(String.valueOf(r.get("bpoi_id")), k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(kept);
        return Envelope.retrofit(new com.google.gson.JsonPrimitive("提交成功"));
    }

    /** LiteHttp Reverse_GeoResponse: the seed city nearest to the fix (lat, lng), the destination the user stands in. */
    private JsonObject reverseGeoLite(GuideServer.Request r) {
        double lat = Double.parseDouble(r.get("lat"));
        double lng = Double.parseDouble(r.get("lng"));
        JsonObject near = null;
        for (JsonElement e : store.array("cities")) {
            JsonObject c = e.getAsJsonObject();
            if (near == null || Math.hypot(c.get("lat").getAsDouble() - lat, c.get("lng").getAsDouble() - lng)
                    < Math.hypot(near.get("lat").getAsDouble() - lat, near.get("lng").getAsDouble() - lng)) {
                near = c;
            }
        }
        JsonObject place = new JsonObject();
        place.addProperty("id", near.get("id").getAsString());
        place.addProperty("title", near.get("name").getAsString());
        place.addProperty("city_id", near.get("id").getAsString());
        place.addProperty("city_name", near.get("name").getAsString());
        place.addProperty("country_name", near.get("country").getAsString());
        place.addProperty("lat", lat);
        place.addProperty("lng", lng);
        place.addProperty("is_destination", 1);
        place.addProperty("is_location_destination", 1);
        return Envelope.lite(place);
    }

    /** LiteHttp DownloadListBean: the offline package of a scenic area (id), only once it is bought: a zip kept under "media/" for the user. */
    private JsonObject zipsLite(GuideServer.Request r) {
        JsonObject seed = scenic(r.get("id"));
        JsonObject user = store.userOf(r.token);
        JsonArray zips = new JsonArray();
        if (seed != null && hasPaid(user, seed.get("id").getAsInt())) {
            String name = "zip_" + seed.get("id").getAsString() + "_" + user.get("uid").getAsString() + ".zip";
            byte[] zip = offlinePackage(seed, user);
            store.uploads.put(name, new Object[]{"application/zip", zip});
            JsonObject z = new JsonObject();
            z.addProperty("id", seed.get("id").getAsInt());
            z.addProperty("scenicId", seed.get("id").getAsInt());
            z.addProperty("cityId", seed.get("city_id").getAsInt());
            z.addProperty("intro", seed.get("intro").getAsString());
            z.addProperty("zpiHttpsHost", "");
            z.addProperty("dataUrl", "media/" + name);
            z.addProperty("zipSize", zip.length);
            z.addProperty("versionId", 1);
            z.addProperty("map_type", seed.get("map_type").getAsInt());
            zips.add(z);
        }
        return Envelope.lite(zips);
    }

    /**
     * The zip of a scenic area's offline package as the app unpacks it: ID.json, a
     * ScenicDetailResponseBean of the area as the user sees it (a museum's detail also as its
     * museum page, new_scenic_info, which MuseumManager reads), with absolute media addresses.
     */
    private byte[] offlinePackage(JsonObject seed, JsonObject user) {
        JsonObject scenic = detail(seed, user);
        if (seed.has("halls")) {
            JsonObject poi = new JsonObject();
            poi.add("result", detail(seed, user));
            JsonObject museum = new JsonObject();
            museum.add("museum_detail_poi", poi);
            scenic.add("new_scenic_info", Envelope.lite(museum));
        }
        JsonObject result = new JsonObject();
        result.add("scenic", scenic);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            zip.putNextEntry(new java.util.zip.ZipEntry(seed.get("id").getAsString() + ".json"));
            zip.write(GuideServer.GSON.toJson(GuideServer.absolute(Envelope.lite(result), store.base)).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /**
     * LiteHttp SenicListBean: the scenic areas of a city (city_id), named by "keyword", museums
     * only with cate "museum", most listened first with request_type 1 (hot), page by page.
     */
    private JsonObject scenicListLite(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        String city = r.get("city_id");
        String keyword = r.get("keyword");
        List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement e : store.array("scenics")) {
            JsonObject s = e.getAsJsonObject();
            if ((city == null || city.isEmpty() || city.equals("0") || s.get("city_id").getAsString().equals(city))
                    && (keyword == null || keyword.isEmpty() || s.get("name").getAsString().contains(keyword) || s.get("en_name").getAsString().contains(keyword))
                    && (!"museum".equals(r.get("cate")) || s.get("is_museum").getAsString().equals("1"))) {
                found.add(s);
            }
        }
        if (r.getInt("request_type", 3) == 1) {
            found.sort((a, b) -> Integer.compare(b.get("listen_cnt").getAsInt(), a.get("listen_cnt").getAsInt()));
        }
        JsonArray list = new JsonArray();
        for (JsonObject s : found) {
            list.add(listItem(s, user));
        }
        JsonObject result = new JsonObject();
        result.add("scenics", Api.page(list, r.getInt("page", 1), r.getInt("page_size", 20)));
        return Envelope.lite(result);
    }

    /** LiteHttp OrderCityBean: the scenic areas that an order of the user holds (order_id), as a single package and by city. */
    private JsonObject orderScenicsLite(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return Envelope.liteError(Envelope.TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        JsonArray scenics = new JsonArray();
        JsonArray cities = new JsonArray();
        java.util.Set<Integer> cityIds = new java.util.HashSet<>();
        for (JsonObject order : store.orders.getOrDefault(user.get("uid").getAsString(), Collections.<JsonObject>emptyList())) {
            if (order.get("id").getAsString().equals(r.get("order_id")) || order.get("out_trade_no").getAsString().equals(r.get("order_id"))) {
                for (JsonElement id : order.getAsJsonArray("scenic_ids")) {
                    JsonObject s = scenic(id.getAsString());
                    if (s != null && (r.get("city_id") == null || r.get("city_id").isEmpty() || s.get("city_id").getAsString().equals(r.get("city_id")))) {
                        scenics.add(listItem(s, user));
                    }
                    JsonObject c = s == null ? null : store.byId("cities", s.get("city_id").getAsString());
                    if (c != null && cityIds.add(c.get("id").getAsInt())) {
                        JsonObject city = new JsonObject();
                        city.addProperty("id", c.get("id").getAsInt());
                        city.addProperty("name", c.get("name").getAsString());
                        cities.add(city);
                    }
                }
            }
        }
        JsonObject single = new JsonObject();
        single.add("scenics", scenics);
        // the same scenic areas as a city package, with the order's cities to pick from
        JsonObject byCity = new JsonObject();
        byCity.add("scenics", scenics);
        byCity.add("citys", cities);
        JsonObject result = new JsonObject();
        result.add("single_package", single);
        result.add("city_package", byCity);
        return Envelope.lite(result);
    }

    /** LiteHttp CityInfoBean: the seed city of a name (Chinese or English). */
    private JsonObject cityInfoLite(GuideServer.Request r) {
        for (JsonElement e : store.array("cities")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("name").getAsString().equals(r.get("name")) || c.get("en_name").getAsString().equalsIgnoreCase(String.valueOf(r.get("name")))) {
                JsonObject city = new JsonObject();
                city.addProperty("id", c.get("id").getAsString());
                city.addProperty("name", c.get("name").getAsString());
                return Envelope.lite(city);
            }
        }
        return Envelope.liteError(4040, "城市不存在");
    }

    /** The seed scenic area of an id, or a museum's hall of that id (a floor of its building), or null. */
    JsonObject scenic(String id) {
        JsonObject found = store.byId("scenics", id);
        return found != null ? found : hall(id);
    }

    /** A hall as a scenic area of its own, as a floor's map loads it: the museum's facts (and its id, museum_id) with the hall's name, place and spots. */
    private JsonObject hall(String id) {
        for (JsonElement e : store.array("scenics")) {
            for (JsonElement h : e.getAsJsonObject().has("halls") ? e.getAsJsonObject().getAsJsonArray("halls") : new JsonArray()) {
                if (h.getAsJsonObject().get("id").getAsString().equals(id)) {
                    JsonObject floor = e.getAsJsonObject().deepCopy();
                    floor.remove("halls");
                    floor.add("museum_id", e.getAsJsonObject().get("id"));
                    for (String name : new String[]{"id", "name", "lat", "lng", "spots"}) {
                        floor.add(name, h.getAsJsonObject().get(name));
                    }
                    return floor;
                }
            }
        }
        return null;
    }

    /** True once the signed-in user has a paid order that holds the scenic area. */
    boolean hasPaid(JsonObject user, int scenicId) {
        if (user == null) {
            return false;
        }
        for (JsonObject order : store.orders.getOrDefault(user.get("uid").getAsString(), Collections.<JsonObject>emptyList())) {
            if (order.get("pay_status").getAsInt() == 1) {
                for (JsonElement id : order.getAsJsonArray("scenic_ids")) {
                    if (id.getAsInt() == scenicId) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** LiteHttp: {"scenic": ScenicDetailBean}, or errorCode 0 for an unknown scenic area. */
    private JsonObject scenicDetailLite(GuideServer.Request r) {
        JsonObject seed = scenic(r.get("id"));
        if (seed == null) {
            return Envelope.liteError(0, "景区不存在");
        }
        JsonObject result = new JsonObject();
        result.add("scenic", detail(seed, store.userOf(r.token)));
        return Envelope.lite(result);
    }

    /** ScenicDetailEntity: the scenic area and its official explanation. */
    private JsonObject scenicGuide(GuideServer.Request r) {
        JsonObject seed = scenic(r.get("id"));
        if (seed == null) {
            return Envelope.retrofitError(4040, "景区不存在");
        }
        JsonObject entity = new JsonObject();
        JsonObject detail = detail(seed, store.userOf(r.token));
        entity.add("scenic", detail);
        JsonArray guiders = new JsonArray();
        guiders.add(guider(seed, detail));
        entity.add("guider_list", guiders);
        entity.addProperty("data_count", guiders.size());
        entity.addProperty("refreshKey", seed.get("id").getAsString());
        encryptLocked(detail);
        return Envelope.retrofit(entity);
    }

    /** MuseumDetailEntity: the museum with its halls. */
    private JsonObject museumGuide(GuideServer.Request r) {
        JsonObject seed = scenic(r.get("id"));
        if (seed == null || !seed.has("halls")) {
            return Envelope.retrofitError(4040, "博物馆不存在");
        }
        JsonObject entity = new JsonObject();
        entity.add("museum_detail", detail(seed, store.userOf(r.token)));
        return Envelope.retrofit(entity);
    }

    /** SpotsDetailEntity: one exhibit of a museum (by its spot id) with its broadcast points. */
    private JsonObject museumSpot(GuideServer.Request r) {
        String id = r.get("id");
        for (JsonElement e : store.array("scenics")) {
            JsonObject seed = e.getAsJsonObject();
            boolean paid = hasPaid(store.userOf(r.token), seed.get("id").getAsInt());
            for (JsonObject spot : seedSpots(seed)) {
                if (spot.get("id").getAsString().equals(id)) {
                    JsonObject bean = new JsonObject();
                    bean.addProperty("id", spot.get("id").getAsInt());
                    bean.addProperty("name", spot.get("name").getAsString());
                    bean.addProperty("is_museum_online", seed.get("is_museum").getAsString());
                    bean.addProperty("map_type", seed.get("map_type").getAsInt());
                    bean.addProperty("intro_pic_id", "media/spot_" + id + ".png");
                    bean.addProperty("price", seed.get("price").getAsString());
                    JsonArray points = points(seed, spot, paid);
                    bean.add("broadcast_points_list", points);
                    bean.addProperty("bpots_cnt", String.valueOf(points.size()));
                    JsonObject entity = new JsonObject();
                    entity.add("museum_guide_bpoi", bean);
                    return Envelope.retrofit(entity);
                }
            }
        }
        return Envelope.retrofitError(4040, "展品不存在");
    }

    /** ScenicHomeEntity: the scenic area, its explanation, its narrations and the areas nearby (same city). */
    private JsonObject scenicHome(GuideServer.Request r) {
        JsonObject seed = scenic(r.get("id"));
        if (seed == null) {
            return Envelope.retrofitError(4040, "景区不存在");
        }
        JsonObject detail = detail(seed, store.userOf(r.token));
        JsonObject home = new JsonObject();
        home.add("scenic_info", detail);
        JsonArray official = new JsonArray();
        official.add(guider(seed, detail));
        home.add("official_explain", official);
        home.add("other_explain", new JsonArray());
        JsonArray bao = new JsonArray();
        for (JsonElement s : detail.getAsJsonObject("markers").getAsJsonArray("spots")) {
            bao.addAll(s.getAsJsonObject().getAsJsonArray("broadcast_points"));
        }
        home.add("bao", bao);
        JsonArray nearby = new JsonArray();
        for (JsonElement e : store.array("scenics")) {
            JsonObject other = e.getAsJsonObject();
            if (other.get("city_id").equals(seed.get("city_id")) && !other.get("id").equals(seed.get("id"))) {
                nearby.add(listItem(other, store.userOf(r.token)));
            }
        }
        home.add("scenic_nearby", nearby);
        home.add("hot_course", new JsonArray());
        // no story_list: the seed holds no area's stories, and ScenicHomeHeader shows any list it gets
        Exhibits exhibits = new Exhibits(store, this);
        JsonArray zhanlan = new JsonArray();
        for (JsonElement e : store.array("exhibitions")) {
            if (e.getAsJsonObject().get("museum_id").equals(seed.get("id"))) {
                zhanlan.add(exhibits.exhibition(e.getAsJsonObject()));
            }
        }
        home.add("zhanlan", zhanlan);
        home.add("bowen", Exhibits.articlesOf(store, seed.get("id").getAsString()));
        home.add("gold_tour", new JsonArray());
        home.add("scenic_ad", new JsonArray());
        return Envelope.retrofit(home);
    }

    /**
     * MyDataEntity: of each counter named in "includes", the signed-in user's entries: favourites
     * by kind, and in scenic_order the scenic areas of paid orders (none, as nothing is paid).
     */
    private JsonObject myData(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return Envelope.retrofitError(Envelope.TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        String uid = user.get("uid").getAsString();
        String includes = r.get("includes") == null ? "" : r.get("includes");
        JsonObject data = new JsonObject();
        for (String name : includes.split(",")) {
            name = name.trim();
            if (name.isEmpty()) {
                continue;
            }
            JsonArray list = new JsonArray();
            if (name.equals("scenic_order")) {
                for (JsonElement e : store.array("scenics")) {
                    if (hasPaid(user, e.getAsJsonObject().get("id").getAsInt())) {
                        JsonObject o = new JsonObject();
                        o.addProperty("scenic_id", e.getAsJsonObject().get("id").getAsString());
                        o.addProperty("valid_end_date", "");
                        list.add(o);
                    }
                }
            } else {
                String kind = name.substring(0, name.lastIndexOf('_'));
                boolean vote = name.endsWith("_vote");
                List<String> keys = vote ? null : store.favourites.getOrDefault(uid, Collections.<String>emptyList());
                if (vote) {
                    for (Map.Entry<String, List<String>> like : store.likes.entrySet()) {
                        if (like.getKey().startsWith(kind + ":") && like.getValue().contains(uid)) {
                            list.add(entry(like.getKey().substring(kind.length() + 1), uid));
                        }
                    }
                } else {
                    for (String key : keys) {
                        String[] k = key.split(":", 2);
                        if (kind.equals(k[0]) || k[0].equals(FAVOURITE_TYPES.get(kind))) {
                            list.add(entry(k[1], uid));
                        }
                    }
                }
            }
            data.add(name, list);
        }
        if (data.has("show_favorite")) {
            // MyDataEntity reads the exhibitions asked for as show_favorite under this name
            data.add("exhibition_favorite", data.get("show_favorite"));
        }
        return Envelope.retrofit(data);
    }

    /** One entry of a my/data list, under each id name that its kinds use. */
    private static JsonObject entry(String id, String uid) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("fav_id", id);
        o.addProperty("obj_id", id);
        o.addProperty("main_obj_id", id);
        o.addProperty("user_id", uid);
        o.addProperty("uid", uid);
        return o;
    }

    /**
     * ScenicCommentDTO: the comments on a scenic area (relation_id) through comment/list's logic,
     * most liked first (order_type 1) or newest first (2), page by page, with the two orders as tabs.
     */
    private JsonObject scenicComments(GuideServer.Request r) {
        JsonObject params = r.params.deepCopy();
        params.remove("type");
        params.addProperty("page", 1);
        params.addProperty("page_size", 10000);
        JsonArray all = Api.commentsOf(store, new GuideServer.Request(r.method, r.path, params, r.token))
                .getAsJsonObject("data").getAsJsonArray("comment");
        List<JsonElement> sorted = new java.util.ArrayList<>();
        all.forEach(sorted::add);
        if (r.getInt("order_type", 1) == 1) {
            sorted.sort((a, b) -> Integer.compare(b.getAsJsonObject().get("like_count").getAsInt(), a.getAsJsonObject().get("like_count").getAsInt()));
        }
        JsonArray list = new JsonArray();
        sorted.forEach(list::add);
        JsonArray orders = new JsonArray();
        String[] names = {"最热", "最新"};
        for (int i = 0; i < names.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("name", names[i]);
            o.addProperty("count", list.size());
            o.addProperty("value", i + 1);
            orders.add(o);
        }
        int page = r.getInt("page", 1);
        int size = r.getInt("page_size", 10);
        JsonObject dto = new JsonObject();
        dto.add("list", Api.page(list, page, size));
        dto.add("order_type", orders);
        dto.add("pagination", Api.pagination(list.size(), page, size));
        return Envelope.retrofit(dto);
    }

    // ---- the beans ---------------------------------------------------------------------------

    /** The offset that the app subtracts from every coordinate of a scenic area: city_id + city_id * id. */
    static int offset(JsonObject seed) {
        int city = seed.get("city_id").getAsInt();
        return city + city * seed.get("id").getAsInt();
    }

    /** ScenicDetailBean of a seed scenic area as the server sends it: coordinates offset, locked spots without audio. */
    JsonObject detail(JsonObject seed, JsonObject user) {
        int id = seed.get("id").getAsInt();
        int off = offset(seed);
        int owner = seed.has("museum_id") ? seed.get("museum_id").getAsInt() : id;  // a floor is sold and bought with its museum
        boolean paid = hasPaid(user, owner);
        JsonObject d = listItem(seed, user);
        d.remove("center_point");
        d.addProperty("lat", seed.get("lat").getAsDouble() + off);
        d.addProperty("lng", seed.get("lng").getAsDouble() + off);
        JsonObject center = new JsonObject();
        center.addProperty("center_lat", seed.get("lat").getAsDouble() + off);
        center.addProperty("center_lng", seed.get("lng").getAsDouble() + off);
        center.addProperty("location_radius", 2000);
        d.add("center_point", center);
        // the tour map's picture: the corners of the box around the area's place and its spots, offset as lat/lng are
        double top = seed.get("lat").getAsDouble(), bottom = top, left = seed.get("lng").getAsDouble(), right = left;
        for (JsonObject s : seedSpots(seed)) {
            top = Math.max(top, s.get("lat").getAsDouble());
            bottom = Math.min(bottom, s.get("lat").getAsDouble());
            left = Math.min(left, s.get("lng").getAsDouble());
            right = Math.max(right, s.get("lng").getAsDouble());
        }
        d.addProperty("left_top_lat", top + off);
        d.addProperty("left_top_lng", left + off);
        d.addProperty("right_bottom_lat", bottom + off);
        d.addProperty("right_bottom_lng", right + off);
        d.addProperty("thumbnail_id", "media/scenic_" + id + ".png");
        d.addProperty("short_intro", seed.get("intro").getAsString());
        d.addProperty("normal_price", seed.get("price").getAsString());
        d.addProperty("ticket_price", seed.get("price").getAsString());
        for (String name : new String[]{"tel", "address", "level", "recommend_play_time", "listen_cnt"}) {
            d.add(name, seed.get(name));
        }
        // ScenicInfoBean: the visit info that the play guide (PlayNavigateActivity) shows
        JsonObject info = new JsonObject();
        for (String name : new String[]{"tel", "recommend_play_time", "traffic_line", "tips", "website"}) {
            info.add(name, seed.get(name));
        }
        d.add("info", info);
        d.addProperty("map_thumbnail", "media/map_" + id + ".png");
        d.addProperty("tour_map_pic", "media/map_" + id + ".png");
        d.addProperty("map_level", 16);
        d.addProperty("zoom", 16);
        d.addProperty("is_museum", seed.get("is_museum").getAsString());
        if (seed.get("is_museum").getAsString().equals("1")) {
            // MuseumBean: what the exhibit finder (DefinedActivity) offers for the museum: codes typed in, names searched
            JsonObject kudan = new JsonObject();
            kudan.addProperty("id", String.valueOf(id));
            kudan.addProperty("name", seed.get("name").getAsString());
            kudan.addProperty("is_ocr_code_available", "1");
            kudan.addProperty("is_qr_code_available", "0");
            kudan.addProperty("price", seed.get("price").getAsString());
            d.add("kudan_info", kudan);
        }
        d.addProperty("has_pay", paid ? 1 : 0);
        JsonObject product = new JsonObject();
        product.addProperty("sell_price", seed.get("price").getAsString());
        d.add("product_info", product);
        // SalesPackage: the seed products that hold this scenic area (a floor: its museum), which the pay dialog (WeixinPayDialog) offers
        JsonArray goods = new JsonArray();
        for (JsonElement e : store.array("products")) {
            JsonObject p = e.getAsJsonObject();
            if (p.getAsJsonArray("scenic_ids").contains(new com.google.gson.JsonPrimitive(owner))) {
                double original = 0;
                for (JsonElement s : p.getAsJsonArray("scenic_ids")) {
                    original += store.byId("scenics", s.getAsString()).get("price").getAsDouble();
                }
                JsonObject g = new JsonObject();
                g.addProperty("obj_id", p.get("id").getAsString());
                g.addProperty("obj_type", 3);
                g.addProperty("product_no", p.get("product_no").getAsString());
                g.addProperty("product_name", p.get("title").getAsString());
                g.addProperty("description2", p.get("title").getAsString());
                g.addProperty("description", "含" + p.getAsJsonArray("scenic_ids").size() + "个景区讲解");
                g.addProperty("price", p.get("sell_price").getAsString());
                g.addProperty("sell_price", p.get("sell_price").getAsString());
                g.addProperty("original_price", String.format("%.2f", original));
                g.addProperty("pic_url", "media/product_" + p.get("id").getAsString() + ".png");
                g.addProperty("has_pay", paid ? 1 : 0);
                goods.add(g);
            }
        }
        d.add("new_goods", goods);
        d.add("tiles", new JsonArray());
        d.add("pics", pics(seed.get("name").getAsString(), "scenic_" + id, 3));
        d.addProperty("pics_count", 3);
        d.add("vods", new JsonArray());
        JsonObject city = new JsonObject();
        JsonObject seedCity = store.byId("cities", seed.get("city_id").getAsString());
        city.addProperty("name", seedCity == null ? "" : seedCity.get("name").getAsString());
        d.add("city", city);
        JsonObject country = new JsonObject();
        country.addProperty("name", seedCity == null ? "" : seedCity.get("country").getAsString());
        d.add("country", country);
        d.addProperty("in_china", "中国".equals(country.get("name").getAsString()) ? "1" : "2");
        d.add("share_info", Exhibits.share(seed.get("name").getAsString(), seed.get("intro").getAsString(),
                "media/scenic_" + id + ".html", "media/scenic_" + id + ".png"));
        JsonObject markers = new JsonObject();
        JsonArray spots = new JsonArray();
        JsonArray trial = new JsonArray();
        JsonArray halls = new JsonArray();
        if (seed.has("halls")) {
            for (JsonElement h : seed.getAsJsonArray("halls")) {
                JsonObject hall = h.getAsJsonObject();
                JsonObject inside = new JsonObject();
                inside.addProperty("id", hall.get("id").getAsInt());
                inside.addProperty("name", hall.get("name").getAsString());
                inside.addProperty("lat", hall.get("lat").getAsDouble() + off);
                inside.addProperty("lng", hall.get("lng").getAsDouble() + off);
                JsonArray hallSpots = new JsonArray();
                for (JsonElement s : hall.getAsJsonArray("spots")) {
                    hallSpots.add(spot(seed, s.getAsJsonObject(), paid));
                }
                inside.add("spots", hallSpots);
                halls.add(inside);
            }
        }
        for (JsonObject s : seedSpots(seed)) {
            JsonObject spot = spot(seed, s, paid);
            spots.add(spot);
            if (s.get("can_listen").getAsInt() == 1) {
                trial.add(spot);
            }
        }
        if (halls.size() > 0 && spots.size() > 0) {
            // the museum's building: one enters it at its first spot, whose floors are the halls
            JsonArray floors = new JsonArray();
            for (JsonElement h : halls) {
                JsonObject floor = new JsonObject();
                floor.add("scenic_id", h.getAsJsonObject().get("id"));
                floor.add("name", h.getAsJsonObject().get("name"));
                floors.add(floor);
            }
            spots.get(0).getAsJsonObject().add("inside_scenic", floors);
            d.add("enter_spot_id", spots.get(0).getAsJsonObject().get("id"));
        }
        markers.add("spots", spots);
        JsonArray pois = new JsonArray();
        for (JsonElement p : seed.getAsJsonArray("pois")) {
            // the app filters its POI markers by a group's number: 1, 2, ... in the seed's order
            int kind = pois.size() + 1;
            JsonObject group = new JsonObject();
            group.addProperty("name", p.getAsJsonObject().get("name").getAsString());
            group.addProperty("type", kind);
            JsonArray data = new JsonArray();
            for (JsonElement i : p.getAsJsonObject().getAsJsonArray("items")) {
                JsonObject item = new JsonObject();
                item.addProperty("name", i.getAsJsonObject().get("name").getAsString());
                item.addProperty("type", kind);
                item.addProperty("icon_pic_url", "media/poi_" + p.getAsJsonObject().get("type").getAsString() + ".png");
                item.addProperty("lat", i.getAsJsonObject().get("lat").getAsDouble() + off);
                item.addProperty("lng", i.getAsJsonObject().get("lng").getAsDouble() + off);
                data.add(item);
            }
            group.add("pois_data", data);
            pois.add(group);
        }
        markers.add("pois", pois);
        d.add("markers", markers);
        d.add("trial_spots", trial);
        d.add("inside_scenics", halls);
        d.addProperty("spots_count", spots.size());
        int points = 0;
        for (JsonElement s : spots) {
            points += s.getAsJsonObject().getAsJsonArray("broadcast_points").size();
        }
        d.addProperty("bpots_cnt", String.valueOf(points));
        JsonArray routes = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("routes")) {
            JsonObject seedRoute = e.getAsJsonObject();
            JsonObject route = new JsonObject();
            for (String name : new String[]{"id", "title", "content", "duration"}) {
                route.add(name, seedRoute.get(name));
            }
            JsonArray nodes = new JsonArray();
            for (JsonElement spotId : seedRoute.getAsJsonArray("spots")) {
                for (JsonObject s : seedSpots(seed)) {
                    if (s.get("id").equals(spotId)) {
                        JsonObject node = new JsonObject();
                        node.addProperty("spot_id", s.get("id").getAsString());
                        node.addProperty("spot_name", s.get("name").getAsString());
                        node.addProperty("lat", s.get("lat").getAsDouble());
                        node.addProperty("lng", s.get("lng").getAsDouble());
                        node.addProperty("is_line", 0);
                        node.add("nodes", new JsonArray());
                        nodes.add(node);
                    }
                }
            }
            route.add("nodes", nodes);
            route.addProperty("spot_cnt", String.valueOf(nodes.size()));
            route.addProperty("play_speed", 1);
            routes.add(route);
        }
        d.add("route", routes);
        if (routes.size() > 0) {
            d.add("tour_route", routes.get(0));
        }
        JsonArray audios = new JsonArray();
        audios.add(audio(id, "scenic_" + id, "景区介绍"));
        d.add("audios", audios);
        JsonObject intro = new JsonObject();
        intro.addProperty("id", id);
        intro.addProperty("name", seed.get("name").getAsString() + "简介");
        intro.addProperty("intro", seed.get("intro").getAsString());
        intro.addProperty("scenic_id", id);
        intro.addProperty("scenic_name", seed.get("name").getAsString());
        intro.addProperty("icon_url", "media/scenic_" + id + ".png");
        intro.addProperty("pic_url", "media/scenic_" + id + ".png");
        intro.addProperty("can_listen", 1);
        intro.addProperty("is_museum_online", seed.get("is_museum").getAsString());
        intro.add("pics", pics(seed.get("name").getAsString(), "scenic_" + id, 1));
        intro.add("audios", audios);
        d.add("intro_broadcast_point", intro);
        return d;
    }

    /** ScenicBean: a scenic area as lists show it (plain coordinates). */
    JsonObject listItem(JsonObject seed, JsonObject user) {
        int id = seed.get("id").getAsInt();
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        d.addProperty("city_id", seed.get("city_id").getAsInt());
        d.addProperty("name", seed.get("name").getAsString());
        d.addProperty("en_name", seed.get("en_name").getAsString());
        d.addProperty("th_name", seed.get("name").getAsString());
        d.addProperty("intro", seed.get("intro").getAsString());
        d.addProperty("map_type", seed.get("map_type").getAsInt());
        d.addProperty("lat", seed.get("lat").getAsDouble());
        d.addProperty("lng", seed.get("lng").getAsDouble());
        JsonObject center = new JsonObject();
        center.addProperty("center_lat", seed.get("lat").getAsDouble());
        center.addProperty("center_lng", seed.get("lng").getAsDouble());
        center.addProperty("location_radius", 2000);
        d.add("center_point", center);
        d.addProperty("price", seed.get("price").getAsString());
        d.addProperty("picUrl", "media/scenic_" + id + ".png");
        d.addProperty("intro_pic_id", "media/scenic_" + id + ".png");
        d.addProperty("map_pic", "media/map_" + id + ".png");
        d.addProperty("is_museum_online", seed.get("is_museum").getAsString());
        d.addProperty("listen_count", seed.get("listen_cnt").getAsString());
        d.addProperty("spots_count", seedSpots(seed).size());
        int points = 0;
        for (JsonObject spot : seedSpots(seed)) {
            points += spot.getAsJsonArray("points").size();
        }
        d.addProperty("bpots_cnt", String.valueOf(points));
        d.addProperty("language_num", "1");  // the seed narrates in Chinese only
        d.addProperty("has_pay", hasPaid(user, id) ? 1 : 0);
        boolean fav = user != null && store.favourites.getOrDefault(user.get("uid").getAsString(), Collections.<String>emptyList()).contains("1:" + id);
        d.addProperty("is_fav", fav ? 1 : 0);
        d.addProperty("has_fav", fav ? "1" : "0");
        return d;
    }

    /** GuiderBean: the official explanation of a scenic area. */
    private static JsonObject guider(JsonObject seed, JsonObject detail) {
        JsonObject g = new JsonObject();
        g.addProperty("id", seed.get("id").getAsString());
        g.addProperty("name", seed.get("name").getAsString());
        g.addProperty("title", seed.get("name").getAsString() + "官方讲解");
        g.addProperty("is_official", 1);
        g.addProperty("map_type", seed.get("map_type").getAsInt());
        g.add("center_point", detail.get("center_point"));
        g.addProperty("intro", seed.get("intro").getAsString());
        g.addProperty("short_intro", seed.get("intro").getAsString());
        g.addProperty("intro_pic_id", "media/scenic_" + seed.get("id").getAsString() + ".png");
        g.addProperty("bpots_cnt", detail.get("bpots_cnt").getAsString());
        g.addProperty("listen_cnt", seed.get("listen_cnt").getAsString());
        g.addProperty("recommend_play_time", seed.get("recommend_play_time").getAsString());
        g.addProperty("is_museum_online", seed.get("is_museum").getAsString());
        g.add("product_info", detail.get("product_info"));
        g.add("spots", detail.getAsJsonObject("markers").get("spots"));
        g.add("trial_spots", detail.get("trial_spots"));
        return g;
    }

    /** The spots of a seed scenic area: its own, or those of its halls. */
    static List<JsonObject> seedSpots(JsonObject seed) {
        List<JsonObject> all = new java.util.ArrayList<>();
        if (seed.has("spots")) {
            for (JsonElement e : seed.getAsJsonArray("spots")) {
                all.add(e.getAsJsonObject());
            }
        }
        if (seed.has("halls")) {
            for (JsonElement h : seed.getAsJsonArray("halls")) {
                for (JsonElement e : h.getAsJsonObject().getAsJsonArray("spots")) {
                    all.add(e.getAsJsonObject());
                }
            }
        }
        return all;
    }

    /** ScenicSpotsBean, coordinates offset. */
    JsonObject spot(JsonObject seed, JsonObject s, boolean paid) {
        int off = offset(seed);
        String id = s.get("id").getAsString();
        JsonObject spot = new JsonObject();
        spot.addProperty("id", s.get("id").getAsInt());
        spot.addProperty("name", s.get("name").getAsString());
        spot.addProperty("intro", s.get("intro").getAsString());
        spot.addProperty("pid", seed.get("id").getAsString());
        spot.addProperty("thumbnail_id", "media/spot_" + id + ".png");
        spot.addProperty("pic_id", "media/spot_" + id + ".png");
        spot.addProperty("icon_url", "media/spot_icon_" + id + ".png");
        spot.addProperty("lat", s.get("lat").getAsDouble() + off);
        spot.addProperty("lng", s.get("lng").getAsDouble() + off);
        spot.addProperty("can_listen", s.get("can_listen").getAsInt());
        spot.addProperty("must_listen", s.get("must_listen").getAsInt());
        JsonArray points = points(seed, s, paid);
        spot.add("broadcast_points", points);
        spot.addProperty("total_audio_count", points.size());
        return spot;
    }

    /**
     * The locked (can_listen 0) spots of a scenic area's markers as the app's ScenicDetailManager
     * decrypts them: their names and their points' names, intros and pictures go out encrypted
     * (their audio is, wherever sent: {@link #points}). Museums: the app decrypts only the audio.
     */
    static void encryptLocked(JsonObject detail) {
        if ("1".equals(detail.get("is_museum").getAsString())) {
            return;
        }
        JsonArray spots = detail.getAsJsonObject("markers").getAsJsonArray("spots").deepCopy();
        for (JsonElement e : spots) {
            JsonObject spot = e.getAsJsonObject();
            if (spot.get("can_listen").getAsInt() == 0) {
                encrypt(spot, "name");
                for (JsonElement p : spot.getAsJsonArray("broadcast_points")) {
                    encrypt(p.getAsJsonObject(), "name");
                    encrypt(p.getAsJsonObject(), "intro");
                    for (JsonElement pic : p.getAsJsonObject().getAsJsonArray("pics")) {
                        encrypt(pic.getAsJsonObject(), "pic_url");
                    }
                }
            }
        }
        detail.getAsJsonObject("markers").add("spots", spots);
    }

    private static void encrypt(JsonObject o, String field) {
        o.addProperty(field, GuideServer.ENCRYPTED + o.get(field).getAsString());
    }

    /**
     * BroadCastPointBean of a spot: free spots and bought scenic areas carry their audio, the others
     * none; the audio of a locked spot goes out encrypted, as the app decrypts it.
     */
    JsonArray points(JsonObject seed, JsonObject s, boolean paid) {
        boolean open = paid || s.get("can_listen").getAsInt() == 1;
        JsonArray points = new JsonArray();
        int n = 0;
        for (JsonElement name : s.getAsJsonArray("points")) {
            n++;
            String pid = s.get("id").getAsString() + "0" + n;
            JsonObject p = new JsonObject();
            p.addProperty("id", Integer.parseInt(pid));
            p.addProperty("name", name.getAsString());
            p.addProperty("intro", s.get("name").getAsString() + "·" + name.getAsString());
            p.addProperty("scenic_spot_id", s.get("id").getAsInt());
            p.addProperty("scenic_id", seed.get("id").getAsInt());
            p.addProperty("scenic_name", seed.get("name").getAsString());
            p.addProperty("icon_url", "media/point_icon_" + pid + ".png");
            p.addProperty("pic_url", "media/point_" + pid + ".png");
            p.addProperty("audio_time", "00:01");
            p.addProperty("audio_id", pid);
            p.addProperty("number", String.valueOf(n));
            p.addProperty("code", s.get("id").getAsString());  // the number shown beside the exhibit (its spot), as the exhibit finder matches it
            p.addProperty("sort", String.valueOf(n));
            p.addProperty("radius", 30);
            p.addProperty("lat", s.get("lat").getAsDouble() + offset(seed));
            p.addProperty("lng", s.get("lng").getAsDouble() + offset(seed));
            p.addProperty("can_listen", s.get("can_listen").getAsInt());
            p.addProperty("must_listen", s.get("must_listen").getAsInt());
            p.addProperty("is_museum_online", seed.get("is_museum").getAsString());
            p.add("pics", pics(name.getAsString(), "point_" + pid, 1));
            JsonArray audios = new JsonArray();
            if (open) {
                JsonObject audio = audio(Integer.parseInt(pid), "point_" + pid, name.getAsString());
                if (s.get("can_listen").getAsInt() == 0) {
                    encrypt(audio, "audio_url");
                }
                audios.add(audio);
            }
            p.add("audios", audios);
            points.add(p);
        }
        return points;
    }

    static JsonObject audio(int id, String file, String label) {
        JsonObject a = new JsonObject();
        a.addProperty("audio_id", id);
        a.addProperty("lable", label);
        a.addProperty("audio_url", "media/" + file + ".wav");
        a.addProperty("audio_count", "1");
        return a;
    }

    static JsonArray pics(String name, String file, int count) {
        JsonArray pics = new JsonArray();
        for (int i = 1; i <= count; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("name", name);
            p.addProperty("pic_url", "media/" + file + "_" + i + ".png");
            p.addProperty("img_url", "media/" + file + "_" + i + ".png");
            p.addProperty("width", 160);
            p.addProperty("height", 120);
            pics.add(p);
        }
        return pics;
    }
}
