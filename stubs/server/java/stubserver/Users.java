package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/**
 * More of the user's pages on the server stand-in: checking the SMS code of the phone before
 * changing it, the kinds of favourites, the user's own comments, the signed trip agreement, a
 * guide's availability calendar, the VIP products (bought only by payment, so nobody is a VIP),
 * the tour orders (never paid, so never refunded), courseware deletion and the activity list.
 */
final class Users {

    /** The favourite kinds that the app sends as "type", with their names. */
    private static final String[][] FAVOURITE_KINDS = {{"1", "景区"}, {"20", "展览"}, {"21", "视频"}, {"22", "专题"}, {"13", "FM"}};

    private final Store store;
    private final Exhibits exhibits;
    private final Guide guide;

    Users(Store store, Exhibits exhibits, Guide guide) {
        this.store = store;
        this.exhibits = exhibits;
        this.guide = guide;
    }

    void register(Map<String, Function<GuideServer.Request, JsonObject>> routes) {
        routes.put("member_login/check_mobile", this::checkMobile);
        routes.put("favorite/fav_type_list", this::favouriteKinds);
        routes.put("user/comment", this::myComments);
        routes.put("v1/gold_tour/user_card_sign_name", this::signAgreement);
        routes.put("tour_appointment/get", this::appointments);
        routes.put("tour_appointment/add", this::addAppointments);
        routes.put("tour_appointment/edit", this::editAppointment);
        routes.put("member_vip/product_list", this::vipProducts);
        routes.put("app_vip/get_vip_list", this::vipHome);
        routes.put("member_vip/get_vip_discount", this::vipDiscount);
        routes.put("gold_tour/get_order_list", this::tourOrders);
        routes.put("v1/tour_order/list", this::tourOrders);
        routes.put("v1/tour_order/get_product_buy", r -> orderState(r, false));
        routes.put("v1/tour_order/get_refund_info", r -> orderState(r, true));
        routes.put("v1/tour_order/refund", this::refund);
        routes.put("gold_tour/del_course", this::deleteCourse);
        routes.put("home/get_home_activity_list", this::activities);
        routes.put("download/manager", this::downloadZips);
        routes.put("favorite/check", this::checkFavouriteLite);
        routes.put("feedback/add", this::correctionLite);
        routes.put("purse/recharge/data", this::purseLite);
        routes.put("download/get_download_list", r -> downloads(r, null, null));
        routes.put("download/get_country_list", r -> downloads(r, null, null));
        routes.put("download/get_city_list", r -> downloads(r, r.get("country_id"), null));
        routes.put("download/get_scenic_list", r -> downloads(r, null, r.get("city_id")));
    }

    private static JsonObject expired() {
        return Envelope.retrofitError(Envelope.TOKEN_EXPIRED, "登录已过期，请重新登录");
    }

