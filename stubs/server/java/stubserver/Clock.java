/*
 * Answers the clock routes from in-memory state: register maps each route path to a handler, and
 * each handler takes a GuideServer.Request and returns a JsonObject built through Envelope. A
 * user's clocks live in store.clocks under that user's uid, in a CopyOnWriteArrayList that
 * clocksOf creates on first use. clockIn appends a clock whose mood_id is "0", addMood sets
 * mood_id to the clock's own clock_id, and clockOf finds a clock by either id, so one id serves
 * both clock and mood lookups. The read handlers rebuild every answer on each call from those
 * lists, from guide.scenic and from the seed's "scenics" and "cities" arrays. Handlers that need a
 * user answer with the token-expired error when the token matches none, while home and scenicPage
 * fall back to zero counts.
 */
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
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/**
 * The punch clock ("scenic_clock") of the server stand-in: a signed-in user clocks in at a scenic
 * area of the seed data and gets its badge, adds a mood (words, pictures, companions) to a clock,
 * deletes one, and reads them back by day, by kind, as a share page and as counts. Clocks are the
 * requests' state ({@link Store#clocks}); the scenic areas, cities and badges come from the seed.
 * The passport that holds them is activated only by payment, so it stays inactive.
 */
final class Clock {

    private final Store store;
    private final Guide guide;

    Clock(Store store, Guide guide) {
        this.store = store;
        this.guide = guide;
    }

    void register(Map<String, Function<GuideServer.Request, JsonObject>> routes) {
        routes.put("scenic_clock/index", this::home);
        routes.put("scenic_clock/get_clock_scenic", this::scenicPage);
        routes.put("scenic_clock/get_scenic_list", this::matching);
        routes.put("scenic_clock/get_matching_scenic", this::matching);
        routes.put("scenic_clock/scenic_clock", this::clockIn);
        routes.put("scenic_clock/add_clock_mood", this::addMood);
        routes.put("scenic_clock/get_clock_mood", this::mood);
        routes.put("scenic_clock/get_share_page", this::sharePage);
        routes.put("scenic_clock/get_share_data", this::shareData);
        routes.put("scenic_clock/get_user_clock_list", this::clockList);
        routes.put("scenic_clock/get_time_axis", this::timeAxis);
        routes.put("scenic_clock/get_clock_paperwork", this::paperwork);
        routes.put("v1/scenic_clock/del", this::delete);
        routes.put("scenic_passport/get_clock_num", this::clockNum);
        routes.put("scenic_passport/get_nationality", this::nationalities);
    }

    private static JsonObject expired() {
        return Envelope.retrofitError(Envelope.TOKEN_EXPIRED, "登录已过期，请重新登录");
    }

    private List<JsonObject> clocksOf(JsonObject user) {
        return store.clocks.computeIfAbsent(user.get("uid").getAsString(), k -> new CopyOnWriteArrayList<>());
    }

    private JsonObject clockOf(JsonObject user, String id) {
        for (JsonObject c : clocksOf(user)) {
            if (c.get("clock_id").getAsString().equals(id) || c.get("mood_id").getAsString().equals(id)) {
                return c;
            }
        }
        return null;
    }

    private static String levelName(int clocks) {
        return clocks >= 10 ? "旅行家" : clocks >= 3 ? "旅行达人" : "旅行新手";
    }

    private String cityName(JsonObject scenic) {
        JsonObject city = store.byId("cities", scenic.get("city_id").getAsString());
        return city == null ? "" : city.get("name").getAsString();
    }

    private static JsonObject badge(JsonObject clock, JsonObject scenic) {
        JsonObject b = new JsonObject();
        b.addProperty("clock_id", clock.get("clock_id").getAsString());
        b.addProperty("badge_url", "media/badge_" + scenic.get("id").getAsString() + ".png");
        b.addProperty("badge_name", scenic.get("name").getAsString() + "徽章");
        return b;
    }

    /** The user's clocks at a scenic area, as badges. */
    private JsonArray badges(JsonObject user, String scenicId) {
        JsonArray list = new JsonArray();
        for (JsonObject c : clocksOf(user)) {
            if (c.get("scenic_id").getAsString().equals(scenicId)) {
                list.add(badge(c, guide.scenic(scenicId)));
            }
        }
        return list;
    }

