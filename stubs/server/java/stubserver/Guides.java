package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * The guides' side of the server stand-in: the guide centre (profile, courseware, explanation
 * products), its edits, the ranking of guides by trips led, the course library, the comments on
 * a guide's trips, and the retail ("fx") pages: the mini-program code, the customers (the
 * travellers of the guide's trips) and the retail orders and earnings, which stay empty and zero
 * as nothing is ever paid. A guide is a seed user with a guider_uid; the trips whose owner_id is
 * "g" + guider_uid are theirs.
 */
final class Guides {

    private final Store store;
    private final Supplier<JsonArray> trips;

    Guides(Store store, Supplier<JsonArray> trips) {
        this.store = store;
        this.trips = trips;
    }

    void register(Map<String, Function<GuideServer.Request, JsonObject>> routes) {
        routes.put("gold_tour/get_guider_info", this::centre);
        routes.put("v1/tour_teacher/info", this::centre);
        routes.put("gold_tour/set_guider_info", this::edit);
        routes.put("v1/tour_teacher/rank", this::rank);
        routes.put("v1/tour/course", this::courseLibrary);
        routes.put("v1/tour/route_course", this::routeCourses);
        routes.put("gold_tour/get_course_detail", this::courseDetail);
        routes.put("gold_tour/guider_comment_data", this::commentHeader);
        routes.put("gold_tour/guider_comment_list", this::comments);
        routes.put("v1/fx/qr_code", this::qrCode);
        routes.put("v1/fx_order/total", this::retailTotal);
        routes.put("v1/fx_order/order_list", this::retailOrders);
        routes.put("v1/fx_user/list", this::customers);
    }

    private static JsonObject expired() {
        return Envelope.retrofitError(Envelope.TOKEN_EXPIRED, "登录已过期，请重新登录");
    }

    private static JsonObject notGuide() {
        return Envelope.retrofitError(4030, "您还不是认证导游");
    }

    /** The signed-in user when a guide, else null. */
    private JsonObject guide(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        return user != null && user.has("guider_uid") ? user : null;
    }

    private static String owner(JsonObject guide) {
        return "g" + guide.get("guider_uid").getAsString();
    }

