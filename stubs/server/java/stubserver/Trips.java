package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * The trips of the server stand-in beyond the home page: a traveller's trip cards, a trip's
 * detail and sign-in, and a guide's work orders (the trips whose owner_id is "g" + the guide's
 * guider_uid). Sign-ins, closed cards and read tips are state that requests change.
 */
final class Trips {

    private final Store store;
    /** The seed trips dated from today (Api's trips()). */
    private final Supplier<JsonArray> trips;

    Trips(Store store, Supplier<JsonArray> trips) {
        this.store = store;
        this.trips = trips;
    }

    void register(Map<String, Function<GuideServer.Request, JsonObject>> routes) {
        routes.put("gold_tour/get_travel_card", this::travelCards);
        routes.put("gold_tour/close_travel_card", this::closeCard);
        routes.put("gold_tour/get_travel_detail", this::travelDetail);
        routes.put("gold_tour/sign", this::sign);
        routes.put("gold_tour/get_guider_travel_card_list", this::workOrders);
        routes.put("v1/gold_tour/get_guider_travel_detail", this::workOrderDetail);
        routes.put("v1/gold_tour/read_tour", this::readTips);
        routes.put("v1/gold_tour/user_tour_route", this::tourRoute);
        routes.put("v1/gold_tour/user_tour_status", this::tourStatus);
        routes.put("whiteboard/userSign", this::signCount);
        routes.put("v1/gold_tour/get_sign_count", this::signCount);
    }

    private static JsonObject expired() {
        return Envelope.retrofitError(Envelope.TOKEN_EXPIRED, "登录已过期，请重新登录");
    }

