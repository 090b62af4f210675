package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/**
 * The endpoints of the server stand-in, by path below "jingqi/". Each answer is computed from the
 * request and the {@link Store}; none is fixed. Retrofit endpoints answer in the
 * {"code","msg","data"} envelope, LiteHttp ones in {"errorCode","errorMsg","result"}.
 */
final class Api {

    private final Store store;
    private final Map<String, Function<GuideServer.Request, JsonObject>> routes = new HashMap<>();

    Api(Store store) {
        this.store = store;
        // the start: H5 addresses and the home tab
        routes.put("init_app/index", this::initApp);
        routes.put("v1/home/index", this::home);
        routes.put("v1/gold_tour/user_download_resources", this::courseFiles);
        routes.put("v1/msg/new_count", this::newCount);
        // uploads (multipart): pictures, audio and video that the app sends, served back under media/
        routes.put("upload/upload", r -> uploaded(r) == null ? Envelope.retrofitError(4010, "请选择文件") : Envelope.retrofit(uploaded(r)));
        routes.put("upload/big_file_upload", r -> uploaded(r) == null ? Envelope.liteError(4010, "请选择文件") : Envelope.lite(uploaded(r)));
        // account (LiteHttp)
        routes.put("user/send_sms_code", this::sendSmsCode);
        routes.put("user/login/type/1", this::loginWithPassword);
        routes.put("user/login/type/2", this::loginWithSmsCode);
        routes.put("user/login/type/3", r -> Envelope.liteError(0, "第三方登录不可用"));
        routes.put("user/register", this::register);
        routes.put("user/forget_password", r -> resetPassword(r, r.get("phone"), r.get("msgcode"), r.get("newpass"), r.get("surepass")));
        routes.put("member/find_modify_pwd", r -> resetPassword(r, r.get("phone"), r.get("code"), r.get("password"), r.get("password")));
        routes.put("member/info", this::memberInfo);
        routes.put("app/upgrade", this::upgrade);
        // the "my" tab and the traveller's trips (Retrofit)
        routes.put("user/center", this::userCenter);
        routes.put("v1/gold_tour/user_card", r -> userTrips(r, false));
        routes.put("v1/gold_tour/user_card_list", r -> userTrips(r, true));
        // profile, feedback, favourites (Retrofit)
        routes.put("user/update", this::userUpdate);
        routes.put("user/add_feedback", this::addFeedback);
        routes.put("user/feedback_list", this::feedbackList);
        routes.put("favorite/add", r -> favourite(r, true));
        routes.put("favorite/cancel", r -> favourite(r, false));
        routes.put("favorite/add_cancel_favorite", r -> favourite(r, !isFavourite(r)));
        routes.put("favorite/list", this::favouriteList);
        // comments and likes (Retrofit)
        routes.put("comment/add", this::addComment);
        routes.put("comment/list", this::commentList);
        routes.put("comment/like", this::likeComment);
        // a gallery's pictures (videos, with type 1) from the comments on a scenic area (type 1),
        // an exhibition (type 4) or a city (type 0) (LiteHttp)
        routes.put("ScenicComment/imgs", r -> Envelope.lite(wrapped("imgs", gallery(r, "1", r.get("id"), false))));
        routes.put("page534/zhanlan_comment_imgs", r -> Envelope.lite(wrapped("zhanlan_comment_imgs", gallery(r, "4", r.get("id"), false))));
        routes.put("destination/media_list", r -> Envelope.lite(gallery(r, "0", r.get("city_id"), "1".equals(r.get("type")))));
        routes.put("user/like_list", this::likeList);
        routes.put("user/like_type_list", this::likeTypes);
        // the scenic guide
        Guide guide = new Guide(store);
        guide.register(routes);
        // exhibitions, votes, articles, explanation packages
        Exhibits exhibits = new Exhibits(store, guide);
        exhibits.register(routes);
        // the tourist home tabs, tour products and the guides' videos
        new Home(store, guide, exhibits).register(routes);
        // more of the user's pages: phone check, favourite kinds, own comments, trip agreement,
        // a guide's calendar, VIP, tour orders, activities
        new Users(store, exhibits, guide).register(routes);
        // destination topics and their voice answers
        new Topics(store).register(routes);
        // the video tab, the guides' garden (courses, articles)
        new Courses(store, this::trips).register(routes);
        // the punch clock and its passport
        new Clock(store, guide).register(routes);
        // the destination pages
        new Destination(store).register(routes);
        // orders, payment, wallet, coupons, photos
        new Orders(store).register(routes);
        // trip cards, trip details and sign-in, the guide's work orders
        new Trips(store, this::trips).register(routes);
        // messages
        new Messages(store).register(routes);
        // the guide centre, rankings, course library, guide comments and retail pages
        new Guides(store, this::trips).register(routes);
        routes.put("gold_tour/guider_comment_reply", this::addComment);
        // the painting and treasure galleries (after votes and favourites, which it also answers LiteHttp's way)
        new Galleries(store).register(routes);
    }