    private List<JsonObject> tripsOf(String owner) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : trips.get()) {
            if (e.getAsJsonObject().get("owner_id").getAsString().equals(owner)) {
                mine.add(e.getAsJsonObject());
            }
        }
        return mine;
    }

    private static boolean past(JsonObject trip) {
        return trip.get("travel_date").getAsString().compareTo(LocalDate.now().toString()) < 0;
    }

    /** The coursewares of a guide's trips, one per courseware_id. */
    private Map<String, JsonObject> coursewares(String owner) {
        Map<String, JsonObject> list = new LinkedHashMap<>();
        for (JsonObject trip : tripsOf(owner)) {
            String id = trip.get("courseware_id").getAsString();
            if (!list.containsKey(id) && !store.marks.contains("deleted_course:" + trip.get("id").getAsString() + ":" + owner)) {
                JsonObject c = new JsonObject();
                c.addProperty("id", trip.get("id").getAsInt());
                c.addProperty("courseware_id", trip.get("courseware_id").getAsInt());
                c.addProperty("scenic_id", trip.get("scenic_id").getAsInt());
                c.addProperty("room_id", trip.get("room_id").getAsString());
                c.addProperty("owner_id", owner);
                c.addProperty("course_title", trip.get("product_name").getAsString());
                c.addProperty("course_pic", "media/trip_" + trip.get("id").getAsString() + ".png");
                c.addProperty("connect_route_name", trip.get("product_name").getAsString());
                c.addProperty("course_count", 1);
                c.addProperty("edit_url", "media/kejian_" + id + ".html");
                list.put(id, c);
            }
        }
        return list;
    }

    /** The comments (comment/add) on the guide's trips, newest first. */
    private List<JsonObject> commentsOn(String owner) {
        List<String> ids = new ArrayList<>();
        for (JsonObject trip : tripsOf(owner)) {
            ids.add(trip.get("id").getAsString());
        }
        List<JsonObject> found = new ArrayList<>();
        synchronized (store) {
            for (int i = store.comments.size() - 1; i >= 0; i--) {
                JsonObject c = store.comments.get(i);
                if (c.get("reply_to").getAsString().isEmpty() && ids.contains(String.valueOf(c.get("relation_id").getAsString()))) {
                    found.add(c);
                }
            }
        }
        return found;
    }

    private static double score(JsonObject comment) {
        try {
            return Double.parseDouble(comment.get("score").getAsString());
        } catch (RuntimeException e) {
            return 5;
        }
    }

    /** GuideCenterData of the signed-in guide. */
    private JsonObject centre(GuideServer.Request r) {
        if (store.userOf(r.token) == null) {
            return expired();
        }
        JsonObject guide = guide(r);
        if (guide == null) {
            return notGuide();
        }
        String owner = owner(guide);
        int done = 0;
        int coming = 0;
        for (JsonObject trip : tripsOf(owner)) {
            if (past(trip)) {
                done++;
            } else {
                coming++;
            }
        }
        double total = 0;
        List<JsonObject> comments = commentsOn(owner);
        for (JsonObject c : comments) {
            total += score(c);
        }
        JsonObject d = new JsonObject();
        d.addProperty("guider_id", guide.get("guider_uid").getAsString());
        d.addProperty("name", guide.get("nickName").getAsString());
        d.addProperty("telphone", guide.get("telephone").getAsString());
        d.addProperty("avatar_url", guide.has("guider_avatar") ? guide.get("guider_avatar").getAsString() : "media/guider_" + owner + ".png");
        d.addProperty("guider_introduce", guide.has("guider_introduce") ? guide.get("guider_introduce").getAsString() : "");
        d.addProperty("sex", guide.get("gender").getAsString());
        d.addProperty("company", "");
        d.addProperty("score", String.format("%.1f", comments.isEmpty() ? 5.0 : total / comments.size()));
        d.addProperty("group_count", done);
        d.addProperty("un_group_count", coming);
        d.add("tag", new JsonArray());
        d.add("label", new JsonArray());
        d.addProperty("create_route_course_url", "media/create_route_course.html");
        d.addProperty("travel_work_url", "media/travel_work.html");
        d.addProperty("group_count_url", "media/group_count.html");
        d.addProperty("un_group_count_url", "media/un_group_count.html");
        JsonArray list = new JsonArray();
        coursewares(owner).values().forEach(list::add);
        d.add("coursewareList", list);
        Map<Integer, JsonObject> library = new LinkedHashMap<>();
        for (JsonElement e : list) {
            int scenicId = e.getAsJsonObject().get("scenic_id").getAsInt();
            JsonObject scenic = store.byId("scenics", String.valueOf(scenicId));
            JsonObject l = library.computeIfAbsent(scenicId, id -> {
                JsonObject o = new JsonObject();
                o.addProperty("scenic_id", id);
                o.addProperty("name", scenic == null ? "" : scenic.get("name").getAsString());
                o.addProperty("thumbnail_id", "media/scenic_" + id + ".png");
                o.addProperty("jump_url", "media/course_library_" + id + ".html");
                o.addProperty("course_count", 0);
                return o;
            });
            l.addProperty("course_count", l.get("course_count").getAsInt() + 1);
        }
        JsonArray libraries = new JsonArray();
        library.values().forEach(libraries::add);
        d.add("coursewareLibraryList", libraries);
        JsonArray products = new JsonArray();
        for (JsonElement e : store.array("scenics")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject p = new JsonObject();
            p.addProperty("scenic_id", s.get("id").getAsInt());
            p.addProperty("name", s.get("name").getAsString());
            p.addProperty("scenic_name", s.get("name").getAsString());
            p.addProperty("intro_pic_id", "media/scenic_" + s.get("id").getAsString() + ".png");
            p.addProperty("is_museum_online", s.get("is_museum").getAsInt());
            p.addProperty("map_type", s.get("map_type").getAsInt());
            p.addProperty("city_id", s.get("city_id").getAsInt());
            p.addProperty("listen_cnt", s.get("listen_cnt").getAsInt());
            JsonObject city = store.byId("cities", s.get("city_id").getAsString());
            p.addProperty("place", city == null ? "" : city.get("name").getAsString());
            products.add(p);
        }
        d.add("explainProductList", products);
        return Envelope.retrofit(d);
    }

    /** GuideInfoRequest: {"type": "all", "value": {"avatar", "introduce"}}; an empty value leaves the field. */
    private JsonObject edit(GuideServer.Request r) {
        if (store.userOf(r.token) == null) {
            return expired();
        }
        JsonObject guide = guide(r);
        if (guide == null) {
            return notGuide();
        }
        JsonElement value = r.params.get("value");
        if (value == null || !value.isJsonObject()) {
            return Envelope.retrofitError(4000, "缺少修改内容");
        }
        JsonObject v = value.getAsJsonObject();
        if (v.has("avatar") && !v.get("avatar").getAsString().isEmpty()) {
            guide.addProperty("guider_avatar", v.get("avatar").getAsString());
        }
        if (v.has("introduce") && !v.get("introduce").getAsString().isEmpty()) {
            guide.addProperty("guider_introduce", v.get("introduce").getAsString());
        }
        return Envelope.retrofit(new JsonPrimitive("修改成功"));
    }

    /** GuideRankData: the guides by trips led, most first. */
    private JsonObject rank(GuideServer.Request r) {
        Map<String, JsonObject> guides = new LinkedHashMap<>();
        for (JsonElement e : trips.get()) {
            JsonObject trip = e.getAsJsonObject();
            JsonObject g = guides.computeIfAbsent(trip.get("owner_id").getAsString(), owner -> {
                JsonObject o = new JsonObject();
                o.addProperty("guider_id", owner);
                o.addProperty("name", trip.get("userName").getAsString());
                o.addProperty("nick_name", trip.get("userName").getAsString());
                o.addProperty("avatar_url", "media/guider_" + owner + ".png");
                o.addProperty("guider_title", "金牌导游");
                o.addProperty("count", "0");
                return o;
            });
            g.addProperty("count", String.valueOf(Integer.parseInt(g.get("count").getAsString()) + 1));
        }
        List<JsonObject> sorted = new ArrayList<>(guides.values());
        sorted.sort((a, b) -> Integer.compare(Integer.parseInt(b.get("count").getAsString()), Integer.parseInt(a.get("count").getAsString())));
        JsonArray list = new JsonArray();
        sorted.forEach(list::add);
        JsonObject d = new JsonObject();
        d.addProperty("name", "导游排行");
        d.addProperty("title", "导游排行");
        d.addProperty("sub_title", "按带团次数");
        d.addProperty("detail_img", "media/rank_guides.png");
        d.add("rank_list", list);
        return Envelope.retrofit(d);
    }

    /** GuideRankData: the scenic areas of the seed whose names hold "name", each with the guide's coursewares there and its library page. */
    private JsonObject courseLibrary(GuideServer.Request r) {
        JsonObject guide = guide(r);
        String name = r.get("name") == null ? "" : r.get("name");
        JsonArray items = new JsonArray();
        for (JsonElement e : store.array("scenics")) {
            JsonObject s = e.getAsJsonObject();
            if (!s.get("name").getAsString().contains(name)) {
                continue;
            }
            int count = 0;
            if (guide != null) {
                for (JsonObject c : coursewares(owner(guide)).values()) {
                    count += c.get("scenic_id").getAsString().equals(s.get("id").getAsString()) ? 1 : 0;
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("scenic_id", s.get("id").getAsInt());
            item.addProperty("name", s.get("name").getAsString());
            item.addProperty("thumbnail_id", "media/scenic_" + s.get("id").getAsString() + ".png");
            item.addProperty("course_count", count);
            item.addProperty("jump_url", "media/course_library_" + s.get("id").getAsString() + ".html");
            items.add(item);
        }
        int page = r.getInt("page", 1);
        int size = r.getInt("page_size", 20);
        JsonObject d = new JsonObject();
        d.add("items", Api.page(items, page, size));
        d.add("pagination", Api.pagination(items.size(), page, size));
        return Envelope.retrofit(d);
    }

    /** GuiderLineRouteBean: the signed-in guide's coursewares. */
    private JsonObject routeCourses(GuideServer.Request r) {
        if (store.userOf(r.token) == null) {
            return expired();
        }
        JsonObject guide = guide(r);
        JsonArray items = new JsonArray();
        if (guide != null) {
            for (JsonObject c : coursewares(owner(guide)).values()) {
                JsonObject item = c.deepCopy();
                item.addProperty("owner_id", guide.get("guider_uid").getAsInt());
                item.addProperty("room_id", Integer.parseInt(c.get("room_id").getAsString().replaceAll("\\D", "")));
                items.add(item);
            }
        }
        JsonObject d = new JsonObject();
        d.add("items", items);
        d.addProperty("create_route_course_url", "media/create_route_course.html");
        return Envelope.retrofit(d);
    }

    /** ClassDetailEntity: the H5 pages of a courseware (courseware_id), its introduction and its spots. */
    private JsonObject courseDetail(GuideServer.Request r) {
        String id = r.get("courseware_id");
        JsonObject trip = null;
        for (JsonElement e : trips.get()) {
            if (e.getAsJsonObject().get("courseware_id").getAsString().equals(id)) {
                trip = e.getAsJsonObject();
            }
        }
        if (trip == null) {
            return Envelope.retrofitError(4040, "课件不存在");
        }
        JsonObject scenic = store.byId("scenics", trip.get("scenic_id").getAsString());
        JsonArray list = new JsonArray();
        list.add(page(1, trip.get("product_name").getAsString(), "media/kejian_" + id + ".html"));
        if (scenic != null) {
            for (JsonObject spot : Guide.seedSpots(scenic)) {
                list.add(page(list.size() + 1, spot.get("name").getAsString(), "media/kejian_" + id + "_" + spot.get("id").getAsString() + ".html"));
            }
        }
        JsonObject d = new JsonObject();
        d.add("course_list", list);
        return Envelope.retrofit(d);
    }

    private static JsonObject page(int id, String title, String url) {
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("pos", id - 1);
        p.addProperty("title", title);
        p.addProperty("is_h5", 1);
        p.addProperty("h5_url", url);
        p.addProperty("file_url", url);
        p.addProperty("file_type", 1);
        JsonArray download = new JsonArray();
        download.add(url);
        p.add("download_url", download);
        p.add("course", new JsonArray());
        return p;
    }

    /** The guide that a request names (guider_uid), or the signed-in guide. */
    private String ownerOf(GuideServer.Request r) {
        if (r.get("guider_uid") != null && !r.get("guider_uid").isEmpty()) {
            String uid = r.get("guider_uid");
            return uid.startsWith("g") ? uid : "g" + uid;
        }
        JsonObject guide = guide(r);
        return guide == null ? "" : owner(guide);
    }

    /** GuideCommentHeaderData: the count and average scores of the comments on the guide's trips. */
    private JsonObject commentHeader(GuideServer.Request r) {
        List<JsonObject> comments = commentsOn(ownerOf(r));
        double total = 0;
        int good = 0;
        for (JsonObject c : comments) {
            total += score(c);
            good += score(c) >= 4 ? 1 : 0;
        }
        double average = comments.isEmpty() ? 5 : total / comments.size();
        JsonObject d = new JsonObject();
        d.addProperty("num", comments.size());
        d.addProperty("high_quality_num", good);
        d.addProperty("has_img_num", 0);
        for (String name : new String[]{"totality", "knowledge", "interest", "skill", "service", "clothing", "explain"}) {
            d.addProperty(name, average);
        }
        return Envelope.retrofit(d);
    }

    /**
     * ScenicCommentDTO: the comments on the guide's trips of the tab `type` (0 all, 1 newest, 2
     * with pictures, which these comments never carry, 3 the good ones), page by page.
     */
    private JsonObject comments(GuideServer.Request r) {
        List<JsonObject> all = commentsOn(ownerOf(r));
        int type = r.getInt("type", 0);
        boolean goodOnly = type == 3;
        JsonArray items = new JsonArray();
        int good = 0;
        for (JsonObject c : all) {
            good += score(c) >= 4 ? 1 : 0;
            if (type != 2 && (!goodOnly || score(c) >= 4)) {
                JsonObject shown = c.deepCopy();
                JsonArray replies = new JsonArray();
                synchronized (store) {
                    for (JsonObject reply : store.comments) {
                        if (reply.get("reply_to").getAsString().equals(c.get("id").getAsString())) {
                            replies.add(reply.deepCopy());
                        }
                    }
                }
                shown.add("reply_list", replies);
                shown.addProperty("reply_count", replies.size());
                shown.addProperty("is_can_reply", 1);
                items.add(shown);
            }
        }
        JsonArray types = new JsonArray();
        String[] names = {"全部", "好评"};
        int[] counts = {all.size(), good};
        for (int i = 0; i < names.length; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("name", names[i]);
            t.addProperty("count", counts[i]);
            t.addProperty("value", i);
            t.addProperty("ischeck", (i == 1) == goodOnly);
            types.add(t);
        }
        int page = r.getInt("page", 1);
        int size = r.getInt("page_size", 10);
        JsonObject d = new JsonObject();
        d.add("list", Api.page(items, page, size));
        d.add("items", Api.page(items, page, size));
        d.add("order_type", types);
        d.add("pagination", Api.pagination(items.size(), page, size));
        return Envelope.retrofit(d);
    }

    /** GuideRankData: the mini-program code that customers scan to buy through the guide. */
    private JsonObject qrCode(GuideServer.Request r) {
        if (store.userOf(r.token) == null) {
            return expired();
        }
        JsonObject guide = guide(r);
        if (guide == null) {
            return notGuide();
        }
        JsonObject mini = store.seed.getAsJsonObject("mini_program");
        JsonObject d = new JsonObject();
        d.addProperty("title", guide.get("nickName").getAsString() + "的推广码");
        d.addProperty("qr_code_url", "media/qr_" + owner(guide) + ".png");
        d.addProperty("mini_program_name", mini.get("jingqi_mini_name").getAsString());
        d.addProperty("mini_program_url", "pages/index/index?utm=" + owner(guide));
        d.addProperty("mini_program_title", "跟着" + guide.get("nickName").getAsString() + "去旅行");
        d.addProperty("mini_program_desc", "扫码查看线路");
        d.addProperty("mini_program_pic", "media/qr_cover_" + owner(guide) + ".png");
        return Envelope.retrofit(d);
    }

    /** The guide's retail orders: none, as no order is ever paid. */
    private JsonArray retail(JsonObject guide) {
        JsonArray list = new JsonArray();
        for (List<JsonObject> orders : store.orders.values()) {
            for (JsonObject o : orders) {
                if (o.get("pay_status").getAsInt() == 1 && owner(guide).equals(o.has("utm") ? o.get("utm").getAsString() : "")) {
                    list.add(o);
                }
            }
        }
        return list;
    }

    private static JsonObject sums(JsonArray orders) {
        double amount = 0;
        for (JsonElement o : orders) {
            amount += o.getAsJsonObject().get("pay_price").getAsDouble();
        }
        JsonObject item = new JsonObject();
        item.addProperty("fx_amount", String.format("%.2f", amount));
        item.addProperty("get_amount", String.format("%.2f", amount / 10));
        item.addProperty("count", String.valueOf(orders.size()));
        return item;
    }

    /** GuideRankData: the guide's retail earnings, in all and today. */
    private JsonObject retailTotal(GuideServer.Request r) {
        if (store.userOf(r.token) == null) {
            return expired();
        }
        JsonObject guide = guide(r);
        if (guide == null) {
            return notGuide();
        }
        JsonArray all = retail(guide);
        JsonArray today = new JsonArray();
        for (JsonElement o : all) {
            if (o.getAsJsonObject().get("create_time").getAsString().startsWith(LocalDate.now().toString())) {
                today.add(o);
            }
        }
        JsonObject d = new JsonObject();
        d.add("all_data", sums(all));
        d.add("today_data", sums(today));
        d.addProperty("un_use_amount", sums(all).get("get_amount").getAsString());
        d.addProperty("count", String.valueOf(all.size()));
        return Envelope.retrofit(d);
    }

    /** GuideRankData: the guide's retail orders of a month ("2026-03"), page by page. */
    private JsonObject retailOrders(GuideServer.Request r) {
        if (store.userOf(r.token) == null) {
            return expired();
        }
        JsonObject guide = guide(r);
        if (guide == null) {
            return notGuide();
        }
        String month = r.get("month") == null ? "" : r.get("month");
        JsonArray items = new JsonArray();
        for (JsonElement o : retail(guide)) {
            if (o.getAsJsonObject().get("create_time").getAsString().startsWith(month)) {
                items.add(o);
            }
        }
        int page = r.getInt("page", 1);
        int size = r.getInt("page_size", 20);
        JsonObject d = new JsonObject();
        d.add("items", Api.page(items, page, size));
        d.add("pagination", Api.pagination(items.size(), page, size));
        return Envelope.retrofit(d);
    }

    /** GuideRankData: the guide's customers, the travellers of the guide's trips, each once. */
    private JsonObject customers(GuideServer.Request r) {
        if (store.userOf(r.token) == null) {
            return expired();
        }
        JsonObject guide = guide(r);
        if (guide == null) {
            return notGuide();
        }
        Map<String, JsonObject> people = new LinkedHashMap<>();
        for (JsonObject trip : tripsOf(owner(guide))) {
            for (JsonElement m : trip.getAsJsonArray("members")) {
                for (JsonObject u : store.users.values()) {
                    if (u.get("uid").getAsString().equals(m.getAsString()) && !people.containsKey(m.getAsString())) {
                        JsonObject p = new JsonObject();
                        String phone = u.get("telephone").getAsString();
                        p.addProperty("nick_name", u.get("nickName").getAsString());
                        p.addProperty("avatar_url", "media/avatar_" + m.getAsString() + ".png");
                        p.addProperty("telephone", phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4));
                        p.addProperty("date", trip.get("travel_date").getAsString());
                        people.put(m.getAsString(), p);
                    }
                }
            }
        }
        JsonArray items = new JsonArray();
        people.values().forEach(items::add);
        int page = r.getInt("page", 1);
        int size = r.getInt("page_size", 20);
        JsonObject d = new JsonObject();
        d.add("items", Api.page(items, page, size));
        d.add("pagination", Api.pagination(items.size(), page, size));
        d.addProperty("count", String.valueOf(items.size()));
        d.addProperty("new_count", "0");
        return Envelope.retrofit(d);
    }
}
