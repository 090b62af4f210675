/*
 * Keeps orders, coupons taken by orders, and photos in memory in the shared store. Nothing here
 * ever completes a payment: orders are created with pay_status 0, and no route below sets it to 1.
 * Wallet payment, recharge, activation codes and coupon exchange are refused with fixed error
 * codes whatever the request carries.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/**
 * Orders, payment, wallet, coupons, activation codes and the user's photos, for the server
 * stand-in. Orders can be created and listed, but none is ever paid: the payment checks answer
 * unpaid, the wallet holds 0 and refuses to pay, recharges are refused, and activation codes and
 * coupon exchange codes are always refused. The coupons are the seed's; one that an order took is used.
 */
final class Orders {

    /** PayManager's pay type of the wallet. */
    private static final int WALLET = 3;

    private final Store store;

    Orders(Store store) {
        this.store = store;
    }

    void register(Map<String, Function<GuideServer.Request, JsonObject>> routes) {
        // LiteHttp
        routes.put("order/created_order/v8", this::createOrder);
        routes.put("member_vip_order/created_order/v1", this::createOrder);
        routes.put("order/get_order_info", this::checkPaid);
        routes.put("member_vip/member_order", this::checkPaid);
        routes.put("v1/tour_order_pay/pay", this::payTourOrder);
        routes.put("v1/tour_order_pay/check_pay", this::checkPaid);
        routes.put("order/get_user_order_v3", this::orderListLite);
        routes.put("scenic/*", this::payStatusLite);
        // These three LiteHttp routes and their Retrofit twins ignore every parameter and always
        // answer with the same refusal.
        routes.put("recharge/add", r -> Envelope.liteError(4302, "充值暂不可用"));
        routes.put("activation_code/activation", r -> Envelope.liteError(4303, "激活码无效或已被使用"));
        routes.put("coupon/{id}", r -> Envelope.liteError(4304, "兑换码无效"));
        routes.put("order/getCoupons", this::couponsLite);
        // Retrofit
        routes.put("user/scenic_order", r -> userOrders(r, false));
        routes.put("user/course_order", r -> userOrders(r, true));
        routes.put("user/scenic_order_detail", this::scenicOrderDetail);
        routes.put("recharge/home", this::rechargeHome);
        routes.put("recharge/log_list", this::rechargeLog);
        routes.put("user/exchange_coupon", r -> Envelope.retrofitError(4304, "兑换码无效"));
        routes.put("scenic_passport/activation_passport", r -> Envelope.retrofitError(4303, "激活码无效或已被使用"));
        routes.put("v1/coupon/get_coupon_list", this::couponList);
        routes.put("user/available_coupon_list", this::availableCoupons);
        routes.put("v1/coupon/get_buy_coupon", this::availableCoupons);
        routes.put("user_photo/add", this::addPhotos);
        routes.put("user_photo/get", this::photos);
        routes.put("user_photo/delete", this::deletePhotos);
    }

    /** The signed-in user: by the AUTH header (Retrofit) or the access_token parameter (LiteHttp). */
    private JsonObject user(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        return user != null ? user : store.userOf(r.get("access_token"));
    }

    private static JsonObject liteExpired() {
        return Envelope.liteError(Envelope.TOKEN_EXPIRED, "登录已过期，请重新登录");
    }

    private static JsonObject expired() {
        return Envelope.retrofitError(Envelope.TOKEN_EXPIRED, "登录已过期，请重新登录");
    }

    private List<JsonObject> ordersOf(JsonObject user) {
        return store.orders.computeIfAbsent(user.get("uid").getAsString(), k -> new CopyOnWriteArrayList<>());
    }

    private JsonObject order(String outTradeNo) {
        for (List<JsonObject> orders : store.orders.values()) {
            for (JsonObject o : orders) {
                if (o.get("out_trade_no").getAsString().equals(outTradeNo) || o.get("id").getAsString().equals(outTradeNo)) {
                    return o;
                }
            }
        }
        return null;
    }