    /** The answer to a request, or null when no endpoint has its path. */
    JsonObject answer(GuideServer.Request request) {
        Function<GuideServer.Request, JsonObject> route = routes.get(request.path);
        int slash = request.path.lastIndexOf('/');
        if (route == null && slash > 0) {
            // a path that ends in an id: "scenic/scenic_guide/{id}"
            route = routes.get(request.path.substring(0, slash + 1) + "{id}");
            if (route != null) {
                request.params.addProperty("id", request.path.substring(slash + 1));
            }
        }
        for (int cut = request.path.indexOf('/'); route == null && cut > 0; cut = request.path.indexOf('/', cut + 1)) {
            // a path whose tail holds several values: "video/cate_list/{cate_id}/{page}/{page_size}"
            Function<GuideServer.Request, JsonObject> prefix = routes.get(request.path.substring(0, cut + 1) + "*");
            if (prefix != null) {
                route = prefix;
                request.params.addProperty("path_rest", request.path.substring(cut + 1));
            }
        }
        return route == null ? null : route.apply(request);
    }

    // ---- the start -------------------------------------------------------------------------

    /** APPH5Dto: every H5 page the app opens by key, each a page of this server. */
    private JsonObject initApp(GuideServer.Request r) {
        JsonObject pages = new JsonObject();
        for (JsonElement key : store.array("h5_pages")) {
            pages.addProperty(key.getAsString(), "media/" + key.getAsString() + ".html");
        }
        pages.addProperty("contact_number", store.seed.get("contact_number").getAsString());
        pages.addProperty("default_audio_url", "media/default_welcome.wav");
        pages.addProperty("default_clock_share_mp4", "media/default_clock_share.mp4");  // the clock video share's sample (PunchClockVideoShareActivity)
        pages.add("app_menu_title", store.seed.get("app_menu_title"));  // the tourist home's tabs, by the keys HomeFragmentKotlin knows
        for (Map.Entry<String, JsonElement> e : store.seed.getAsJsonObject("mini_program").entrySet()) {
            pages.add(e.getKey(), e.getValue());
        }
        return Envelope.retrofit(pages);
    }

    /** GuiderHomeBean: menus, banners, icons, products, and the trips page by page, today's marked. */
    private JsonObject home(GuideServer.Request r) {
        JsonObject home = store.seed.getAsJsonObject("home").deepCopy();
        JsonArray trips = trips();
        JsonArray today = new JsonArray();
        for (JsonElement t : trips) {
            if (t.getAsJsonObject().get("is_today").getAsInt() == 1) {
                today.add(t);
            }
        }
        int page = r.getInt("page", 1);
        int size = r.getInt("size", 10);
        home.add("list", today);
        home.add("items", page(trips, page, size));
        home.add("pagination", pagination(trips.size(), page, size));
        home.addProperty("count", today.size());
        return Envelope.retrofit(home);
    }