    /** Checks the code sent to the signed-in user's own phone (the first step of changing it). */
    private JsonObject checkMobile(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return expired();
        }
        String phone = r.get("telephone");
        if (phone == null || !phone.equals(user.get("telephone").getAsString())) {
            return Envelope.retrofitError(4005, "手机号与当前账号不一致");
        }
        if (!store.takeSmsCode(phone, r.get("captcha"))) {
            return Envelope.retrofitError(4006, "验证码错误");
        }
        return Envelope.retrofit(new JsonPrimitive("验证成功"));
    }

    /** The name of a kind of thing ("type"), as the favourite kinds list it. */
    private static String kindName(String type) {
        for (String[] kind : FAVOURITE_KINDS) {
            if (kind[0].equals(type)) {
                return kind[1];
            }
        }
        return "其他";
    }

    /**
     * What the app's lists show of a thing of a kind ("type") and id: title, picture and place of a
     * scenic area (1), an exhibition (20; 4 where a comment is on it) or a video (21); a guide's card
     * (16, by guider_uid); a trip's title ("tour", whose evaluations the guide centre lists).
     */
    static JsonObject thing(Store store, String type, String id) {
        JsonObject t = new JsonObject();
        t.addProperty("title", "");
        t.addProperty("img_url", "media/thing_" + type + "_" + id + ".png");
        t.addProperty("country_name", "");
        t.addProperty("province_name", "");
        boolean exhibition = type.equals("20") || type.equals("4");
        JsonObject x = store.byId(type.equals("1") ? "scenics" : exhibition ? "exhibitions" : type.equals("tour") ? "trips" : "videos", id);
        if (x != null && (type.equals("1") || exhibition)) {
            JsonObject city = store.byId("cities", x.get("city_id").getAsString());
            t.addProperty("title", x.get("name").getAsString());
            t.addProperty("country_name", city.get("country").getAsString());
            t.addProperty("province_name", city.get("name").getAsString());
            if (type.equals("1")) {
                t.addProperty("img_url", "media/scenic_" + id + ".png");
                t.addProperty("bpots_cnt", String.valueOf(Guide.seedSpots(x).size()));
            } else {
                JsonObject museum = store.byId("scenics", x.get("museum_id").getAsString());
                t.addProperty("img_url", "media/exhibition_" + id + ".png");
                t.addProperty("museum", (museum == null ? city : museum).get("name").getAsString());
                t.addProperty("sdate", x.get("start_time").getAsString());
            }
        } else if (x != null && type.equals("21")) {
            t.addProperty("title", x.get("title").getAsString());
            t.addProperty("img_url", "media/video_" + id + ".png");
        } else if (x != null && type.equals("tour")) {
            t.addProperty("title", x.get("product_name").getAsString());
        } else if (type.equals("16")) {
            for (JsonObject user : store.users.values()) {
                if (user.has("guider_uid") && user.get("guider_uid").getAsString().equals(id)) {
                    t.addProperty("guider_uid", id);
                    t.addProperty("nickname", user.get("nickName").getAsString());
                    t.addProperty("avatar_url", "media/guider_g" + id + ".png");
                    t.addProperty("is_certificated", 1);
                    t.addProperty("type", "认证导游");
                    t.addProperty("guider_slogan", user.has("guider_introduce") ? user.get("guider_introduce").getAsString() : "金牌导游");
                    t.add("tags", new JsonArray());
                }
            }
        }
        return t;
    }

    /** TitleTypeListDto: each kind of favourite with the signed-in user's count. */
    private JsonObject favouriteKinds(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return expired();
        }
        List<String> mine = store.favourites.getOrDefault(user.get("uid").getAsString(), Collections.<String>emptyList());
        JsonArray items = new JsonArray();
        for (String[] kind : FAVOURITE_KINDS) {
            int n = 0;
            for (String key : mine) {
                n += key.startsWith(kind[0] + ":") ? 1 : 0;
            }
            JsonObject t = new JsonObject();
            t.addProperty("name", kind[1]);
            t.addProperty("type", kind[1]);
            t.addProperty("type_id", Integer.parseInt(kind[0]));
            t.addProperty("num", n);
            t.addProperty("total", n);
            t.addProperty("comment_count", n);
            t.addProperty("ischeck", items.size() == 0);
            items.add(t);
        }
        JsonObject dto = new JsonObject();
        dto.add("items", items);
        return Envelope.retrofit(dto);
    }

    /**
     * CommentDto: the signed-in user's comments of a type (0: all), newest first, each with the commented
     * thing's title and picture, its like count and whether the user likes it; with the counts by type.
     */
    private JsonObject myComments(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return expired();
        }
        String type = r.get("type");
        boolean all = type == null || type.isEmpty() || type.equals("0");
        JsonArray items = new JsonArray();
        Map<String, Integer> counts = new LinkedHashMap<>();
        synchronized (store) {
            for (int i = store.comments.size() - 1; i >= 0; i--) {
                JsonObject c = store.comments.get(i);
                if (!c.get("user_id").getAsString().equals(user.get("uid").getAsString())) {
                    continue;
                }
                String kind = c.get("obj_type_id").getAsString();
                counts.merge(kind, 1, Integer::sum);
                if (all || kind.equals(type)) {
                    JsonObject shown = c.deepCopy();
                    List<String> likers = store.likes.getOrDefault("comment:" + c.get("id").getAsString(), Collections.<String>emptyList());
                    JsonObject target = thing(store, kind, c.get("relation_id").getAsString());
                    shown.addProperty("headimg", c.get("head_img").getAsString());
                    shown.addProperty("upvote_cnt", String.valueOf(likers.size()));
                    shown.addProperty("like_count", likers.size());
                    shown.addProperty("is_like", likers.contains(user.get("uid").getAsString()) ? 1 : 0);
                    shown.addProperty("target_title", target.get("title").getAsString());
                    shown.addProperty("target_img_url", target.get("img_url").getAsString());
                    items.add(shown);
                }
            }
        }
        JsonArray types = new JsonArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JsonObject t = new JsonObject();
            t.addProperty("name", kindName(e.getKey()));
            t.addProperty("type", e.getKey());
            t.addProperty("comment_count", e.getValue());
            t.addProperty("num", e.getValue());
            t.addProperty("ischeck", e.getKey().equals(type));
            types.add(t);
        }
        int page = r.getInt("page", 1);
        int size = r.getInt("page_size", 20);
        JsonObject dto = new JsonObject();
        dto.add("comment", Api.page(items, page, size));
        dto.add("type_list", types);
        dto.add("pagination", Api.pagination(items.size(), page, size));
        return Envelope.retrofit(dto);
    }

    /** UploadSignBean: the traveller's signed agreement (file_url, an uploaded file) kept for a trip (card_id). */
    private JsonObject signAgreement(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return expired();
        }
        String file = r.get("file_url");
        if (file == null || file.isEmpty() || !store.uploads.containsKey(file)) {
            return Envelope.retrofitError(4010, "请先上传签名");
        }
        boolean member = false;
        for (JsonElement e : store.array("trips")) {
            JsonObject trip = e.getAsJsonObject();
            member |= trip.get("id").getAsString().equals(r.get("card_id"))
                    && trip.getAsJsonArray("members").contains(new JsonPrimitive(user.get("uid").getAsString()));
        }
        if (!member) {
            return Envelope.retrofitError(4012, "您不在该行程中");
        }
        store.marks.add("signname:" + r.get("card_id") + ":" + user.get("uid").getAsString() + ":" + file + ":" + LocalDate.now());
        return Envelope.done("签名已保存");
    }

    // ---- a guide's availability -------------------------------------------------------------

    private List<JsonObject> appointmentsOf(JsonObject user) {
        return store.appointments.computeIfAbsent(user.get("uid").getAsString(), k -> new CopyOnWriteArrayList<>());
    }

    /** "2026-3" or "2026-03" as a year and month, or null. */
    private static int[] month(String text) {
        try {
            String[] p = text.split("-");
            return new int[]{Integer.parseInt(p[0]), Integer.parseInt(p[1])};
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** TripDateInfo: the guide's declared days of a month. */
    private JsonObject appointments(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return expired();
        }
        int[] month = month(String.valueOf(r.get("month")));
        if (month == null) {
            return Envelope.retrofitError(4000, "月份格式不正确");
        }
        JsonArray list = new JsonArray();
        for (JsonObject a : appointmentsOf(user)) {
            LocalDate day = LocalDate.parse(a.get("date").getAsString());
            if (day.getYear() == month[0] && day.getMonthValue() == month[1]) {
                JsonObject shown = a.deepCopy();
                shown.addProperty("is_today", day.equals(LocalDate.now()) ? 1 : 0);
                list.add(shown);
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("type", 0);
        info.add("list", list);
        return Envelope.retrofit(info);
    }

    /** The app's dates, "2026-1-5" as well as "2026-01-05". */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-M-d");

    /** Declares the guide available on each day from date_start to date_end (time_type, mark); a declared day is replaced. */
    private JsonObject addAppointments(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return expired();
        }
        LocalDate from;
        LocalDate to;
        try {
            from = LocalDate.parse(r.get("date_start"), DAY);
            to = r.get("date_end") == null || r.get("date_end").isEmpty() ? from : LocalDate.parse(r.get("date_end"), DAY);
        } catch (RuntimeException e) {
            return Envelope.retrofitError(4000, "日期格式不正确");
        }
        if (to.isBefore(from) || from.isBefore(LocalDate.now())) {
            return Envelope.retrofitError(4000, "请选择今天以后的日期");
        }
        List<JsonObject> mine = appointmentsOf(user);
        for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
            String date = day.toString();
            mine.removeIf(a -> a.get("date").getAsString().equals(date));
            JsonObject a = new JsonObject();
            a.addProperty("appointment_id", store.nextId());
            a.addProperty("date", date);
            a.addProperty("time_type", r.getInt("time_type", 1));
            a.addProperty("mark", r.get("mark") == null ? "" : r.get("mark"));
            a.addProperty("status", 1);
            a.addProperty("audit_desc", "");
            mine.add(a);
        }
        return Envelope.done("提交成功");
    }

    /** Changes (operation_type 1: time_type, mark) or withdraws (2) one declared day (appointment_id). */
    private JsonObject editAppointment(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return expired();
        }
        for (JsonObject a : appointmentsOf(user)) {
            if (a.get("appointment_id").getAsInt() == r.getInt("appointment_id", -1)) {
                if (r.getInt("operation_type", 1) == 2) {
                    appointmentsOf(user).remove(a);
                } else {
                    a.addProperty("time_type", r.getInt("time_type", a.get("time_type").getAsInt()));
                    if (r.get("mark") != null) {
                        a.addProperty("mark", r.get("mark"));
                    }
                    if (r.get("declare_desc") != null) {
                        a.addProperty("audit_desc", r.get("declare_desc"));
                    }
                }
                return Envelope.done("修改成功");
            }
        }
        return Envelope.retrofitError(4040, "预约不存在");
    }

    // ---- VIP ------------------------------------------------------------------------------------

    private JsonArray vipList() {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.array("vip_products")) {
            JsonObject v = e.getAsJsonObject();
            JsonObject p = new JsonObject();
            p.addProperty("id", v.get("id").getAsInt());
            p.addProperty("product_no", v.get("product_no").getAsString());
            p.addProperty("member_name", v.get("name").getAsString());
            p.addProperty("price", v.get("price").getAsString());
            p.addProperty("sell_price", v.get("sell_price").getAsString());
            p.addProperty("discount_price", v.get("sell_price").getAsString());
            p.addProperty("obj_type", 4);
            p.addProperty("is_combination", 0);
            p.addProperty("img_url", "media/vip_" + v.get("id").getAsString() + ".png");
            p.addProperty("icon", "media/vip_icon_" + v.get("id").getAsString() + ".png");
            p.addProperty("url", "media/member_vip_center.html");
            p.addProperty("product_url", "media/member_vip_center.html");
            p.add("combination_product", new JsonArray());
            list.add(p);
        }
        return list;
    }

    /** Member_vipBean: the VIP products. */
    private JsonObject vipProducts(GuideServer.Request r) {
        JsonObject bean = new JsonObject();
        bean.add("product_vip_list", vipList());
        bean.add("ad_vip_list", new JsonArray());
        return Envelope.retrofit(bean);
    }

    /** VipHomeEntity: the VIP products, the questions, and the user's VIP records (none: nothing is paid). */
    private JsonObject vipHome(GuideServer.Request r) {
        JsonObject bean = new JsonObject();
        bean.add("product_vip_list", vipList());
        JsonArray questions = new JsonArray();
        JsonObject q = new JsonObject();
        q.addProperty("title", "会员有什么权益？");
        q.addProperty("desc", "会员期内可收听全部景区讲解。");
        questions.add(q);
        bean.add("common_problem", questions);
        bean.add("vip_record_list", new JsonArray());
        JsonObject config = new JsonObject();
        config.addProperty("activity_time", "会员活动长期有效");
        config.addProperty("discoun_overdue_text", "");
        config.addProperty("is_vip_renew", 0);
        config.addProperty("banner_url", "media/vip_banner.png");
        config.addProperty("bg_url", "media/vip_bg.png");
        config.addProperty("bg_color", "#F5E6C8");
        bean.add("vip_page_config", config);
        return Envelope.retrofit(bean);
    }

    /** VipRenewDiscount: the first VIP product at its price; no renewal discount, as the user holds no VIP. */
    private JsonObject vipDiscount(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return expired();
        }
        JsonArray list = vipList();
        if (list.size() == 0) {
            return Envelope.retrofitError(4040, "暂无会员产品");
        }
        JsonObject p = list.get(0).getAsJsonObject();
        JsonObject d = new JsonObject();
        d.addProperty("member_name", p.get("member_name").getAsString());
        d.addProperty("icon", p.get("icon").getAsString());
        d.addProperty("img_url", p.get("img_url").getAsString());
        d.addProperty("product_url", p.get("product_url").getAsString());
        d.addProperty("product_no", p.get("product_no").getAsString());
        d.addProperty("obj_id", p.get("id").getAsInt());
        d.addProperty("obj_type", "4");
        d.addProperty("price", Float.parseFloat(p.get("price").getAsString()));
        d.addProperty("sell_price", Float.parseFloat(p.get("sell_price").getAsString()));
        d.addProperty("discount_price", Float.parseFloat(p.get("sell_price").getAsString()));
        d.addProperty("discount_status", 0);
        d.addProperty("telephone", user.get("telephone").getAsString());
        return Envelope.retrofit(d);
    }

    // ---- tour orders --------------------------------------------------------------------------

    private List<JsonObject> ordersOf(JsonObject user) {
        return store.orders.getOrDefault(user.get("uid").getAsString(), Collections.<JsonObject>emptyList());
    }

    /** GoldSayProductBean: the user's orders (pay_status when given, -1 all), newest first, page by page. */
    private JsonObject tourOrders(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return expired();
        }
        String status = r.get("pay_status");
        List<JsonObject> mine = new ArrayList<>(ordersOf(user));
        Collections.reverse(mine);
        JsonArray list = new JsonArray();
        for (JsonObject o : mine) {
            if (status == null || status.isEmpty() || status.equals("-1") || o.get("pay_status").getAsString().equals(status)) {
                JsonObject p = new JsonObject();
                p.addProperty("id", o.get("id").getAsInt());
                p.addProperty("out_trade_no", o.get("out_trade_no").getAsString());
                p.addProperty("pre_order_id", o.get("id").getAsInt());
                p.addProperty("order_num", "1");
                p.addProperty("product_name", o.get("obj_names").getAsString());
                p.addProperty("product_subtitle", o.get("type_name").getAsString());
                p.addProperty("horizontal_pic", o.get("cover_img").getAsString());
                p.addProperty("vertical_pic", o.get("cover_img").getAsString());
                p.addProperty("cdate", o.get("cdate").getAsString());
                p.addProperty("time", o.get("cdate").getAsString());
                p.addProperty("unit_price", o.get("price").getAsString());
                p.addProperty("sale_price", o.get("price").getAsString());
                p.addProperty("total_price", o.get("should_pay").getAsString());
                p.addProperty("pay_price", o.get("pay_price").getAsString());
                p.addProperty("pay_status", o.get("pay_status").getAsString());
                p.addProperty("refund_status", 0);
                p.addProperty("buyer_phone", user.get("telephone").getAsString());
                p.addProperty("buyer_name", user.get("nickName").getAsString());
                list.add(p);
            }
        }
        JsonObject bean = new JsonObject();
        bean.add("list", Api.page(list, r.getInt("page", 1), r.getInt("page_size", 10)));
        return Envelope.retrofit(bean);
    }

    private JsonObject order(JsonObject user, String id) {
        for (JsonObject o : ordersOf(user)) {
            if (o.get("id").getAsString().equals(id) || o.get("out_trade_no").getAsString().equals(id)) {
                return o;
            }
        }
        return null;
    }

    /** GoldSayOrderBuyBean: whether an order's product can be bought again, or refunded (only a paid order). */
    private JsonObject orderState(GuideServer.Request r, boolean refund) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return expired();
        }
        JsonObject o = order(user, r.get("order_id"));
        if (o == null) {
            return Envelope.retrofitError(4040, "订单不存在");
        }
        boolean paid = o.get("pay_status").getAsInt() == 1;
        JsonObject bean = new JsonObject();
        bean.addProperty("product_status", 1);
        bean.addProperty("product_h5_url", "media/product_" + o.get("obj_id").getAsString() + ".html");
        bean.addProperty("can_refund", refund && paid ? 1 : 0);
        bean.addProperty("refund_msg", paid ? "" : "订单未支付，无需退款");
        bean.add("value", new JsonArray());
        return Envelope.retrofit(bean);
    }

    private JsonObject refund(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return expired();
        }
        JsonObject o = order(user, r.get("order_id"));
        if (o == null) {
            return Envelope.retrofitError(4040, "订单不存在");
        }
        return Envelope.retrofitError(4305, "订单未支付，不能退款");
    }

    /** Drops one of the guide's own coursewares (id) from the guide's lists; the trips keep their courseware. */
    private JsonObject deleteCourse(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return expired();
        }
        if (!user.has("guider_uid")) {
            return Envelope.retrofitError(4030, "您还不是认证导游");
        }
        store.marks.add("deleted_course:" + r.get("id") + ":g" + user.get("guider_uid").getAsString());
        return Envelope.done("删除成功");
    }

    /** EventListEntity: the exhibitions as activities, newest first, page by page. */
    private JsonObject activities(GuideServer.Request r) {
        JsonArray items = new JsonArray();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.array("exhibitions")) {
            list.add(e.getAsJsonObject());
        }
        list.sort((a, b) -> b.get("start_time").getAsString().compareTo(a.get("start_time").getAsString()));
        for (JsonObject x : list) {
            JsonObject a = new JsonObject();
            a.addProperty("title", x.get("name").getAsString());
            a.addProperty("cdate", x.get("start_time").getAsString());
            a.addProperty("main_pic", exhibits.exhibition(x).get("main_pic").getAsString());
            a.addProperty("link", "media/exhibition_" + x.get("id").getAsString() + ".html");
            items.add(a);
        }
        int page = r.getInt("page", 1);
        int size = r.getInt("page_size", 10);
        JsonObject bean = new JsonObject();
        bean.add("items", Api.page(items, page, size));
        bean.add("pagination", Api.pagination(items.size(), page, size));
        return Envelope.retrofit(bean);
    }

    // ---- offline packages: one per scenic area of a paid order, so none while nothing is paid ----

    /** The seed scenic areas that the user bought (through a paid order). */
    private List<JsonObject> bought(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.array("scenics")) {
            if (guide.hasPaid(user, e.getAsJsonObject().get("id").getAsInt())) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /** DownloadOrderEntity: the packages of the user's bought scenic areas, of a country (by name) or a city. */
    private JsonObject downloads(GuideServer.Request r, String country, String city) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return expired();
        }
        JsonArray items = new JsonArray();
        for (JsonObject s : bought(user)) {
            JsonObject c = store.byId("cities", s.get("city_id").getAsString());
            if ((city != null && !city.isEmpty() && !city.equals(s.get("city_id").getAsString()))
                    || (country != null && !country.isEmpty() && !country.equals(c.get("country").getAsString()))) {
                continue;
            }
            JsonObject b = new JsonObject();
            b.addProperty("scenic_id", s.get("id").getAsInt());
            b.addProperty("obj_id", s.get("id").getAsInt());
            b.addProperty("obj_type", 1);
            b.addProperty("scenic_name", s.get("name").getAsString());
            b.addProperty("scenic_num", 1);
            b.addProperty("map_type", s.get("map_type").getAsInt());
            b.addProperty("is_museum_online", s.get("is_museum").getAsString());
            b.addProperty("zip_https_host", "");
            b.addProperty("data_url", "media/zip_" + s.get("id").getAsString() + ".html");
            b.addProperty("version_id", 1);
            items.add(b);
        }
        JsonObject entity = new JsonObject();
        entity.add("items", items);
        return Envelope.retrofit(entity);
    }

    /** List of ScenicZip: the user's packages. */
    private JsonObject downloadZips(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return expired();
        }
        JsonArray list = new JsonArray();
        for (JsonObject s : bought(user)) {
            JsonObject z = new JsonObject();
            z.addProperty("scenicId", s.get("id").getAsInt());
            z.addProperty("scenicName", s.get("name").getAsString());
            z.addProperty("cityId", s.get("city_id").getAsInt());
            z.addProperty("intro", s.get("intro").getAsString());
            z.addProperty("dataUrl", "media/zip_" + s.get("id").getAsString() + ".html");
            z.addProperty("versionId", 1);
            list.add(z);
        }
        return Envelope.retrofit(Api.page(list, r.getInt("page", 1), r.getInt("page_size", 20)));
    }

    // ---- LiteHttp: favourite check, corrections, wallet ------------------------------------------

    private JsonObject liteUser(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        return user != null ? user : store.userOf(r.get("access_token"));
    }

    /** CheckFavorResponse: whether the user keeps a thing (type, fav_id) as a favourite. */
    private JsonObject checkFavouriteLite(GuideServer.Request r) {
        JsonObject user = liteUser(r);
        if (user == null) {
            return Envelope.liteError(Envelope.TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        JsonObject result = new JsonObject();
        result.addProperty("is_fav", store.favourites.getOrDefault(user.get("uid").getAsString(), Collections.<String>emptyList())
                .contains(r.get("type") + ":" + r.get("fav_id")));
        return Envelope.lite(result);
    }

    /** A correction of a scenic area's narration (SuggestRequest), kept with the user's feedback. */
    private JsonObject correctionLite(GuideServer.Request r) {
        JsonObject user = liteUser(r);
        String detail = r.get("tips");
        JsonElement advise = r.params.has("param") && r.params.get("param").isJsonObject() ? r.params.getAsJsonObject("param").get("app_advise") : null;
        if ((detail == null || detail.trim().isEmpty()) && advise != null && advise.isJsonObject() && advise.getAsJsonObject().has("detail")) {
            detail = advise.getAsJsonObject().get("detail").getAsString();
        }
        boolean suggestion = advise == null && r.get("spot") != null;
        if (suggestion && (detail == null || detail.trim().isEmpty())) {
            detail = r.get("spot");  // SuggestManager.ppost: param{source: its type, spot: its category, the text}
        }
        if (detail == null || detail.trim().isEmpty()) {
            return Envelope.liteError(4008, "请填写反馈内容");
        }
        JsonObject item = new JsonObject();
        item.addProperty("id", String.valueOf(store.nextId()));
        item.addProperty("uid", user == null ? "" : user.get("uid").getAsString());
        item.addProperty("back_title", suggestion ? r.get("source") : "纠错：" + (r.get("scenic_name") == null ? "" : r.get("scenic_name")));
        item.addProperty("back_content", detail.trim());
        item.addProperty("source", r.get("source") == null ? "" : r.get("source"));
        item.addProperty("create_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        JsonElement images = r.params.get("imgs");
        item.add("img_list", images != null && images.isJsonArray() ? images : new JsonArray());
        synchronized (store) {
            store.feedback.add(item);
        }
        return Envelope.lite(null);
    }

    /** RechargeDataBean: the user's balance and usable coupons; no recharge choices, as recharging is refused. */
    private JsonObject purseLite(GuideServer.Request r) {
        JsonObject user = liteUser(r);
        if (user == null) {
            return Envelope.liteError(Envelope.TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        JsonObject result = new JsonObject();
        JsonObject purse = new JsonObject();
        purse.addProperty("money", user.has("overageMoney") ? user.get("overageMoney").getAsString() : "0.00");
        result.add("purse", purse);
        int usable = 0;
        for (JsonElement c : store.array("coupons")) {
            usable += c.getAsJsonObject().get("end_time").getAsString().compareTo(java.time.LocalDate.now().toString()) >= 0 ? 1 : 0;
        }
        result.addProperty("coupon_can_use_num", String.valueOf(usable));
        JsonObject dis = new JsonObject();
        dis.addProperty("description", "充值暂不可用");
        result.add("dis", dis);
        result.add("purse_recharge", new JsonArray());
        return Envelope.lite(result);
    }
}