    private JsonObject trip(String id) {
        for (JsonElement e : trips.get()) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean isMember(JsonObject trip, String uid) {
        for (JsonElement m : trip.getAsJsonArray("members")) {
            if (m.getAsString().equals(uid)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isGuide(JsonObject trip, JsonObject user) {
        return user.has("guider_uid") && trip.get("owner_id").getAsString().equals("g" + user.get("guider_uid").getAsString());
    }

    /** Whether the user signed in for the trip (the seed's is_sign, or a gold_tour/sign since). */
    private boolean signed(JsonObject trip, String uid) {
        return trip.get("is_sign").getAsInt() == 1 || store.marks.contains("sign:" + trip.get("id").getAsString() + ":" + uid);
    }

    /** travel_detail_status: 1 before the trip's day, 2 sign-in open on its day, 3 signed, 4 ended (the day is past). */
    private int status(JsonObject trip, String uid) {
        int day = trip.get("travel_date").getAsString().compareTo(java.time.LocalDate.now().toString());
        return day < 0 ? 4 : signed(trip, uid) ? 3 : day == 0 ? 2 : 1;
    }

    /** A seed id as the number the app reads ("r501" is room 501, "g1" the guide 1). */
    static int number(JsonObject trip, String name) {
        return Integer.parseInt(trip.get(name).getAsString().replaceAll("\\D", ""));
    }

    private int peopleCount(JsonObject trip) {
        return trip.getAsJsonArray("members").size();
    }

    /** TripCardData: the cards of the user's coming trips (guides: their own), closed ones left out. */
    private JsonObject travelCards(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return expired();
        }
        String uid = user.get("uid").getAsString();
        String today = java.time.LocalDate.now().toString();
        JsonArray list = new JsonArray();
        for (JsonElement e : trips.get()) {
            JsonObject trip = e.getAsJsonObject();
            boolean mine = isMember(trip, uid) || isGuide(trip, user);
            if (mine && trip.get("travel_date").getAsString().compareTo(today) >= 0
                    && !store.marks.contains("closed:" + trip.get("id").getAsString() + ":" + uid)) {
                JsonObject card = new JsonObject();
                card.addProperty("id", trip.get("id").getAsInt());
                card.addProperty("product_name", trip.get("product_name").getAsString());
                card.addProperty("travel_date", trip.get("travel_date").getAsString());
                card.addProperty("travel_date_week_day", trip.get("travel_date_week_day").getAsString());
                card.addProperty("collection_time_str", trip.get("collection_time").getAsString());
                card.addProperty("collection_place", trip.get("collection_place").getAsString());
                card.addProperty("collection_people_count_str", peopleCount(trip) + "人");
                card.addProperty("courseware_id", trip.get("courseware_id").getAsInt());
                card.addProperty("is_order", isMember(trip, uid) ? 1 : 0);
                card.addProperty("is_end", 0);
                card.addProperty("is_end_str", "");
                card.addProperty("status", signed(trip, uid) ? 2 : 1);
                card.addProperty("comment_url", "media/comment_agreement.html");
                list.add(card);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_teacher", user.has("is_guider") ? user.get("is_guider").getAsInt() : 0);
        data.add("list", list);
        return Envelope.retrofit(data);
    }

    private JsonObject closeCard(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return expired();
        }
        if (trip(r.get("id")) == null) {
            return Envelope.retrofitError(4040, "行程不存在");
        }
        store.marks.add("closed:" + r.get("id") + ":" + user.get("uid").getAsString());
        return Envelope.done("已关闭行程卡");
    }

    /** TripDetailData of a trip of the user. */
    private JsonObject travelDetail(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return expired();
        }
        JsonObject trip = trip(r.get("id"));
        if (trip == null) {
            return Envelope.retrofitError(4040, "行程不存在");
        }
        String uid = user.get("uid").getAsString();
        JsonObject scenic = store.byId("scenics", trip.get("scenic_id").getAsString());
        JsonObject d = new JsonObject();
        d.addProperty("card_id", trip.get("id").getAsString());
        d.addProperty("scenic_id", trip.get("scenic_id").getAsString());
        d.addProperty("scenic_name", scenic == null ? "" : scenic.get("name").getAsString());
        d.addProperty("is_museum", scenic != null && scenic.get("is_museum").getAsString().equals("1") ? 1 : 0);
        d.addProperty("lat", scenic == null ? "0" : scenic.get("lat").getAsString());
        d.addProperty("lng", scenic == null ? "0" : scenic.get("lng").getAsString());
        d.addProperty("address", scenic == null ? "" : scenic.get("address").getAsString());
        JsonObject meet = new JsonObject();
        meet.addProperty("lat", scenic == null ? 0 : scenic.get("lat").getAsDouble());
        meet.addProperty("lng", scenic == null ? 0 : scenic.get("lng").getAsDouble());
        d.add("collection_coordinate", meet);
        d.addProperty("product_title", trip.get("product_name").getAsString());
        d.addProperty("product_introduce", scenic == null ? "" : scenic.get("intro").getAsString());
        d.addProperty("product_cover_pic", "media/trip_" + trip.get("id").getAsString() + ".png");
        d.addProperty("product_detail_pic", "media/trip_detail_" + trip.get("id").getAsString() + ".png");
        d.addProperty("guider_name", trip.get("userName").getAsString());
        d.addProperty("guider_avatar_url", "media/guider_" + trip.get("owner_id").getAsString() + ".png");
        d.addProperty("guider_title", "金牌导游");
        d.addProperty("guider_telphone", "13900000001");
        d.addProperty("tour_guider_uid", trip.get("owner_id").getAsString());
        d.addProperty("owner_id", number(trip, "owner_id"));
        d.addProperty("room_id", number(trip, "room_id"));
        d.addProperty("courseware_id", trip.get("courseware_id").getAsString());
        d.addProperty("assistant_name", trip.get("assistant_name").getAsString());
        d.addProperty("assistant_telphone", trip.get("assistant_phone").getAsString());
        d.addProperty("collection_time", trip.get("travel_date").getAsString() + " " + trip.get("collection_time").getAsString());
        d.addProperty("collection_place", trip.get("collection_place").getAsString());
        d.addProperty("business_time", "08:00-17:30");
        d.addProperty("travel_tips", "请提前十分钟到达集合地点。");
        d.addProperty("weather", "晴");
        d.addProperty("is_peer", isMember(trip, uid) ? 0 : 1);
        d.addProperty("travel_detail_status", status(trip, uid));
        d.addProperty("comment_url", "media/comment_agreement.html");
        d.addProperty("info_text", trip.get("product_name").getAsString());
        d.add("traffic_line", new JsonArray());
        return Envelope.retrofit(d);
    }

    /** Signs the user in for a trip that they take part in ("id", or "card_id" as the guide screen sends it). */
    private JsonObject sign(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return expired();
        }
        JsonObject trip = trip(r.get("id") != null ? r.get("id") : r.get("card_id"));
        if (trip == null) {
            return Envelope.retrofitError(4040, "行程不存在");
        }
        String uid = user.get("uid").getAsString();
        if (!isMember(trip, uid)) {
            return Envelope.retrofitError(4012, "您不在该行程中");
        }
        store.marks.add("sign:" + trip.get("id").getAsString() + ":" + uid);
        return Envelope.done("签到成功");
    }

    /** AllWorkOrderData: the guide's trips, page by page. */
    private JsonObject workOrders(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return expired();
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : trips.get()) {
            JsonObject trip = e.getAsJsonObject();
            if (isGuide(trip, user)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", trip.get("id").getAsInt());
                o.addProperty("product_name", trip.get("product_name").getAsString());
                o.addProperty("travel_date", trip.get("travel_date").getAsString());
                o.addProperty("travel_date_week_day", trip.get("travel_date_week_day").getAsString());
                o.addProperty("collection_people_count_str", peopleCount(trip) + "人");
                o.addProperty("collection_time_str", trip.get("collection_time").getAsString());
                list.add(o);
            }
        }
        int page = r.getInt("page", 1);
        int size = r.getInt("page_size", 20);
        JsonObject data = new JsonObject();
        data.add("list", Api.page(list, page, size));
        data.add("pagination", Api.pagination(list.size(), page, size));
        return Envelope.retrofit(data);
    }

    /** WorkOrderDetailData of one of the guide's trips, its travellers and whether the tips were read. */
    private JsonObject workOrderDetail(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return expired();
        }
        JsonObject trip = trip(r.get("id"));
        if (trip == null || !isGuide(trip, user)) {
            return Envelope.retrofitError(4040, "工单不存在");
        }
        String id = trip.get("id").getAsString();
        JsonObject d = new JsonObject();
        d.addProperty("id", trip.get("id").getAsInt());
        d.addProperty("room_id", number(trip, "room_id"));
        d.addProperty("owner_id", number(trip, "owner_id"));
        d.addProperty("courseware_id", trip.get("courseware_id").getAsString());
        d.addProperty("courseware_name", trip.get("product_name").getAsString());
        d.addProperty("product_name", trip.get("product_name").getAsString());
        d.addProperty("group_date", trip.get("travel_date").getAsString());
        d.addProperty("scenic_id", trip.get("scenic_id").getAsString());
        d.addProperty("guider_teacher_uid", trip.get("owner_id").getAsString());
        d.addProperty("collection_time", trip.get("travel_date").getAsString() + " " + trip.get("collection_time").getAsString());
        d.addProperty("collection_time_str", trip.get("collection_time").getAsString());
        d.addProperty("collection_time_stamp", java.time.LocalDateTime.parse(trip.get("travel_date").getAsString() + "T"
                + trip.get("collection_time").getAsString()).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli() / 1000);
        d.addProperty("collection_place", trip.get("collection_place").getAsString());
        d.addProperty("collection_people_count_str", peopleCount(trip) + "人");
        d.addProperty("assistant_name", trip.get("assistant_name").getAsString());
        d.addProperty("assistant_phone", trip.get("assistant_phone").getAsString());
        d.addProperty("is_read_text", store.marks.contains("read:" + id) ? 1 : 0);
        d.addProperty("can_read_text", "请提醒游客带好证件。");
        d.addProperty("status", trip.get("is_today").getAsInt() == 1 ? 1 : 0);
        d.addProperty("remark", "");
        JsonArray people = new JsonArray();
        for (JsonElement m : trip.getAsJsonArray("members")) {
            JsonObject member = null;
            for (JsonObject u : store.users.values()) {
                if (u.get("uid").getAsString().equals(m.getAsString())) {
                    member = u;
                }
            }
            if (member != null) {
                JsonObject p = new JsonObject();
                p.addProperty("name", member.get("nickName").getAsString());
                p.addProperty("telphone", member.get("telephone").getAsString());
                p.addProperty("package", trip.get("product_name").getAsString());
                p.addProperty("key", people.size());
                p.addProperty("people_count_str", "1人");
                p.addProperty("desc", signed(trip, m.getAsString()) ? "已签到" : "未签到");
                JsonArray travellers = new JsonArray();
                JsonObject t = new JsonObject();
                t.addProperty("name", member.get("nickName").getAsString());
                t.addProperty("phone", member.get("telephone").getAsString());
                t.addProperty("card_no", "");
                travellers.add(t);
                p.add("traveler", travellers);
                people.add(p);
            }
        }
        d.add("people_list", people);
        return Envelope.retrofit(d);
    }