    /**
     * GoldSayLocalDto: the H5 course pages of the signed-in user's coming trips (as a guide or a
     * traveller), each once, for the app to keep offline.
     */
    private JsonObject courseFiles(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return Envelope.retrofitError(Envelope.TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        String uid = user.get("uid").getAsString();
        String guide = user.has("guider_uid") ? "g" + user.get("guider_uid").getAsString() : "";
        JsonArray download = new JsonArray();
        JsonArray list = new JsonArray();
        for (JsonElement e : trips()) {
            JsonObject trip = e.getAsJsonObject();
            boolean mine = trip.get("owner_id").getAsString().equals(guide) || trip.getAsJsonArray("members").contains(new JsonPrimitive(uid));
            JsonPrimitive url = new JsonPrimitive("media/kejian_" + trip.get("courseware_id").getAsString() + ".html");
            if (mine && trip.get("travel_date").getAsString().compareTo(LocalDate.now().toString()) >= 0 && !download.contains(url)) {
                download.add(url);
                JsonObject file = new JsonObject();
                file.add("file_url", url);
                file.addProperty("type", 1);
                file.addProperty("update_time", LocalDate.now().toEpochDay() * 86400);
                list.add(file);
            }
        }
        JsonObject dto = new JsonObject();
        dto.add("download", download);
        dto.add("list", list);
        return Envelope.retrofit(dto);
    }

    /** GoldSayLocalDto shape with the count of the signed-in user's unread messages. */
    private JsonObject newCount(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return Envelope.retrofitError(Envelope.TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        int unread = 0;
        for (JsonObject m : Messages.of(store, user.get("uid").getAsString())) {
            unread += m.get("is_read").getAsInt() == 0 ? 1 : 0;
        }
        JsonObject dto = new JsonObject();
        dto.addProperty("count", unread);
        dto.add("download", new JsonArray());
        dto.add("list", new JsonArray());
        return Envelope.retrofit(dto);
    }

    /** UploadImage of each file of a multipart request (kept by GuideServer), or null when it held none. */
    private static JsonArray uploaded(GuideServer.Request r) {
        JsonElement files = r.params.get("files");
        if (files == null || !files.isJsonArray() || files.getAsJsonArray().size() == 0) {
            return null;
        }
        JsonArray list = new JsonArray();
        for (JsonElement name : files.getAsJsonArray()) {
            JsonObject file = new JsonObject();
            file.addProperty("url", "media/" + name.getAsString());
            file.addProperty("save_name", name.getAsString());
            list.add(file);
        }
        return list;
    }

    /** The seed's trips with their dates counted from today ("day_offset"). */
    private JsonArray trips() {
        JsonArray out = new JsonArray();
        LocalDate today = LocalDate.now();
        for (JsonElement e : store.array("trips")) {
            JsonObject trip = e.getAsJsonObject().deepCopy();
            int offset = trip.remove("day_offset").getAsInt();
            LocalDate date = today.plusDays(offset);
            trip.addProperty("travel_date", date.toString());
            trip.addProperty("travel_date_week_day", "周" + "一二三四五六日".charAt(date.getDayOfWeek().getValue() - 1));
            trip.addProperty("is_today", offset == 0 ? 1 : 0);
            trip.addProperty("collection_time_str", trip.get("collection_time").getAsString());
            out.add(trip);
        }
        return out;
    }

    // ---- account ---------------------------------------------------------------------------

    private JsonObject sendSmsCode(GuideServer.Request r) {
        String phone = r.get("telephone");
        if (!isPhone(phone)) {
            return Envelope.liteError(4001, "手机号格式不正确");
        }
        store.newSmsCode(phone);
        return Envelope.lite(null);
    }

    private JsonObject loginWithPassword(GuideServer.Request r) {
        String account = r.get("account") != null ? r.get("account") : r.get("username");
        JsonObject user = account == null ? null : store.users.get(account);
        if (user == null) {
            return Envelope.liteError(4002, "账号不存在");
        }
        if (!user.has("password") || !user.get("password").getAsString().equals(r.get("password"))) {
            return Envelope.liteError(4002, "密码错误");
        }
        return Envelope.lite(store.signIn(user));
    }

    private JsonObject loginWithSmsCode(GuideServer.Request r) {
        String phone = r.get("telephone");
        if (!store.takeSmsCode(phone, r.get("captcha"))) {
            return Envelope.liteError(4006, "验证码错误");
        }
        JsonObject user = store.users.get(phone);
        return Envelope.lite(store.signIn(user != null ? user : store.newUser(phone, null)));
    }

    private JsonObject register(GuideServer.Request r) {
        String phone = r.get("telephone");
        String password = r.get("password");
        if (store.users.containsKey(phone)) {
            return Envelope.liteError(4003, "该手机号已注册");
        }
        if (password == null || password.length() < 6 || !password.equals(r.get("repeat_password"))) {
            return Envelope.liteError(4004, "两次输入密码不一致");
        }
        if (!store.takeSmsCode(phone, r.get("captcha"))) {
            return Envelope.liteError(4006, "验证码错误");
        }
        return Envelope.lite(store.signIn(store.newUser(phone, password)));
    }

    /** LiteHttp: a new password for a registered phone, with the SMS code last sent to it. */
    private JsonObject resetPassword(GuideServer.Request r, String phone, String code, String password, String repeat) {
        if (phone == null || !store.users.containsKey(phone)) {
            return Envelope.liteError(4002, "账号不存在");
        }
        if (password == null || password.length() < 6 || !password.equals(repeat)) {
            return Envelope.liteError(4004, "两次输入密码不一致");
        }
        if (!store.takeSmsCode(phone, code)) {
            return Envelope.liteError(4006, "验证码错误");
        }
        store.users.get(phone).addProperty("password", password);
        return Envelope.lite(null);
    }

    /** The signed-in user's account; 50004 when the token is unknown. */
    private JsonObject memberInfo(GuideServer.Request r) {
        JsonObject user = store.userOf(r.get("access_token") != null ? r.get("access_token") : r.token);
        if (user == null) {
            return Envelope.liteError(Envelope.TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        JsonObject account = user.deepCopy();
        account.remove("password");
        return Envelope.lite(account);
    }

    /** CheckUpdateResponse: the newest version the server offers; the app compares it with its own. */
    private JsonObject upgrade(GuideServer.Request r) {
        store.upgradeKeys.add(r.get("key"));
        return Envelope.lite(store.seed.getAsJsonObject("upgrade").deepCopy());
    }

    /** UserCenterDto of the signed-in user: profile, balance, coupon and unread message counts. */
    private JsonObject userCenter(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return Envelope.retrofitError(Envelope.TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        String uid = user.get("uid").getAsString();
        JsonObject member = new JsonObject();
        member.addProperty("nick_name", user.get("nickName").getAsString());
        member.addProperty("gender", user.get("gender").getAsString());
        member.addProperty("head_img", user.has("thirdImg") ? user.get("thirdImg").getAsString() : "media/avatar_" + uid + ".png");
        member.addProperty("telephone", user.get("telephone").getAsString());
        member.addProperty("overage_money", user.get("overageMoney").getAsString());
        member.addProperty("coupon_count", String.valueOf(store.array("coupons").size()));
        int unread = 0;
        for (JsonObject m : Messages.of(store, uid)) {
            unread += m.get("is_read").getAsInt() == 0 ? 1 : 0;
        }
        member.addProperty("msg_count", unread);
        member.addProperty("autograph", user.has("autograph") ? user.get("autograph").getAsString() : "");
        member.addProperty("is_passport", user.has("is_passport") ? user.get("is_passport").getAsInt() : 0);
        boolean guide = user.has("guider_uid");
        member.addProperty("is_teacher", guide ? 1 : 0);
        member.addProperty("is_certification", guide ? 1 : 0);
        member.addProperty("utm_qr_code", guide ? "media/qr_g" + user.get("guider_uid").getAsString() + ".png" : "");
        member.addProperty("new_coupon_count", 0);
        member.addProperty("level_url", "media/level_" + uid + ".png");
        JsonObject center = new JsonObject();
        center.add("member_data", member);
        JsonObject follow = new JsonObject();
        follow.addProperty("is_follow", 0);
        center.add("follow", follow);
        return Envelope.retrofit(center);
    }

    /**
     * GuiderHomeBean of the signed-in traveller's trips: the coming ones (today's counted), or
     * with history the past ones of the asked year, page by page.
     */
    private JsonObject userTrips(GuideServer.Request r, boolean history) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return Envelope.retrofitError(Envelope.TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        String uid = user.get("uid").getAsString();
        String year = r.get("year");
        JsonArray mine = new JsonArray();
        int today = 0;
        for (JsonElement e : trips()) {
            JsonObject trip = e.getAsJsonObject();
            boolean member = false;
            for (JsonElement m : trip.getAsJsonArray("members")) {
                member |= m.getAsString().equals(uid);
            }
            boolean past = trip.get("travel_date").getAsString().compareTo(LocalDate.now().toString()) < 0;
            if (member && past == history && (year == null || year.isEmpty() || trip.get("travel_date").getAsString().startsWith(year))) {
                for (String mark : store.marks) {
                    String prefix = "signname:" + trip.get("id").getAsString() + ":" + uid + ":";
                    if (mark.startsWith(prefix)) {
                        String[] parts = mark.substring(prefix.length()).split(":");
                        trip.addProperty("sign_url", "media/" + parts[0]);
                        trip.addProperty("sign_date", parts[1]);
                    }
                }
                if (store.marks.contains("sign:" + trip.get("id").getAsString() + ":" + uid)) {
                    trip.addProperty("is_sign", 1);
                }
                trip.addProperty("room_id", Trips.number(trip, "room_id"));
                trip.addProperty("owner_id", Trips.number(trip, "owner_id"));
                mine.add(trip);
                today += trip.get("is_today").getAsInt();
            }
        }
        int page = r.getInt("page", 1);
        int size = r.getInt("page_size", 10);
        JsonObject bean = new JsonObject();
        bean.addProperty("count", today);
        bean.add("list", history ? page(mine, page, size) : mine);
        bean.add("items", page(mine, page, size));
        bean.add("pagination", pagination(mine.size(), page, size));
        return Envelope.retrofit(bean);
    }

    /**
     * Profile edits of the signed-in user, by "type": 0 avatar (img), 1 a new phone (telephone with
     * the SMS code sent to it), 2 nickname, 3 gender, 4 password (old_password, password,
     * confirm_password), 5 self-introduction (autograph).
     */
    private JsonObject userUpdate(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return Envelope.retrofitError(Envelope.TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        switch (r.getInt("type", -1)) {
            case 0:
                user.addProperty("thirdImg", r.get("img"));
                break;
            case 1: {
                String phone = r.get("telephone");
                if (store.users.containsKey(phone)) {
                    return Envelope.retrofitError(4005, "该手机号已绑定其他账号");
                }
                if (!store.takeSmsCode(phone, r.get("captcha"))) {
                    return Envelope.retrofitError(4006, "验证码错误");
                }
                store.users.remove(user.get("telephone").getAsString());
                user.addProperty("telephone", phone);
                user.addProperty("account", phone);
                store.users.put(phone, user);
                for (Map.Entry<String, String> t : store.tokens.entrySet()) {
                    if (store.users.get(t.getValue()) == null) {
                        t.setValue(phone);
                    }
                }
                break;
            }
            case 2:
                if (r.get("nick_name") == null || r.get("nick_name").trim().isEmpty()) {
                    return Envelope.retrofitError(4007, "昵称不能为空");
                }
                user.addProperty("nickName", r.get("nick_name").trim());
                break;
            case 3:
                user.addProperty("gender", r.get("gender"));
                break;
            case 4: {
                String old = user.has("password") ? user.get("password").getAsString() : null;
                if (old != null && !old.equals(r.get("old_password"))) {
                    return Envelope.retrofitError(4002, "原密码错误");
                }
                String password = r.get("password");
                if (password == null || password.length() < 6 || !password.equals(r.get("confirm_password"))) {
                    return Envelope.retrofitError(4004, "两次输入密码不一致");
                }
                user.addProperty("password", password);
                break;
            }
            case 5:
                user.addProperty("autograph", r.get("autograph"));
                break;
            default:
                return Envelope.retrofitError(4000, "未知的修改类型");
        }
        return Envelope.retrofit(new JsonPrimitive("修改成功"));
    }

    private JsonObject addFeedback(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (r.get("back_content") == null || r.get("back_content").trim().isEmpty()) {
            return Envelope.retrofitError(4008, "请填写反馈内容");
        }
        JsonObject item = new JsonObject();
        item.addProperty("id", String.valueOf(store.nextId()));
        item.addProperty("uid", user == null ? "" : user.get("uid").getAsString());
        item.addProperty("back_title", r.get("back_title"));
        item.addProperty("back_content", r.get("back_content"));
        item.addProperty("source", r.get("source"));
        item.addProperty("create_time", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        item.add("img_list", r.params.has("file_resource") && r.params.get("file_resource").isJsonArray() ? r.params.get("file_resource") : new JsonArray());
        synchronized (store) {
            store.feedback.add(item);
        }
        return Envelope.retrofit(new JsonObject());
    }

    /** FeedbackHistory: the signed-in user's feedback, newest first, page by page. */
    private JsonObject feedbackList(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return Envelope.retrofitError(Envelope.TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        JsonArray mine = new JsonArray();
        synchronized (store) {
            for (int i = store.feedback.size() - 1; i >= 0; i--) {
                if (store.feedback.get(i).get("uid").getAsString().equals(user.get("uid").getAsString())) {
                    mine.add(store.feedback.get(i));
                }
            }
        }
        int page = r.getInt("page", 1);
        int size = r.getInt("page_size", 10);
        JsonObject history = new JsonObject();
        history.add("items", page(mine, page, size));
        history.add("pagination", pagination(mine.size(), page, size));
        return Envelope.retrofit(history);
    }

    /** The id of the thing kept as a favourite: "id", or "favId" as setCollection and favorite/add send it, or cancel's "favoriteIds". */
    private static String favouriteId(GuideServer.Request r) {
        return r.get("id") != null ? r.get("id") : r.get("favId") != null ? r.get("favId") : r.get("favoriteIds");
    }

    private boolean isFavourite(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        return user != null && store.favourites.getOrDefault(user.get("uid").getAsString(), new ArrayList<>())
                .contains(r.get("type") + ":" + favouriteId(r));
    }

    /** Keeps or drops a favourite ("type" and "id" of the thing) of the signed-in user. */
    private JsonObject favourite(GuideServer.Request r, boolean add) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return Envelope.retrofitError(Envelope.TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        if (r.get("type") == null || favouriteId(r) == null) {
            return Envelope.retrofitError(4000, "缺少收藏对象");
        }
        String key = r.get("type") + ":" + favouriteId(r);
        List<String> mine = store.favourites.computeIfAbsent(user.get("uid").getAsString(), k -> new CopyOnWriteArrayList<>());
        mine.remove(key);
        if (add) {
            mine.add(key);
        }
        return Envelope.retrofit(new JsonPrimitive(add ? "收藏成功" : "取消收藏成功"));
    }

    /**
     * FabulousDto: the signed-in user's favourites of one "type", newest first; without one (or
     * with 0) all but the follows (guides 16, classes 23), which only FollowGuideActivity lists.
     */
    private JsonObject favouriteList(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return Envelope.retrofitError(Envelope.TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        String type = r.get("type");
        JsonArray items = new JsonArray();
        List<String> mine = store.favourites.getOrDefault(user.get("uid").getAsString(), new ArrayList<>());
        for (int i = mine.size() - 1; i >= 0; i--) {
            String[] key = mine.get(i).split(":", 2);
            boolean all = type == null || type.isEmpty() || type.equals("0");
            if (all ? !key[0].equals("16") && !key[0].equals("23") : type.equals(key[0])) {
                JsonObject item = Users.thing(store, key[0], key[1]);
                item.addProperty("id", key[1]);
                item.addProperty("relation_id", key[1]);
                if (!item.has("type")) {
                    item.addProperty("type", key[0]);
                }
                items.add(item);
            }
        }
        int page = r.getInt("page", 1);
        int size = r.getInt("page_size", 20);
        JsonObject dto = new JsonObject();
        dto.add("items", page(items, page, size));
        dto.add("pagination", pagination(items.size(), page, size));
        return Envelope.retrofit(dto);
    }

    /** A comment (or, with comment_id, a reply) of the signed-in user on a thing ("type", "relation_id"). */
    private JsonObject addComment(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return Envelope.retrofitError(Envelope.TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        String content = r.get("content");
        if ((content == null || content.trim().isEmpty()) && r.get("audio_url") == null) {
            return Envelope.retrofitError(4009, "评论内容不能为空");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("id", String.valueOf(store.nextId()));
        comment.addProperty("relation_id", r.get("relation_id") == null ? "" : r.get("relation_id"));
        comment.addProperty("obj_type_id", r.get("type") == null ? "" : r.get("type"));
        comment.addProperty("reply_to", r.get("comment_id") == null ? "" : r.get("comment_id"));
        comment.addProperty("user_id", user.get("uid").getAsString());
        comment.addProperty("nickname", user.get("nickName").getAsString());
        comment.addProperty("head_img", "media/avatar_" + user.get("uid").getAsString() + ".png");
        comment.addProperty("content", content == null ? "" : content);
        comment.addProperty("score", r.get("score") == null ? "" : r.get("score"));
        comment.addProperty("city_id", r.get("city_id") == null ? "" : r.get("city_id"));
        comment.addProperty("cdate", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        JsonArray files = new JsonArray();  // CommentBean.file_list: the pictures uploaded with it
        if (r.params.has("file_resource") && r.params.get("file_resource").isJsonArray()) {
            for (JsonElement url : r.params.getAsJsonArray("file_resource")) {
                JsonObject file = new JsonObject();
                file.addProperty("file_url", url.getAsString());
                files.add(file);
            }
        }
        comment.add("file_list", files);
        synchronized (store) {
            store.comments.add(comment);
        }
        return Envelope.retrofit(new JsonPrimitive("评论成功"));
    }

    /**
     * CommentDto: the comments on a thing ("type", "relation_id"), newest first, each with its
     * replies, its like count and whether the signed-in user likes it.
     */
    private JsonObject commentList(GuideServer.Request r) {
        return commentsOf(store, r);
    }

    static JsonObject commentsOf(Store store, GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        String type = r.get("type");
        String relation = r.get("relation_id");
        JsonArray top = new JsonArray();
        synchronized (store) {
            for (int i = store.comments.size() - 1; i >= 0; i--) {
                JsonObject c = store.comments.get(i);
                if (c.get("reply_to").getAsString().isEmpty() && String.valueOf(relation).equals(c.get("relation_id").getAsString())
                        && (type == null || type.equals(c.get("obj_type_id").getAsString()))) {
                    JsonObject shown = c.deepCopy();
                    JsonArray replies = new JsonArray();
                    for (JsonObject reply : store.comments) {
                        if (reply.get("reply_to").getAsString().equals(c.get("id").getAsString())) {
                            replies.add(reply.deepCopy());
                        }
                    }
                    List<String> likers = store.likes.getOrDefault("comment:" + c.get("id").getAsString(), Collections.emptyList());
                    shown.add("reply_list", replies);
                    shown.addProperty("reply_count", replies.size());
                    shown.addProperty("like_count", likers.size());
                    shown.addProperty("upvote_cnt", String.valueOf(likers.size()));
                    shown.addProperty("is_like", user != null && likers.contains(user.get("uid").getAsString()) ? 1 : 0);
                    top.add(shown);
                }
            }
        }
        int page = r.getInt("page", 1);
        int size = r.getInt("page_size", 10);
        JsonObject dto = new JsonObject();
        dto.add("comment", page(top, page, size));
        dto.add("type_list", new JsonArray());
        dto.add("pagination", pagination(top.size(), page, size));
        return Envelope.retrofit(dto);
    }

    /** The files that the comments on a thing carry, pictures or videos (mp4), page by page: items and pagination. */
    private JsonObject gallery(GuideServer.Request r, String type, String relation, boolean videos) {
        JsonArray files = new JsonArray();
        synchronized (store) {
            for (JsonObject c : store.comments) {
                if (type.equals(c.get("obj_type_id").getAsString()) && String.valueOf(relation).equals(c.get("relation_id").getAsString())) {
                    for (JsonElement file : c.getAsJsonArray("file_list")) {
                        String url = file.getAsJsonObject().get("file_url").getAsString();
                        if (url.endsWith(".mp4") == videos) {
                            JsonObject pic = new JsonObject();
                            pic.addProperty(videos ? "video_url" : "img_url", url);
                            pic.addProperty("nickname", c.get("nickname").getAsString());
                            files.add(pic);
                        }
                    }
                }
            }
        }
        int page = r.getInt("page", 1);
        int size = r.getInt("page_size", 20);
        JsonObject result = new JsonObject();
        result.add("items", page(files, page, size));
        result.add("pagination", pagination(files.size(), page, size));
        return result;
    }

    /** ImageListResponse's result: the gallery under the name of its kind, itself in a "result". */
    private static JsonObject wrapped(String kind, JsonObject gallery) {
        JsonObject inner = new JsonObject();
        inner.add("result", gallery);
        JsonObject result = new JsonObject();
        result.add(kind, inner);
        return result;
    }

    /** Likes a comment ("comment_id" or "id") for the signed-in user, or takes the like back. */
    private JsonObject likeComment(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return Envelope.retrofitError(Envelope.TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        String id = r.get("comment_id") != null ? r.get("comment_id") : r.get("id");
        List<String> likers = store.likes.computeIfAbsent("comment:" + id, k -> new CopyOnWriteArrayList<>());
        String uid = user.get("uid").getAsString();
        boolean liked = likers.remove(uid);
        if (!liked) {
            likers.add(uid);
        }
        return Envelope.retrofit(new JsonPrimitive(liked ? "取消点赞" : "点赞成功"));
    }

    /** The comments that the user likes, newest first (FabulousDto items). */
    private JsonArray likedComments(JsonObject user) {
        JsonArray items = new JsonArray();
        String uid = user.get("uid").getAsString();
        synchronized (store) {
            for (int i = store.comments.size() - 1; i >= 0; i--) {
                JsonObject c = store.comments.get(i);
                if (store.likes.getOrDefault("comment:" + c.get("id").getAsString(), Collections.<String>emptyList()).contains(uid)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", c.get("id").getAsInt());
                    item.addProperty("type", 1);
                    item.addProperty("realTypes", 1);
                    item.addProperty("relation_id", c.get("relation_id").getAsString());
                    item.addProperty("content", c.get("content").getAsString());
                    item.addProperty("title", c.get("content").getAsString());
                    item.addProperty("nickname", c.get("nickname").getAsString());
                    item.addProperty("head_img", c.get("head_img").getAsString());
                    item.addProperty("target_title", Users.thing(store, c.get("obj_type_id").getAsString(), c.get("relation_id").getAsString()).get("title").getAsString());
                    item.addProperty("sdate", c.get("cdate").getAsString());
                    item.addProperty("is_me", 1);  // each row is a like that the user gave
                    items.add(item);
                }
            }
        }
        return items;
    }

    /** FabulousDto: what the signed-in user likes (comments), page by page. */
    private JsonObject likeList(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return Envelope.retrofitError(Envelope.TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        JsonArray items = likedComments(user);
        int page = r.getInt("page", 1);
        int size = r.getInt("page_size", 20);
        JsonObject dto = new JsonObject();
        dto.add("items", page(items, page, size));
        dto.add("pagination", pagination(items.size(), page, size));
        return Envelope.retrofit(dto);
    }

    /** TitleTypeListDto: the kinds of likes with their counts. */
    private JsonObject likeTypes(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return Envelope.retrofitError(Envelope.TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        JsonObject comments = new JsonObject();
        comments.addProperty("name", "评论");
        comments.addProperty("type", "评论");  // the tab's label and the title by which the list picks its rows
        comments.addProperty("type_id", 1);
        comments.addProperty("num", likedComments(user).size());
        comments.addProperty("total", likedComments(user).size());
        comments.addProperty("ischeck", true);
        JsonArray items = new JsonArray();
        items.add(comments);
        JsonObject dto = new JsonObject();
        dto.add("items", items);
        return Envelope.retrofit(dto);
    }

    // ---- helpers ---------------------------------------------------------------------------

    private static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /** Page {@code page} of {@code all}, counted from 1; page 0, where the base list screens start, is the first page too. */
    static JsonArray page(JsonArray all, int page, int size) {
        page = Math.max(page, 1);
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    static JsonObject pagination(int total, int page, int size) {
        JsonObject p = new JsonObject();
        p.addProperty("page", page);
        p.addProperty("size", size);
        p.addProperty("total", total);
        p.addProperty("total_pages", (total + size - 1) / size);
        return p;
    }
}