    /** ClockHomeEntity: the user's badge count and rank, the clock counts, the kinds of places. */
    private JsonObject home(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        JsonObject home = new JsonObject();
        JsonObject info = new JsonObject();
        int mine = user == null ? 0 : clocksOf(user).size();
        info.addProperty("nick_name", user == null ? "" : user.get("nickName").getAsString());
        info.addProperty("avatar_url", user == null ? "" : "media/avatar_" + user.get("uid").getAsString() + ".png");
        info.addProperty("autograph", user != null && user.has("autograph") ? user.get("autograph").getAsString() : "");
        info.addProperty("level_url", "media/level_" + levelName(mine).length() + ".png");
        info.addProperty("badge_num", mine);
        int rank = 1;
        for (List<JsonObject> other : store.clocks.values()) {
            rank += other.size() > mine ? 1 : 0;
        }
        info.addProperty("rank", rank);
        home.add("user_info", info);
        int all = 0;
        for (List<JsonObject> c : store.clocks.values()) {
            all += c.size();
        }
        JsonObject clockInfo = new JsonObject();
        clockInfo.addProperty("num", String.valueOf(all));
        JsonArray avatars = new JsonArray();
        for (String uid : store.clocks.keySet()) {
            if (!store.clocks.get(uid).isEmpty() && avatars.size() < 5) {
                avatars.add("media/avatar_" + uid + ".png");
            }
        }
        clockInfo.add("img_url", avatars);
        home.add("clock_info", clockInfo);
        JsonArray menu = new JsonArray();
        String[][] titles = {{"hot_list", "打卡排行"}, {"passport_product", "景区护照"}};
        for (int i = 0; i < titles.length; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("key", titles[i][0]);
            m.addProperty("name", titles[i][1]);
            m.addProperty("sub_title", "");
            m.addProperty("sort_num", i + 1);
            menu.add(m);
        }
        home.add("menu_title", menu);
        JsonArray hot = new JsonArray();
        JsonObject rankBean = new JsonObject();
        rankBean.addProperty("name", "热门打卡景区");
        rankBean.addProperty("content", "");
        rankBean.addProperty("img_url", "media/rank_hot.png");
        JsonArray items = new JsonArray();
        for (JsonObject s : byClocks()) {
            JsonObject t = new JsonObject();
            t.addProperty("title", s.get("name").getAsString());
            items.add(t);
        }
        rankBean.add("items", items);
        hot.add(rankBean);
        home.add("hot_list", hot);
        JsonArray kinds = new JsonArray();
        String[] names = {"全部", "景区", "博物馆"};
        for (int i = 0; i < names.length; i++) {
            JsonObject k = new JsonObject();
            k.addProperty("id", i);
            k.addProperty("title", names[i]);
            k.addProperty("count", String.valueOf(places(null, i).size()));
            k.addProperty("check", i == 0);
            kinds.add(k);
        }
        home.add("scenic_type", kinds);
        home.add("passport_product", new JsonArray());
        home.add("share_info", Exhibits.share("我的旅行足迹", "已打卡" + mine + "处", "media/clock_share.html", "media/clock_hot.png"));
        return Envelope.retrofit(home);
    }

    private int clocksAt(String scenicId) {
        int n = 0;
        for (List<JsonObject> c : store.clocks.values()) {
            for (JsonObject clock : c) {
                n += clock.get("scenic_id").getAsString().equals(scenicId) ? 1 : 0;
            }
        }
        return n;
    }

