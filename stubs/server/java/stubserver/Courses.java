package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * The video tab and the guides' garden of the server stand-in: the guides' videos by kind
 * (the seed's videos, official ones being those of a guide with trips in the seed), the guides'
 * courses (the coursewares of the seed's trips), the industry articles (the seed's articles) and
 * the signed-in user's certification state.
 */
final class Courses {

    private final Store store;
    private final Supplier<JsonArray> trips;

    Courses(Store store, Supplier<JsonArray> trips) {
        this.store = store;
        this.trips = trips;
    }

    void register(Map<String, Function<GuideServer.Request, JsonObject>> routes) {
        routes.put("video/index", this::videoHome);
        routes.put("video/cate_list/*", this::videoPage);
        routes.put("tour/index", this::garden);
        routes.put("tour/article", this::articles);
        routes.put("tour/course", this::courses);
        routes.put("course/index", this::school);
    }

    /**
     * HomeSchoolEntity: the courses (the trips' coursewares) with their guides as editors, the
     * scenic areas as course kinds, the guides of the trips, and the menu.
     */
    private JsonObject school(GuideServer.Request r) {
        Map<String, JsonObject> guides = new LinkedHashMap<>();
        JsonArray courses = new JsonArray();
        for (JsonElement e : courseList(null, null)) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            for (JsonElement t : trips.get()) {
                JsonObject trip = t.getAsJsonObject();
                if (trip.get("courseware_id").getAsString().equals(c.get("id").getAsString())) {
                    JsonObject editor = guides.computeIfAbsent(trip.get("owner_id").getAsString(), owner -> {
                        JsonObject g = new JsonObject();
                        g.addProperty("uid", owner);
                        g.addProperty("guider_uid", owner);
                        g.addProperty("nickname", trip.get("userName").getAsString());
                        g.addProperty("avatar_url", "media/guider_" + owner + ".png");
                        g.addProperty("img_url", "media/guider_" + owner + ".png");
                        g.addProperty("guider_slogan", "金牌导游");
                        g.addProperty("total_course", 0);
                        return g;
                    });
                    editor.addProperty("total_course", editor.get("total_course").getAsInt() + 1);
                    c.add("editor", editor.deepCopy());
                    break;
                }
            }
            JsonArray tags = c.getAsJsonArray("tag");
            c.remove("tag");
            c.add("tags", tags);
            courses.add(c);
        }
        JsonArray kinds = new JsonArray();
        for (JsonElement e : store.array("scenics")) {
            JsonObject k = new JsonObject();
            k.addProperty("id", e.getAsJsonObject().get("id").getAsString());
            k.addProperty("title", e.getAsJsonObject().get("name").getAsString());
            k.addProperty("icon", "media/scenic_" + e.getAsJsonObject().get("id").getAsString() + ".png");
            k.addProperty("sort_num", kinds.size() + 1);
            kinds.add(k);
        }
        JsonArray menu = new JsonArray();
        JsonObject hot = new JsonObject();
        hot.addProperty("key", "hot_course");
        hot.addProperty("name", "热门课程");
        hot.addProperty("title", "热门课程");
        hot.addProperty("sort_num", 1);
        menu.add(hot);
        JsonArray guideList = new JsonArray();
        guides.values().forEach(guideList::add);
        JsonObject d = new JsonObject();
        d.add("ad_info", new JsonArray());
        d.add("course_cate", kinds);
        d.add("menu_list", menu);
        d.add("hot_course", courses);
        d.add("new_course", courses);
        d.add("today_course", new JsonArray());
        d.add("groupon_promotion", new JsonArray());
        d.add("super_guider", guideList);
        d.add("hot_list", new JsonArray());
        return Envelope.retrofit(d);
    }

    private static JsonObject kind(int id, String title, int count, boolean check) {
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("title", title);
        m.addProperty("count", String.valueOf(count));
        m.addProperty("check", check);
        return m;
    }

    /** VideoEntity of a seed video. */
    private JsonObject video(JsonObject v) {
        String id = v.get("id").getAsString();
        int likes = store.likes.getOrDefault("video:" + id, java.util.Collections.<String>emptyList()).size();
        JsonObject e = new JsonObject();
        e.addProperty("id", id);
        e.addProperty("title", v.get("title").getAsString());
        e.addProperty("short_desc", v.get("intro").getAsString());
        e.addProperty("nick_name", v.get("nickname").getAsString());
        e.addProperty("author_name", v.get("nickname").getAsString());
        e.addProperty("avatar_url", "media/guider_" + v.get("owner_id").getAsString() + ".png");
        e.addProperty("author_head_img", "media/guider_" + v.get("owner_id").getAsString() + ".png");
        e.addProperty("img_url", "media/video_" + id + ".png");
        e.addProperty("horizontal_img", "media/video_" + id + ".png");
        e.addProperty("vertical_img", "media/video_" + id + ".png");
        e.addProperty("like_count", String.valueOf(likes));
        e.addProperty("upvote_cnt", String.valueOf(likes));
        e.addProperty("clicks", "0");
        e.addProperty("duration", "00:01");
        e.addProperty("show_img_type", 1);
        e.add("tags", new JsonArray());
        e.add("cate_list", new JsonArray());
        return e;
    }

    /** The owner ids of the guides whose name the seed's trips carry. */
    private java.util.Set<String> guidesWithTrips() {
        java.util.Set<String> owners = new java.util.HashSet<>();
        for (JsonElement t : store.array("trips")) {
            owners.add(t.getAsJsonObject().get("owner_id").getAsString());
        }
        return owners;
    }

    /** The seed's videos of a kind: 1 of guides with trips (official), 2 the others, 0 all. */
    private JsonArray videos(int cate) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.array("videos")) {
            boolean official = guidesWithTrips().contains(e.getAsJsonObject().get("owner_id").getAsString());
            if (cate == 0 || (cate == 1) == official) {
                list.add(video(e.getAsJsonObject()));
            }
        }
        return list;
    }

    /** HomeVideoEntity: official videos, the others, and the kinds with their counts. */
    private JsonObject videoHome(GuideServer.Request r) {
        JsonObject d = new JsonObject();
        d.add("official_travel_video", videos(1));
        d.add("travel_with_video", videos(2));
        JsonArray kinds = new JsonArray();
        kinds.add(kind(0, "全部", videos(0).size(), true));
        kinds.add(kind(1, "官方", videos(1).size(), false));
        kinds.add(kind(2, "游客", videos(2).size(), false));
        d.add("wonderful_video_cate", kinds);
        d.add("menu_title", new JsonArray());
        return Envelope.retrofit(d);
    }

    /** HomeVideoPagingEntity: "video/cate_list/{cate_id}/{page}/{page_size}". */
    private JsonObject videoPage(GuideServer.Request r) {
        String[] parts = String.valueOf(r.get("path_rest")).split("/");
        int cate;
        int page;
        int size;
        try {
            cate = Integer.parseInt(parts[0]);
            page = Integer.parseInt(parts[1]);
            size = Integer.parseInt(parts[2]);
        } catch (RuntimeException e) {
            return Envelope.retrofitError(4000, "参数错误");
        }
        JsonObject d = new JsonObject();
        d.add("items", Api.page(videos(cate), page, size));
        return Envelope.retrofit(d);
    }

    /** RecommendCourse/AllCourseBean.Info of each courseware of the seed's trips, of a scenic area and a course_type (1 guide courses, 2 guide words; null or 0 all). */
    private JsonArray courseList(String cate, String type) {
        Map<String, JsonObject> list = new LinkedHashMap<>();
        for (JsonElement e : trips.get()) {
            JsonObject trip = e.getAsJsonObject();
            String id = trip.get("courseware_id").getAsString();
            JsonObject scenic = store.byId("scenics", trip.get("scenic_id").getAsString());
            if (list.containsKey(id) || (cate != null && !cate.isEmpty() && !cate.equals("0") && !cate.equals(trip.get("scenic_id").getAsString()))
                    || (type != null && !type.isEmpty() && !type.equals("0") && !type.equals(trip.get("course_type").getAsString()))) {
                continue;
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", id);
            c.addProperty("album_id", id);
            c.addProperty("title", trip.get("product_name").getAsString());
            c.addProperty("short_brief", scenic == null ? "" : scenic.get("intro").getAsString());
            c.addProperty("cover_img", "media/trip_" + trip.get("id").getAsString() + ".png");
            c.addProperty("vertical_img", "media/trip_" + trip.get("id").getAsString() + ".png");
            c.addProperty("is_certification", "1");
            c.addProperty("has_groupon", "0");
            c.addProperty("total_course", String.valueOf(scenic == null ? 0 : Guide.seedSpots(scenic).size()));
            c.addProperty("price_type", "1");
            c.addProperty("price", "0.00");
            c.addProperty("history_buyer_total", String.valueOf(trip.getAsJsonArray("members").size()));
            JsonArray tag = new JsonArray();
            tag.add(trip.get("userName").getAsString());
            c.add("tag", tag);
            list.put(id, c);
        }
        JsonArray a = new JsonArray();
        list.values().forEach(a::add);
        return a;
    }

    private JsonArray articleList() {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.array("articles")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject i = new JsonObject();
            i.addProperty("id", a.get("id").getAsString());
            i.addProperty("title", a.get("name").getAsString());
            i.addProperty("sub_title", a.get("writer").getAsString());
            i.addProperty("source", a.get("writer").getAsString());
            i.addProperty("link", "media/article_" + a.get("id").getAsString() + ".html");
            i.addProperty("img_url", "media/article_" + a.get("id").getAsString() + ".png");
            list.add(i);
        }
        return list;
    }

    /** TourGuideData: the user's certification, the courses, the narration words and the industry articles. */
    private JsonObject garden(GuideServer.Request r) {
        JsonObject user = store.userOf(r.token);
        JsonObject d = new JsonObject();
        JsonArray menu = new JsonArray();
        String[][] titles = {{"recommend_course", "导游课程"}, {"recommend_word_course", "导游词"}, {"industry", "行业资讯"}};
        for (int i = 0; i < titles.length; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("key", titles[i][0]);
            m.addProperty("name", titles[i][1]);
            m.addProperty("sub_title", "");
            m.addProperty("sort_num", i + 1);
            menu.add(m);
        }
        d.add("menu_title", menu);
        d.add("ad_info", new JsonArray());
        JsonObject certification = new JsonObject();
        certification.addProperty("uid", user == null ? "" : user.get("uid").getAsString());
        certification.addProperty("nickName", user == null ? "" : user.get("nickName").getAsString());
        certification.addProperty("thirdImg", user == null ? "" : "media/avatar_" + user.get("uid").getAsString() + ".png");
        certification.addProperty("is_tour_guide", user != null && user.has("guider_uid") ? "1" : "0");
        certification.addProperty("url", "media/tour_auth_url.html");
        certification.addProperty("study_url", "media/tour_exam_guide.html");
        d.add("certification", certification);
        JsonObject exam = new JsonObject();
        exam.addProperty("title", "考试专区");
        exam.add("module_1", new JsonArray());
        exam.add("module_2", new JsonArray());
        d.add("exam_zone", exam);
        d.add("specialist_course", new JsonArray());
        d.add("recommend_course", courseList(null, "1"));
        d.add("recommend_word_course", courseList(null, "2"));
        JsonArray industry = new JsonArray();
        for (JsonElement e : articleList()) {
            JsonObject a = e.getAsJsonObject();
            JsonObject t = new JsonObject();
            t.add("id", a.get("id"));
            t.add("title", a.get("title"));
            t.add("link", a.get("link"));
            t.add("source", a.get("source"));
            industry.add(t);
        }
        d.add("industry", industry);
        return Envelope.retrofit(d);
    }

    /** AllTradeInfoBean: the industry articles, page by page. */
    private JsonObject articles(GuideServer.Request r) {
        JsonArray all = articleList();
        int page = r.getInt("page", 1);
        int size = r.getInt("page_size", 20);
        JsonObject article = new JsonObject();
        article.add("items", Api.page(all, page, size));
        article.add("pagination", Api.pagination(all.size(), page, size));
        JsonObject d = new JsonObject();
        d.add("article", article);
        return Envelope.retrofit(d);
    }

    /**
     * AllCourseBean: the courses of a scenic area (cate_id, 0 all) and a course_type, newest first
     * with sort_type "new", page by page, with the sorts and the scenic areas after all.
     */
    private JsonObject courses(GuideServer.Request r) {
        JsonArray all = courseList(r.get("cate_id"), r.get("course_type"));
        if ("new".equals(r.get("sort_type"))) {
            all.asList().sort((a, b) -> Integer.compare(b.getAsJsonObject().get("id").getAsInt(), a.getAsJsonObject().get("id").getAsInt()));
        }
        int page = r.getInt("page", 1);
        int size = r.getInt("page_size", 20);
        JsonObject sort = new JsonObject();
        sort.addProperty("title", "排序");
        JsonArray sorts = new JsonArray();
        for (String[] t : new String[][]{{"综合排序", "default"}, {"最新", "new"}}) {
            JsonObject s = new JsonObject();
            s.addProperty("title", t[0]);
            s.addProperty("val", t[1]);
            s.addProperty("isCheck", sorts.size() == 0);
            sorts.add(s);
        }
        sort.add("sort_type", sorts);
        JsonObject cate = new JsonObject();
        cate.addProperty("title", "景区");
        JsonArray types = new JsonArray();
        JsonArray scenics = JsonParser.parseString("[{\"id\": 0, \"name\": \"全部\", \"en_name\": \"All\"}]").getAsJsonArray();
        scenics.addAll(store.array("scenics"));  // the first option all (cate_id 0), then each scenic area
        String cateId = r.get("cate_id") == null || r.get("cate_id").isEmpty() ? "0" : r.get("cate_id");
        for (JsonElement e : scenics) {
            JsonObject s = e.getAsJsonObject();
            JsonObject t = new JsonObject();
            t.addProperty("id", s.get("id").getAsString());
            t.addProperty("title", s.get("name").getAsString());
            t.addProperty("en_title", s.get("en_name").getAsString());
            t.addProperty("type", types.size() == 0 ? "all" : "scenic");
            t.addProperty("isCheck", s.get("id").getAsString().equals(cateId));
            types.add(t);
        }
        cate.add("type", types);
        JsonObject list = new JsonObject();
        list.add("items", Api.page(all, page, size));
        JsonObject pagination = Api.pagination(all.size(), page, size);
        list.add("pagination", pagination);
        JsonObject d = new JsonObject();
        d.add("sort", sort);
        d.add("course_cate", cate);
        d.add("course_list", list);
        return Envelope.retrofit(d);
    }
}