    /** Marks a trip's tips (group_id) as read by its guide. */
    private JsonObject readTips(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return expired();
        }
        JsonObject trip = trip(r.get("group_id"));
        if (trip == null || !isGuide(trip, user)) {
            return Envelope.retrofitError(4040, "工单不存在");
        }
        store.marks.add("read:" + trip.get("id").getAsString());
        return Envelope.done("已签收");
    }

    /** A trip of the user (as traveller or guide) by card_id, or null. */
    private JsonObject ownTrip(GuideServer.Request r, JsonObject user) {
        JsonObject trip = trip(r.get("card_id"));
        return trip != null && (isMember(trip, user.get("uid").getAsString()) || isGuide(trip, user)) ? trip : null;
    }

    /** ScenicDetailEntity of the trip's scenic area, for the guided tour (locked spots stay locked), its room titled as the trip. */
    private JsonObject tourRoute(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return expired();
        }
        JsonObject trip = ownTrip(r, user);
        JsonObject scenic = trip == null ? null : store.byId("scenics", trip.get("scenic_id").getAsString());
        if (scenic == null) {
            return Envelope.retrofitError(4040, "行程不存在");
        }
        JsonObject entity = new JsonObject();
        entity.add("scenic", new Guide(store).detail(scenic, user));
        Guide.encryptLocked(entity.getAsJsonObject("scenic"));
        JsonObject room = new JsonObject();
        room.addProperty("title", trip.get("product_name").getAsString());
        entity.add("room_data", room);
        entity.addProperty("refreshKey", trip.get("id").getAsString());
        entity.addProperty("data_count", 1);
        return Envelope.retrofit(entity);
    }

    /** SignStatusEntity: the times in seconds of the trip's tour (gathering, may start 30 minutes before, three hours long). */
    private JsonObject tourStatus(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return expired();
        }
        JsonObject trip = ownTrip(r, user);
        if (trip == null) {
            return Envelope.retrofitError(4040, "行程不存在");
        }
        long gather = java.time.LocalDateTime.parse(trip.get("travel_date").getAsString() + "T" + trip.get("collection_time").getAsString())
                .atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
        JsonObject status = new JsonObject();
        status.addProperty("collection_time", gather);
        status.addProperty("can_start_time", gather - 30 * 60L);
        status.addProperty("explain_start_time", gather);
        status.addProperty("explain_end_time", gather + 3 * 3600L);
        status.addProperty("explain_hour", "3小时");
        long ahead = Math.max(0, (gather - System.currentTimeMillis() / 1000) / 60L);
        status.addProperty("txt_ahead_time", ahead + "分钟");
        status.addProperty("travel_detail_status", status(trip, user.get("uid").getAsString()));
        return Envelope.retrofit(status);
    }

    /** UserSignBean: the user's whiteboard signature (the uid signed with the server's key), and how many trips the user signed in for. */
    private JsonObject signCount(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return expired();
        }
        int count = 0;
        for (JsonElement e : trips.get()) {
            count += isMember(e.getAsJsonObject(), user.get("uid").getAsString()) && signed(e.getAsJsonObject(), user.get("uid").getAsString()) ? 1 : 0;
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("sign", GuideServer.des(javax.crypto.Cipher.ENCRYPT_MODE, user.get("uid").getAsString()));
        bean.addProperty("sign_count", count);
        return Envelope.retrofit(bean);
    }
}