    /** The seed scenic areas, most clocked first. */
    private List<JsonObject> byClocks() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : store.array("scenics")) {
            all.add(e.getAsJsonObject());
        }
        all.sort((a, b) -> Integer.compare(clocksAt(b.get("id").getAsString()), clocksAt(a.get("id").getAsString())));
        return all;
    }

    /** The seed scenic areas of a city (null or "0": all), of a kind (0 all, 1 scenic areas, 2 museums). */
    private List<JsonObject> places(String cityId, int kind) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.array("scenics")) {
            JsonObject s = e.getAsJsonObject();
            boolean museum = s.get("is_museum").getAsString().equals("1");
            if ((cityId == null || cityId.isEmpty() || cityId.equals("0") || s.get("city_id").getAsString().equals(cityId))
                    && (kind == 0 || (kind == 2) == museum)) {
                found.add(s);
            }
        }
        return found;
    }

    /** ClockScenicListEntity: the places of a city and kind with their clock and badge counts, page by page. */
    private JsonObject scenicPage(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        JsonArray list = new JsonArray();
        for (JsonObject s : places(r.get("city_id"), r.getInt("type", 0))) {
            String id = s.get("id").getAsString();
            JsonObject item = new JsonObject();
            item.addProperty("scenic_id", id);
            item.addProperty("name", s.get("name").getAsString());
            item.addProperty("en_name", s.get("en_name").getAsString());
            item.addProperty("intro_pic_id", "media/scenic_" + id + ".png");
            item.addProperty("place", cityName(s));
            item.addProperty("clock_num", String.valueOf(clocksAt(id)));
            item.addProperty("badge_num", "1");
            item.addProperty("my_clock_num", String.valueOf(user == null ? 0 : badges(user, id).size()));
            list.add(item);
        }
        int page = r.getInt("page", 1);
        int size = r.getInt("page_size", 10);
        JsonObject entity = new JsonObject();
        entity.add("items", Api.page(list, page, size));
        entity.add("pagination", Api.pagination(list.size(), page, size));
        return Envelope.retrofit(entity);
    }

    /** MoreClockListEntity: the places where one can clock in, each with its centre and radius. */
    private JsonObject matching(GuideServer.Request r) {
        JsonArray items = new JsonArray();
        for (JsonObject s : places(null, 0)) {
            JsonObject item = new JsonObject();
            item.addProperty("scenic_id", s.get("id").getAsString());
            item.addProperty("name", s.get("name").getAsString());
            item.addProperty("city_name", cityName(s));
            item.addProperty("lat", s.get("lat").getAsDouble());
            item.addProperty("lng", s.get("lng").getAsDouble());
            item.addProperty("radius", 2000);
            items.add(item);
        }
        JsonObject entity = new JsonObject();
        entity.addProperty("num", String.valueOf(items.size()));
        entity.add("items", items);
        return Envelope.retrofit(entity);
    }

    /** ScenicClockEntity: clocks the user in at a scenic area on a day (clock_cday, else today). */
    private JsonObject clockIn(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return expired();
        }
        JsonObject scenic = guide.scenic(r.get("scenic_id"));
        if (scenic == null) {
            return Envelope.retrofitError(4040, "景区不存在");
        }
        String day = r.get("clock_cday") == null || r.get("clock_cday").isEmpty() ? LocalDate.now().toString() : r.get("clock_cday");
        String id = String.valueOf(store.nextId());
        JsonObject clock = new JsonObject();
        clock.addProperty("clock_id", id);
        clock.addProperty("mood_id", "0");
        clock.addProperty("scenic_id", scenic.get("id").getAsString());
        clock.addProperty("clock_cday", day);
        clock.addProperty("content", "");
        clock.addProperty("colleagues", "");
        clock.add("img_url", new JsonArray());
        clocksOf(user).add(clock);
        int count = clocksOf(user).size();
        JsonObject entity = new JsonObject();
        entity.addProperty("clock_id", id);
        entity.addProperty("mood_id", "0");
        entity.addProperty("clock_cday", day);
        entity.addProperty("anim_type", "1");
        entity.addProperty("msg", "打卡成功");
        entity.addProperty("clock_num", String.valueOf(count));
        entity.addProperty("level_name", levelName(count));
        entity.add("badge_list", badges(user, scenic.get("id").getAsString()));
        return Envelope.retrofit(entity);
    }

    /** Sets the mood of one of the user's clocks (clock_id): words, companions and pictures. */
    private JsonObject addMood(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return expired();
        }
        JsonObject clock = clockOf(user, r.get("clock_id"));
        if (clock == null) {
            return Envelope.retrofitError(4040, "打卡记录不存在");
        }
        clock.addProperty("mood_id", clock.get("clock_id").getAsString());
        clock.addProperty("content", r.get("content") == null ? "" : r.get("content"));
        clock.addProperty("colleagues", r.get("colleagues") == null ? "" : r.get("colleagues"));
        if (r.get("clock_cday") != null && !r.get("clock_cday").isEmpty()) {
            clock.addProperty("clock_cday", r.get("clock_cday"));
        }
        JsonElement pictures = r.params.get("img_url");
        clock.add("img_url", pictures != null && pictures.isJsonArray() ? pictures : new JsonArray());
        return Envelope.retrofit(new JsonPrimitive("保存成功"));
    }

    /** MoodInfoBean: a clock's mood and the badges of its scenic area. */
    private JsonObject mood(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return expired();
        }
        JsonObject clock = clockOf(user, r.get("mood_id"));
        if (clock == null) {
            return Envelope.retrofitError(4040, "心情不存在");
        }
        JsonObject scenic = guide.scenic(clock.get("scenic_id").getAsString());
        JsonObject info = clock.deepCopy();
        info.addProperty("id", clock.get("mood_id").getAsString());
        info.addProperty("scenic_name", scenic.get("name").getAsString());
        info.addProperty("badge_url", "media/badge_" + scenic.get("id").getAsString() + ".png");
        info.addProperty("lat", scenic.get("lat").getAsDouble());
        info.addProperty("lng", scenic.get("lng").getAsDouble());
        info.addProperty("radius", 2000);
        JsonObject bean = new JsonObject();
        bean.add("mood_info", info);
        bean.add("badge_list", badges(user, scenic.get("id").getAsString()));
        return Envelope.retrofit(bean);
    }

    /** ClockShareBean: the share page of one of the user's clocks. */
    private JsonObject sharePage(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return expired();
        }
        JsonObject clock = clockOf(user, r.get("clock_id"));
        if (clock == null) {
            return Envelope.retrofitError(4040, "打卡记录不存在");
        }
        JsonObject scenic = guide.scenic(clock.get("scenic_id").getAsString());
        int count = clocksOf(user).size();
        JsonObject passport = new JsonObject();
        passport.addProperty("nick_name", user.get("nickName").getAsString());
        passport.addProperty("avatar_url", "media/avatar_" + user.get("uid").getAsString() + ".png");
        passport.addProperty("level", levelName(count).length());
        passport.addProperty("level_name", levelName(count));
        passport.addProperty("rank", 1);
        JsonObject info = clock.deepCopy();
        info.addProperty("date_str", clock.get("clock_cday").getAsString());
        info.addProperty("scenic_name", scenic.get("name").getAsString());
        info.addProperty("en_name", scenic.get("en_name").getAsString());
        info.addProperty("short_intro", scenic.get("intro").getAsString());
        info.addProperty("badge_url", "media/badge_" + scenic.get("id").getAsString() + ".png");
        info.addProperty("badge_name", scenic.get("name").getAsString() + "徽章");
        info.addProperty("lat", scenic.get("lat").getAsDouble());
        info.addProperty("lng", scenic.get("lng").getAsDouble());
        info.addProperty("radius", 2000);
        info.add("badge_list", badges(user, scenic.get("id").getAsString()));
        JsonObject bean = new JsonObject();
        bean.add("passport_info", passport);
        bean.add("clock_info", info);
        JsonObject share = new JsonObject();
        share.add("wechat", Exhibits.share(scenic.get("name").getAsString(), "我在" + scenic.get("name").getAsString() + "打卡",
                "media/clock_share.html", "media/badge_" + scenic.get("id").getAsString() + ".png").get("wechat"));
        bean.add("share_info", share);
        return Envelope.retrofit(bean);
    }

    /** ShareVideoParams: the user's clock counts by kind of place, for the footprint video. */
    private JsonObject shareData(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return expired();
        }
        java.util.Set<String> scenics = new java.util.HashSet<>();
        java.util.Set<String> museums = new java.util.HashSet<>();
        java.util.Set<String> cities = new java.util.HashSet<>();
        java.util.Set<String> countries = new java.util.HashSet<>();
        for (JsonObject c : clocksOf(user)) {
            JsonObject s = guide.scenic(c.get("scenic_id").getAsString());
            (s.get("is_museum").getAsString().equals("1") ? museums : scenics).add(s.get("id").getAsString());
            cities.add(s.get("city_id").getAsString());
            countries.add(store.byId("cities", s.get("city_id").getAsString()).get("country").getAsString());
        }
        JsonObject p = new JsonObject();
        p.addProperty("rank", 1);
        p.addProperty("scenic_num", scenics.size());
        p.addProperty("museum_num", museums.size());
        p.addProperty("city_num", cities.size());
        p.addProperty("country_num", countries.size());
        p.addProperty("nick_name", user.get("nickName").getAsString());
        p.addProperty("avatar_url", "media/avatar_" + user.get("uid").getAsString() + ".png");
        p.addProperty("level_url", "media/level_" + levelName(clocksOf(user).size()).length() + ".png");
        p.addProperty("share_cover", "media/clock_hot.png");
        p.addProperty("title", "我的旅行足迹");
        p.addProperty("content", "打卡" + clocksOf(user).size() + "次");
        p.addProperty("share_url", "media/footprint.html");
        p.addProperty("bgm", "media/clock_bgm.wav");
        p.addProperty("video_url", "");
        p.add("items", new JsonArray());
        return Envelope.retrofit(p);
    }

    /** ClockListBean: the user's clocked places by kind: countries, cities, scenic areas by level, museums. */
    private JsonObject clockList(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return expired();
        }
        Map<String, JsonObject> places = new java.util.LinkedHashMap<>();
        Map<String, JsonObject> lastClock = new java.util.HashMap<>();
        for (JsonObject c : clocksOf(user)) {
            places.put(c.get("scenic_id").getAsString(), guide.scenic(c.get("scenic_id").getAsString()));
            lastClock.put(c.get("scenic_id").getAsString(), c);
        }
        JsonObject scenicInfo = new JsonObject();
        JsonObject museumInfo = new JsonObject();
        for (String name : new String[]{"abroad_scenic", "scenic_4A", "scenic_5A", "scenic_other"}) {
            scenicInfo.add(name, new JsonArray());
        }
        for (String name : new String[]{"abroad_museum", "museum_lv1", "museum_lv2", "museum_lv3", "museum_other"}) {
            museumInfo.add(name, new JsonArray());
        }
        int scenicCount = 0;
        int museumCount = 0;
        java.util.Set<String> domestic = new java.util.LinkedHashSet<>();
        java.util.Set<String> abroad = new java.util.LinkedHashSet<>();
        java.util.Set<String> countries = new java.util.LinkedHashSet<>();
        for (JsonObject s : places.values()) {
            JsonObject city = store.byId("cities", s.get("city_id").getAsString());
            boolean home = "中国".equals(city.get("country").getAsString());
            (home ? domestic : abroad).add(city.get("name").getAsString());
            countries.add(city.get("country").getAsString());
            JsonObject item = new JsonObject();
            JsonObject clock = lastClock.get(s.get("id").getAsString());
            item.addProperty("id", s.get("id").getAsString());
            item.addProperty("name", s.get("name").getAsString());
            item.addProperty("intro_pic_id", "media/scenic_" + s.get("id").getAsString() + ".png");
            item.addProperty("is_museum", s.get("is_museum").getAsString());
            item.addProperty("is_museum_online", s.get("is_museum").getAsString());
            item.addProperty("clock_id", clock.get("clock_id").getAsString());
            item.addProperty("clock_cday", clock.get("clock_cday").getAsString());
            item.addProperty("rank", s.get("level").getAsString());
            if (s.get("is_museum").getAsString().equals("1")) {
                museumCount++;
                museumInfo.getAsJsonArray(home ? "museum_lv1" : "abroad_museum").add(item);
            } else {
                scenicCount++;
                String level = s.get("level").getAsString();
                scenicInfo.getAsJsonArray(!home ? "abroad_scenic" : level.equals("5A") ? "scenic_5A" : level.equals("4A") ? "scenic_4A" : "scenic_other").add(item);
            }
        }
        JsonObject bean = new JsonObject();
        JsonObject country = new JsonObject();
        JsonArray countryList = new JsonArray();
        for (String name : countries) {
            JsonObject c = new JsonObject();
            c.addProperty("name", name);
            c.addProperty("flag", "media/flag_" + Math.abs(name.hashCode()) + ".png");
            countryList.add(c);
        }
        country.add("info", countryList);
        country.addProperty("num", String.valueOf(countries.size()));
        bean.add("country", country);
        JsonObject city = new JsonObject();
        city.addProperty("num", String.valueOf(domestic.size() + abroad.size()));
        city.addProperty("domestic_num", String.valueOf(domestic.size()));
        city.addProperty("domestic_city", String.join("、", domestic));
        city.addProperty("abroad_num", String.valueOf(abroad.size()));
        city.addProperty("abroad_city", String.join("、", abroad));
        bean.add("city", city);
        JsonObject s = new JsonObject();
        s.addProperty("num", String.valueOf(scenicCount));
        s.add("info", scenicInfo);
        bean.add("scenic_info", s);
        JsonObject m = new JsonObject();
        m.addProperty("num", String.valueOf(museumCount));
        m.add("info", museumInfo);
        bean.add("museum_info", m);
        return Envelope.retrofit(bean);
    }

    /** A date as the app sends it ("2026-3-5"), or null. */
    private static LocalDate date(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        String[] p = text.trim().split("-");
        try {
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * TimeAxisBean: the user's clocks between date and end_date (either may be missing), newest day
     * first, grouped by day.
     */
    private JsonObject timeAxis(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return expired();
        }
        LocalDate from = date(r.get("date"));
        LocalDate to = date(r.get("end_date"));
        TreeMap<LocalDate, JsonArray> days = new TreeMap<>(Collections.reverseOrder());
        for (JsonObject c : clocksOf(user)) {
            LocalDate day = date(c.get("clock_cday").getAsString());
            if (day == null || (from != null && day.isBefore(from)) || (to != null && day.isAfter(to))) {
                continue;
            }
            JsonObject s = guide.scenic(c.get("scenic_id").getAsString());
            JsonObject city = store.byId("cities", s.get("city_id").getAsString());
            JsonObject a = new JsonObject();
            a.addProperty("id", c.get("clock_id").getAsString());
            a.addProperty("clock_cday", c.get("clock_cday").getAsString());
            a.addProperty("scenic_name", s.get("name").getAsString());
            a.addProperty("city_name", city.get("name").getAsString());
            a.addProperty("country_name", city.get("country").getAsString());
            a.addProperty("content", c.get("content").getAsString());
            a.addProperty("colleagues", c.get("colleagues").getAsString());
            a.add("img_url", c.get("img_url"));
            days.computeIfAbsent(day, d -> new JsonArray()).add(a);
        }
        JsonArray items = new JsonArray();
        for (Map.Entry<LocalDate, JsonArray> e : days.entrySet()) {
            JsonObject t = new JsonObject();
            t.addProperty("day", e.getKey().toString());
            t.add("list", e.getValue());
            items.add(t);
        }
        JsonObject bean = new JsonObject();
        bean.add("items", items);
        bean.addProperty("old_date", days.isEmpty() ? "" : days.lastKey().toString());
        bean.addProperty("next_date", "");
        return Envelope.retrofit(bean);
    }

    /** ArtTemplateBean: the card templates and the suggested words of a kind (cate_id). */
    private JsonObject paperwork(GuideServer.Request r) {
        JsonArray types = new JsonArray();
        String[] names = {"风景", "人文", "美食"};
        for (int i = 0; i < names.length; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("id", String.valueOf(i + 1));
            t.addProperty("name", names[i]);
            t.addProperty("img_url", "media/template_" + (i + 1) + ".png");
            t.addProperty("selected", String.valueOf(i + 1).equals(r.get("cate_id")));
            types.add(t);
        }
        JsonArray words = new JsonArray();
        for (JsonElement e : store.array("scenics")) {
            JsonObject w = new JsonObject();
            w.addProperty("content", e.getAsJsonObject().get("intro").getAsString());
            words.add(w);
        }
        JsonObject bean = new JsonObject();
        bean.add("items", types);
        bean.add("list", words);
        return Envelope.retrofit(bean);
    }

    /** Deletes one of the user's clocks (id). */
    private JsonObject delete(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return expired();
        }
        JsonObject clock = clockOf(user, r.get("id"));
        if (clock == null) {
            return Envelope.retrofitError(4040, "打卡记录不存在");
        }
        clocksOf(user).remove(clock);
        return Envelope.done("删除成功");
    }

    /** ClockNumBean: how many times the user clocked in; the passport is bought in the mini program. */
    private JsonObject clockNum(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        if (user == null) {
            return expired();
        }
        JsonObject jump = new JsonObject();
        JsonObject mini = store.seed.getAsJsonObject("mini_program");
        jump.addProperty("mini_program_name", mini.get("jingqi_mini_name").getAsString());
        jump.addProperty("mini_program_appid", mini.get("jingqi_mini_name").getAsString());
        jump.addProperty("mini_program_url", "pages/passport/index");
        JsonObject bean = new JsonObject();
        bean.addProperty("clock_num", clocksOf(user).size());
        bean.add("jump_info", jump);
        bean.add("share_info", Exhibits.share("景区护照", "打卡" + clocksOf(user).size() + "次", "media/clock_share.html",
                "media/clock_hot.png"));
        return Envelope.retrofit(bean);
    }

    /** List of NationalityBean: the countries of the seed's cities. */
    private JsonObject nationalities(GuideServer.Request r) {
        JsonArray list = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonElement e : store.array("cities")) {
            String country = e.getAsJsonObject().get("country").getAsString();
            if (seen.add(country)) {
                JsonObject n = new JsonObject();
                n.addProperty("id", String.valueOf(seen.size()));
                n.addProperty("name", country);
                list.add(n);
            }
        }
        return Envelope.retrofit(list);
    }
}