    /**
     * WeixinResponse: a new unpaid order of a scenic area or product (or the given one again);
     * the wallet, holding nothing, refuses to pay it.
     */
    private JsonObject createOrder(GuideServer.Request r) {
        JsonObject user = user(r);
        if (user == null) {
            return liteExpired();
        }
        int payType = r.getInt("paytype", 0);
        // The wallet is refused even when the user has an overageMoney balance; the balance
        // appears only in the message text.
        if (payType == WALLET) {
            return Envelope.liteError(4301, "余额不足，当前余额" + balance(user) + "元");
        }
        JsonObject order = r.get("outTradeNo") == null ? null : order(r.get("outTradeNo"));
        if (order == null) {
            order = newOrder(r, user);
        } else if (!order.has("coupon_id")) {
            takeCoupon(order, r.get("coupon_id"));  // paid again, an order made without a coupon takes the one sent
        }
        JsonObject result = new JsonObject();
        result.addProperty("out_trade_no", order.get("out_trade_no").getAsString());
        result.addProperty("pay_status", order.get("pay_status").getAsInt());
        // The payment-SDK fields are always empty strings, so a client never receives anything it
        // could pay with.
        for (String name : new String[]{"appid", "noncestr", "packageX", "partnerid", "prepayid", "sign", "timestamp"}) {
            result.addProperty(name, "");
        }
        return Envelope.lite(result);
    }

    private JsonObject newOrder(GuideServer.Request r, JsonObject user) {
        JsonArray scenicIds = new JsonArray();
        String title = r.get("scenic_name");
        String price = r.get("price");
        JsonObject product = null;
        for (JsonElement e : store.array("products")) {
            if (e.getAsJsonObject().get("product_no").getAsString().equals(r.get("product_no"))) {
                product = e.getAsJsonObject();
            }
        }
        for (JsonElement e : store.array("vip_products")) {
            if (e.getAsJsonObject().get("product_no").getAsString().equals(r.get("product_no"))) {
                title = e.getAsJsonObject().get("name").getAsString();
                price = e.getAsJsonObject().get("sell_price").getAsString();
            }
        }
        if (product != null) {
            scenicIds = product.getAsJsonArray("scenic_ids").deepCopy();
            title = product.get("title").getAsString();
            price = product.get("sell_price").getAsString();
        } else {
            JsonObject scenic = store.byId("scenics", r.get("scenic_id"));
            if (scenic != null) {
                scenicIds.add(scenic.get("id").getAsInt());
                title = scenic.get("name").getAsString();
                price = scenic.get("price").getAsString();
            }
        }
        int id = store.nextId();
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("out_trade_no", "SM" + LocalDate.now().toString().replace("-", "") + String.format("%06d", id));
        order.addProperty("obj_id", r.get("obj_id") != null ? r.get("obj_id") : r.get("scenic_id"));
        order.addProperty("obj_type", r.get("type") == null ? "1" : r.get("type"));
        order.addProperty("product_no", r.get("product_no"));
        order.addProperty("obj_names", title == null ? "" : title);
        order.addProperty("price", price == null ? "0.00" : price);
        takeCoupon(order, r.get("coupon_id"));
        // No route in this class changes this value, so checkPaid always takes its errorCode 0
        // "unpaid" branch for orders made here.
        order.addProperty("pay_status", 0);
        order.addProperty("target_status", 1);  // unpaid: the row's button pays this order again
        order.addProperty("target_name", "去支付");
        order.addProperty("type_name", product != null ? "讲解套餐" : "景区讲解");
        order.addProperty("cover_img", scenicIds.size() > 0 ? "media/scenic_" + scenicIds.get(0).getAsString() + ".png" : "media/order.png");
        order.addProperty("telephone", user.get("telephone").getAsString());
        order.addProperty("cdate", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        order.addProperty("create_time", order.get("cdate").getAsString());
        order.addProperty("valid_start_date", "");
        order.addProperty("valid_end_date", "");
        order.add("scenic_ids", scenicIds);
        ordersOf(user).add(order);
        Messages.add(store, user.get("uid").getAsString(), Messages.ORDER, "订单待支付",
                "订单" + order.get("out_trade_no").getAsString() + "（" + order.get("obj_names").getAsString() + "）尚未支付。");
        return order;
    }

    /** The order's price less the valid coupon `couponId`, which the order takes (so it is used). */
    private void takeCoupon(JsonObject order, String couponId) {
        String due = order.get("price").getAsString();
        for (JsonElement c : coupons()) {  // the coupon taken off as the checkout computes it: type 1 an amount, else tenths of the price
            JsonObject coupon = c.getAsJsonObject();
            if (coupon.get("id").getAsString().equals(couponId) && coupon.get("is_time_out").getAsInt() == 0) {
                double full = Double.parseDouble(due);
                double discount = coupon.get("discount").getAsDouble();
                due = String.format("%.2f", coupon.get("type").getAsInt() == 1 ? Math.max(0, full - discount) : full * discount / 10);
                order.addProperty("coupon_id", couponId);
            }
        }
        order.addProperty("should_pay", due);
        order.addProperty("pay_price", due);
    }

    /** The payment check of an order: unpaid (errorCode 0), as nothing is ever paid; unknown orders 4040. */
    private JsonObject checkPaid(GuideServer.Request r) {
        String no = r.get("out_trade_no") != null ? r.get("out_trade_no") : r.get("pre_order_id");
        JsonObject order = no == null ? null : order(no);
        if (order == null) {
            return Envelope.liteError(4040, "订单不存在");
        }
        return order.get("pay_status").getAsInt() == 1 ? Envelope.lite(order) : Envelope.liteError(0, "订单未支付");
    }

    /** Pays a tour order: the wallet refuses, other pay types get an unpaid order to hand to their SDK. */
    private JsonObject payTourOrder(GuideServer.Request r) {
        JsonObject user = user(r);
        if (user == null) {
            return liteExpired();
        }
        // As in createOrder, wallet payment is always refused; every other pay type gets back the
        // order's number with pay_status fixed at 0 and no payment data.
        if (r.getInt("pay_type", 0) == WALLET) {
            return Envelope.liteError(4301, "余额不足，当前余额" + balance(user) + "元");
        }
        JsonObject order = r.get("pre_order_id") == null ? null : order(r.get("pre_order_id"));
        if (order == null) {
            return Envelope.liteError(4040, "订单不存在");
        }
        JsonObject result = new JsonObject();
        result.addProperty("out_trade_no", order.get("out_trade_no").getAsString());
        result.addProperty("pay_status", 0);
        return Envelope.lite(result);
    }

    private static String balance(JsonObject user) {
        return user.has("overageMoney") ? user.get("overageMoney").getAsString() : "0.00";
    }

    /** The user's orders, newest first; order_type 1 only the unpaid ones, 2 only the paid ones. */
    private JsonArray listed(JsonObject user, int type) {
        JsonArray list = new JsonArray();
        List<JsonObject> mine = new ArrayList<>(ordersOf(user));
        Collections.reverse(mine);
        for (JsonObject o : mine) {
            int paid = o.get("pay_status").getAsInt();
            if (type == 0 || (type == 1 && paid == 0) || (type == 2 && paid == 1)) {
                JsonObject shown = o.deepCopy();
                shown.addProperty("pay_status", String.valueOf(paid));
                list.add(shown);
            }
        }
        return list;
    }

    private int unpaid(JsonObject user) {
        int n = 0;
        for (JsonObject o : ordersOf(user)) {
            n += o.get("pay_status").getAsInt() == 0 ? 1 : 0;
        }
        return n;
    }

    /** OrderListBean: {"order", "pagination", "not_pay_num"}, page by page (page_fromme). */
    private JsonObject orderListLite(GuideServer.Request r) {
        JsonObject user = user(r);
        if (user == null) {
            return liteExpired();
        }
        JsonArray list = listed(user, r.getInt("order_type", 0));
        int page = r.getInt("page_fromme", r.getInt("page", 1));
        int size = r.getInt("page_size", 10);
        JsonObject result = new JsonObject();
        result.add("order", Api.page(list, page, size));
        result.add("pagination", Api.pagination(list.size(), page, size));
        result.addProperty("not_pay_num", String.valueOf(unpaid(user)));
        return Envelope.lite(result);
    }

    /** LiteHttp "scenic/{out_trade_no}/pay_status/v2": an order's pay state (always unpaid) and price. */
    private JsonObject payStatusLite(GuideServer.Request r) {
        String[] parts = String.valueOf(r.get("path_rest")).split("/");
        if (parts.length != 3 || !parts[1].equals("pay_status")) {
            return null;
        }
        JsonObject order = order(parts[0]);
        if (order == null) {
            return Envelope.liteError(4040, "订单不存在");
        }
        JsonObject result = new JsonObject();
        result.addProperty("pay_status", order.get("pay_status").getAsInt());
        result.addProperty("price", order.get("price").getAsString());
        return Envelope.lite(result);
    }

    /** The tabs of a list, {type, name, count}: count is the rows of that type. */
    static JsonArray typeList(String[] names, Function<Integer, Integer> count) {
        JsonArray tabs = new JsonArray();
        for (int type = 0; type < names.length; type++) {
            if (names[type] != null) {
                JsonObject tab = new JsonObject();
                tab.addProperty("type", type);
                tab.addProperty("name", names[type]);
                tab.addProperty("count", count.apply(type));
                tabs.add(tab);
            }
        }
        return tabs;
    }

    /**
     * CourseOrderResponse.Result: the user's scenic orders, or course orders (made by the course
     * checkout, which this stand-in doesn't answer), of the tab `type`: 0 all, 1 unpaid, 2 paid.
     */
    private JsonObject userOrders(GuideServer.Request r, boolean course) {
        JsonObject user = user(r);
        if (user == null) {
            return expired();
        }
        Function<Integer, JsonArray> ofType = type -> {
            JsonArray list = new JsonArray();
            for (JsonElement o : listed(user, type)) {
                // Orders made here never carry a "course" property, so the course tab always comes
                // back empty.
                if (o.getAsJsonObject().has("course") == course) {
                    list.add(o);
                }
            }
            return list;
        };
        JsonArray list = ofType.apply(r.getInt("type", 0));
        int page = r.getInt("page", 1);
        int size = r.getInt("page_size", 10);
        JsonObject result = new JsonObject();
        result.add("items", Api.page(list, page, size));
        result.add("pagination", Api.pagination(list.size(), page, size));
        result.add("type_list", typeList(new String[]{"全部", "待支付", "已支付"}, type -> ofType.apply(type).size()));
        return Envelope.retrofit(result);
    }

    /** CourseOrderBean of one of the user's orders. */
    private JsonObject scenicOrderDetail(GuideServer.Request r) {
        JsonObject user = user(r);
        if (user == null) {
            return expired();
        }
        for (JsonObject o : ordersOf(user)) {
            if (o.get("id").getAsString().equals(r.get("id")) || o.get("out_trade_no").getAsString().equals(r.get("id"))) {
                JsonObject shown = o.deepCopy();
                shown.addProperty("pay_status", o.get("pay_status").getAsString());
                return Envelope.retrofit(shown);
            }
        }
        return Envelope.retrofitError(4040, "订单不存在");
    }

    /** RechargeHomeData: the user's balance and the recharge choices (which are refused). */
    private JsonObject rechargeHome(GuideServer.Request r) {
        JsonObject user = user(r);
        if (user == null) {
            return expired();
        }
        JsonObject data = new JsonObject();
        data.addProperty("money", balance(user));
        data.addProperty("rule", "充值暂不可用");
        JsonArray configs = new JsonArray();
        // The recharge choices are fixed pairs of charge and bonus amounts, not read from the
        // store; the first one is pre-checked.
        int[][] choices = {{50, 0}, {100, 5}, {200, 20}};
        for (int[] c : choices) {
            JsonObject config = new JsonObject();
            config.addProperty("charge_money", c[0]);
            config.addProperty("donate_money", c[1]);
            config.addProperty("check", configs.size() == 0);
            configs.add(config);
        }
        data.add("config_list", configs);
        return Envelope.retrofit(data);
    }

    /** RechargeRecordDto: no recharge ever succeeds, so the log is empty. */
    private JsonObject rechargeLog(GuideServer.Request r) {
        if (user(r) == null) {
            return expired();
        }
        JsonObject data = new JsonObject();
        data.add("items", new JsonArray());
        data.add("list", new JsonArray());
        // The log is always empty because no recharge is ever recorded; only the pagination
        // follows the requested page and page_size.
        data.add("pagination", Api.pagination(0, r.getInt("page", 1), r.getInt("page_size", 10)));
        return Envelope.retrofit(data);
    }

    /** The seed coupons with their state today: not yet started, valid, or timed out. */
    private JsonArray coupons() {
        JsonArray list = new JsonArray();
        String today = LocalDate.now().toString();
        for (JsonElement e : store.array("coupons")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("is_time_out", c.get("end_time").getAsString().compareTo(today) < 0 ? 1 : 0);
            // is_used is always 0, even for a coupon an order has taken; only availableCoupons
            // leaves those out, by checking the user's orders.
            c.addProperty("is_used", 0);
            c.addProperty("is_new", 0);
            c.addProperty("scope", "全部讲解");
            list.add(c);
        }
        return list;
    }

    /** CouponListDto: the user's coupons; type 2 the timed-out ones, otherwise the valid ones. */
    private JsonObject couponList(GuideServer.Request r) {
        if (user(r) == null) {
            return expired();
        }
        Function<Integer, JsonArray> ofType = type -> {
            JsonArray list = new JsonArray();
            for (JsonElement c : coupons()) {
                if ((c.getAsJsonObject().get("is_time_out").getAsInt() == 1) == (type == 2)) {
                    list.add(c);
                }
            }
            return list;
        };
        JsonArray list = ofType.apply(r.getInt("type", 1));
        int page = r.getInt("page", 1);
        int size = r.getInt("page_size", 10);
        JsonObject dto = new JsonObject();
        dto.add("items", Api.page(list, page, size));
        dto.add("pagination", Api.pagination(list.size(), page, size));
        dto.add("type_list", typeList(new String[]{null, "未使用", "已过期"}, type -> ofType.apply(type).size()));
        return Envelope.retrofit(dto);
    }

    /** LiteHttp: the user's coupons. */
    private JsonObject couponsLite(GuideServer.Request r) {
        if (user(r) == null) {
            return liteExpired();
        }
        JsonObject result = new JsonObject();
        result.add("coupon", coupons());
        return Envelope.lite(result);
    }

    /** CouponInfo: the valid coupons whose discount is below the price, less those that the user's orders took. */
    private JsonObject availableCoupons(GuideServer.Request r) {
        JsonObject user = user(r);
        if (user == null) {
            return expired();
        }
        double price;
        try {
            price = Double.parseDouble(r.get("price"));
        } catch (RuntimeException e) {
            price = 0;
        }
        JsonArray items = new JsonArray();
        for (JsonElement e : coupons()) {
            JsonObject c = e.getAsJsonObject();
            boolean taken = ordersOf(user).stream().anyMatch(o -> o.has("coupon_id") && o.get("coupon_id").getAsString().equals(c.get("id").getAsString()));
            if (c.get("is_time_out").getAsInt() == 0 && Double.parseDouble(c.get("discount").getAsString()) < price && !taken) {
                c.addProperty("selected", false);
                items.add(c);
            }
        }
        JsonObject info = new JsonObject();
        info.add("items", items);
        return Envelope.retrofit(info);
    }

    // ---- photos ------------------------------------------------------------------------------

    private List<JsonObject> photosOf(JsonObject user) {
        return store.photos.computeIfAbsent(user.get("uid").getAsString(), k -> new CopyOnWriteArrayList<>());
    }

    /** UploadPictureParams: keeps each uploaded picture (url_params[].url, its saved name) in the user's album, at its address. */
    private JsonObject addPhotos(GuideServer.Request r) {
        JsonObject user = user(r);
        if (user == null) {
            return expired();
        }
        JsonElement urls = r.params.get("url_params");
        if (urls == null || !urls.isJsonArray() || urls.getAsJsonArray().size() == 0) {
            return Envelope.retrofitError(4010, "请选择图片");
        }
        for (JsonElement e : urls.getAsJsonArray()) {
            String url = e.getAsJsonObject().get("url").getAsString();
            // Only the address is recorded, with no image data; a name found in store.uploads is
            // rewritten to its media/ path, and any other string is kept as given.
            url = store.uploads.containsKey(url) ? "media/" + url : url;
            JsonObject photo = new JsonObject();
            photo.addProperty("photo_id", store.nextId());
            photo.addProperty("url", url);
            photo.addProperty("thumbnail_url", url);
            photo.addProperty("status", 1);
            // The date is the upload day rather than anything taken from the picture, so the album
            // groups photos by when they were sent.
            photo.addProperty("date", LocalDate.now().toString());
            photosOf(user).add(photo);
        }
        return Envelope.done("上传成功");
    }

    /** MyAlbumBean: the user's photos, newest first, grouped by day, page by page. */
    private JsonObject photos(GuideServer.Request r) {
        JsonObject user = user(r);
        if (user == null) {
            return expired();
        }
        JsonArray all = new JsonArray();
        List<JsonObject> mine = new ArrayList<>(photosOf(user));
        Collections.reverse(mine);
        for (JsonObject p : mine) {
            all.add(p);
        }
        JsonArray days = new JsonArray();
        JsonObject day = null;
        for (JsonElement e : Api.page(all, r.getInt("page", 1), r.getInt("page_size", 20))) {
            JsonObject p = e.getAsJsonObject();
            if (day == null || !day.get("date").getAsString().equals(p.get("date").getAsString())) {
                day = new JsonObject();
                day.addProperty("date", p.get("date").getAsString());
                day.add("list", new JsonArray());
                days.add(day);
            }
            day.getAsJsonArray("list").add(p);
        }
        JsonObject album = new JsonObject();
        album.add("list", days);
        return Envelope.retrofit(album);
    }

    /** UserPhotoDeleteParams: drops the user's photos of the given ids. */
    private JsonObject deletePhotos(GuideServer.Request r) {
        JsonObject user = user(r);
        if (user == null) {
            return expired();
        }
        JsonElement ids = r.params.get("photo_id");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            return Envelope.retrofitError(4011, "请选择要删除的图片");
        }
        List<JsonObject> mine = photosOf(user);
        for (JsonElement id : ids.getAsJsonArray()) {
            mine.removeIf(p -> p.get("photo_id").getAsInt() == id.getAsInt());
        }
        return Envelope.done("删除成功");
    }
}
