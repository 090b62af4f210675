/*
 * Routes in-app navigation requests to screens through a single EventBus-registered object. A
 * static instance is created once by one of the init methods; its constructor registers it on the
 * default EventBus, and destroy must be called to unregister it. Sticky whiteboard events open the
 * scenic guide route with the event's fields as extras. Sticky ActivityEvent messages either open
 * a named screen directly or hand a URI to jumpSmy. jumpSmy tests the URI against an ordered chain
 * of host, path and substring rules, and only the first rule that matches runs.
 */
package com.calberel.project.event;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.calberel.smy_basemodule.entity.WhiteBoardFullscreenEvent;
import com.calberel.smy_basemodule.mmkv.H5URLMMKV;
import com.calberel.smy_basemodule.ui.activity.SearchCountryActivity;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl;
import com.calberel.smy_homepage.ui.activity.AllPaintingActivity;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.bean.DateBean;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.eventbean.TabClickEvent;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.narration.ui.activity.FloorDetailActivity;
import com.bratetra.narration.ui.activity.ScenicDetailActivity;
import com.bratetra.narration.ui.activity.ScenicHomeActivity2;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EventUtils {
    /**
     * Shared singleton, set by the first init call and read through getInstance.
     */
    public static EventUtils eventUtils;
    /**
     * Used for building intents, for direct navigation and for starting activities; several
     * jumpSmy branches cast it to Activity, so it must be an Activity when those branches run.
     */
    private Context context;
    //host路由类型
    public static String DEEP_LINK_TYPE_SCENIC_HOME = "home";
    public static String DEEP_LINK_TYPE_SCENIC_MAP = "map_guide";
    public static String DEEP_LINK_TYPE_SCENIC_MUSEUM_DETAIL = "museum_guide";
    public static String DEEP_LINK_TYPE_SCENIC_SPOT_DETAIL = "list_guide";
    public static String DEEP_LINK_TYPE_SCENIC_MUSEUM_HOME = "museum_home";
    /**
     * View whose postDelayed schedules the delayed tab event in the destination branch of jumpSmy;
     * only init(Context, View) sets it.
     */
    public static View mRoot;

    /**
     * Creates the instance on the first call using double-checked locking; every later call still
     * replaces mRoot and the instance's context, so the latest caller's context and view win.
     */
    public static void init(Context context, View root) {
        if (eventUtils == null) {
            synchronized (EventUtils.class) {
                if (eventUtils == null) {
                    eventUtils = new EventUtils(context);
                }
            }
        }
        mRoot = root;
        eventUtils.context = context;
    }

    /**
     * Creates the instance only if none exists; unlike the two-argument overload it never replaces
     * the context or sets mRoot.
     */
    public static void init(Context context) {
        if (eventUtils == null) {
            synchronized (EventUtils.class) {
                if (eventUtils == null) {
                    eventUtils = new EventUtils(context);
                }
            }
        }
    }

    /**
     * Returns the existing instance and never creates one, so one of the init overloads must run
     * first or an IllegalStateException is thrown.
     */
    public static EventUtils getInstance() {
        if (eventUtils != null) {
            return eventUtils;
        } else {
            throw new IllegalStateException("You must be init MultiLanguageUtil first");
        }
    }

    /**
     * Public, so callers can also build extra instances that register on EventBus separately from
     * the shared one.
     */
    public EventUtils(Context context) {
        this.context = context;
        // Registering here means every instance receives events from construction onward,
        // including sticky events already posted, which EventBus delivers right after
        // registration.
        EventBus.getDefault().register(this);
    }

    /**
     * Unregisters from the default EventBus; the static field still points to this instance
     * afterwards.
     */
    public void destroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * 白板全屏事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(WhiteBoardFullscreenEvent event) {
        LogUtils.i("White Board Service : WhiteBoardFullscreenEvent");
        // Because the subscription is sticky, the last posted whiteboard event is also delivered
        // when the instance registers later; every navigation sets isFloating to true and copies
        // the scenic, schedule, room, owner, source, online, courseware and offline-bean fields of
        // the event.
        AppRouter.getInstance().build("/narration/path/ScenicGuideActivity")
                .withString("id", event.getScenic_id())
                .withString("card_id", event.getSchedule_id())
                .withString("room_id", event.getRoom_id())
                .withString("owner_id", event.getOwner_id())
                .withInt("source_type", event.getSource_type())
                .withBoolean("isFloating", true)
                .withBoolean("smy_online", event.getOnline())
                .withString("courseware_id", event.getCourseware_id())
                .withSerializable("smy_offline_bean", event.getBean())
                .navigation();
        return;
    }


    /**
     * Handles sticky ActivityEvent messages on the main thread; getAction and getActivity must be
     * non-null because equals is called on them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(ActivityEvent activityEvent) {
        //跳转WebActivity
        if (activityEvent.getAction().equals("open") && activityEvent.getActivity().equals("WebActivity")) {
            // param2 holds the URI string and param1 becomes the event type that jumpSmy uses for
            // the course guide flag and the web screen.
            Uri uri = Uri.parse(activityEvent.getParam2());

            // The return skips the checks below; the later branches do not return, but each
            // compares a different activity name, so at most one of them runs.
            jumpSmy(activityEvent.getParam1(), uri);
            return;
        }

        //跳转ScenicDetailActivity
        if (activityEvent.getAction().equals("open") && activityEvent.getActivity().equals("ScenicDetailActivity")) {
            // The intent has no FLAG_ACTIVITY_NEW_TASK, unlike the two branches below.
            Intent intent = new Intent(context, ScenicDetailActivity.class);
            intent.putExtra("id", activityEvent.getParam1());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
        //跳转FloorDetailActivity
        if (activityEvent.getAction().equals("open") && activityEvent.getActivity().equals("FloorDetailActivity")) {
            Intent intent;
            intent = new Intent(context, FloorDetailActivity.class);
            intent.putExtra("id", activityEvent.getParam1());//楼层id
            // param2 must be an integer string here; Integer.parseInt throws NumberFormatException
            // for anything else and nothing in this method catches it.
            intent.putExtra("buildingId", Integer.parseInt(activityEvent.getParam2()));
            intent.putExtra("isFloor", activityEvent.getParam7());
            // FLAG_ACTIVITY_NEW_TASK lets the stored context start the activity even when it is
            // not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        //跳转ScenicHome
        if (activityEvent.getAction().equals("open") && activityEvent.getActivity().equals("MuseumActivity")) {
            Intent intent;
            intent = new Intent(context, ScenicHomeActivity2.class);
            // Appending an empty string turns param1 into a String; a null param1 becomes the text
            // "null".
            intent.putExtra("id", activityEvent.getParam1() + "");//场馆详情id
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }


    /**
     * Rules are tried top to bottom and each matching branch returns, so rule order decides the
     * screen; a null URI or one that matches no rule does nothing. For example, a draw_talk host
     * with path detail and an id goes to the painting gallery, while any other draw_talk URI falls
     * through to the all-paintings screen further down.
     */
    public void jumpSmy(String event_type, Uri uri) {
        if (uri != null) {
            // Logs the full URI before routing.
            XLog.i("jumpSmy", "uri==" + uri.toString());

            //跳转 有声内容 专辑 列表
            if (uri.getQueryParameter("id") != null && "fm".equals(uri.getHost()) && !uri.getPathSegments().isEmpty() && uri.getPathSegments().get(0).equals("album")) {
                // The fm album rule comes before the fm audio rule; an album path never reaches
                // the audio branch.
                String id = uri.getQueryParameter("id");
                try {
                    // A non-numeric id throws NumberFormatException, which is printed, and the
                    // method still returns without navigating.
                    AppRouter.getInstance().build("/fm/path/AlbumDetailsActivity")
                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .withInt("id", Integer.parseInt(id))
                            .navigation();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                return;
            }
            //跳转 导游订单详情
            if (uri.toString().contains("gold_tour/guider_work_detail") && uri.getQueryParameter("orderID") != null) {
                // This rule checks a substring of the whole URI string rather than the host, so it
                // matches wherever the text appears.
                try {
                    ARouter.getInstance().build("/home/path/WorkOrderDetailActivity")
                            .withInt("id", Integer.parseInt(uri.getQueryParameter("orderID")))
                            .navigation();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                return;
            }

            //导游排行榜页面
            if (uri.toString().contains("gold_tour/teacher_rank")) {
                // This rule needs no query parameters; any URI containing the rank text opens the
                // ranking screen.
                ARouter.getInstance().build("/guide/path/GuideRankActivity").navigation();
                return;
            }

            //跳转 金牌导游个人主页
            if (uri.getQueryParameter("id") != null && "gold_guider".equals(uri.getHost())) {
                // The id is passed on as a String without parsing, so this branch cannot throw
                // NumberFormatException.
                String id = uri.getQueryParameter("id");

                AppRouter.getInstance().build("/course/path/GoldSayGuiderPersonalPageActivity")
                        .withString("id", id)
                        .navigation();
                return;
            }
            //跳转 导游详情
            if (uri.getQueryParameter("id") != null && "guider".equals(uri.getHost())) {
                // A URI with the guider host and an id lands here; without an id it falls through
                // to later rules.
                String id = uri.getQueryParameter("id");
                AppRouter.getInstance().build("/course/path/TeacherHomePageActivity")
                        .withString("id", id)
                        .navigation();
                return;
            }
            //跳转 有声内容 节目详情
            if (uri.getQueryParameter("id") != null && uri.getQueryParameter("album_id") != null
                    && "fm".equals(uri.getHost()) && !uri.getPathSegments().isEmpty() && uri.getPathSegments().get(0).equals("audio")) {
                // Both ids must be present to reach this branch; if either fails to parse, the
                // exception is printed and no screen opens.
                String audioId = uri.getQueryParameter("id");
                String albumId = uri.getQueryParameter("album_id");
                try {
                    // Both values are parsed inside one try block, so a bad album_id cancels the
                    // navigation even when audio_id is valid.
                    AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity")
                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .withInt("audio_id", Integer.parseInt(audioId))
                            .withInt("album_id", Integer.parseInt(albumId))
                            .navigation();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                return;
            }
            //跳转 场馆博物馆，详情，
            if (uri.getQueryParameter("id") != null && "scenic".equals(uri.getHost()) && !uri.getPathSegments().isEmpty() && uri.getPathSegments().get(0).equals("map")) {
                // The id is passed on unparsed; the type value chooses one of five routes through
                // the DEEP_LINK_TYPE constants.
                String id = uri.getQueryParameter("id");//场馆id
                // Both the home and museum_home types lead to the same venue home route.
                String type = uri.getQueryParameter("type");//场馆类型

                // A null, empty or unknown type opens nothing, but the branch still returns, so
                // later rules are never tried for scenic map URIs.
                if (type != null && !type.equals("")) {
                    try {
                        //跳转地图导览详情
                        if (type.equals(DEEP_LINK_TYPE_SCENIC_MAP)) {
                            // These calls navigate with the stored context rather than an
                            // Activity, which is why each carries FLAG_ACTIVITY_NEW_TASK.
                            AppRouter.getInstance().build("/narration/path/ScenicDetailActivity")
                                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .withString("id", id + "")
                                    .navigation(context);
                        }
                        //跳转博物馆导览详情
                        else if (type.equals(DEEP_LINK_TYPE_SCENIC_MUSEUM_DETAIL)) {
                            AppRouter.getInstance().build("/narration/path/MuseumDetailActivity")
                                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .withString("id", id + "")
                                    .navigation(context);
                        }
                        //景点列表导览
                        else if (type.equals(DEEP_LINK_TYPE_SCENIC_SPOT_DETAIL)) {
                            AppRouter.getInstance().build("/narration/path/ListGuideActivity")
                                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .withString("id", id + "")
                                    .navigation(context);
                        }
                        //跳转场馆主页
                        else if (type.equals(DEEP_LINK_TYPE_SCENIC_HOME)) {
                            AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .withString("id", id + "")
                                    .navigation(context);
                        }
                        //博物馆主页 -- 也跳转场馆主页
                        else if (type.equals(DEEP_LINK_TYPE_SCENIC_MUSEUM_HOME)) {
                            AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .withString("id", id + "")
                                    .navigation(context);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Returning here, even after the catch, stops a scenic map URI from being opened
                // as a web page by the http fallback at the end.
                return;
            }
            //跳转 H5
            if (uri.getQueryParameter("url") != null && "h5".equals(uri.getHost()) && !uri.getPathSegments().isEmpty() && uri.getPathSegments().get(0).equals("go")) {
                // getQueryParameter already decodes the value, so Uri.decode decodes it a second
                // time.
                String url = Uri.decode(uri.getQueryParameter("url"));
                // If the decoded value does not contain the text "http", no page opens but the
                // method still returns.
                if (url.indexOf("http") != -1) {
                    // Anything before the first "http" is dropped: if "http" starts at index 3,
                    // substring(3) keeps only the part from there on.
                    String newurl = url.substring(url.indexOf("http"));
                    WebActivity.open((Activity) context, "", newurl, 0);
                }
                return;
            }
            //点赞和收藏 列表
            if ("vote".equals(uri.getHost())) {
                // Login-gated screens pass a LoginNavigationCallbackImpl to the navigation call,
                // and context is cast to Activity for it.
                AppRouter.getInstance().build("/User/path/FabulousActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation((Activity) context, new LoginNavigationCallbackImpl());
                return;
            }
            //课程订单列表
            if (uri.toString().contains("course_order/list")) {
                // Page type 1 selects the course order list; the gold tour order rule below reuses
                // this route with page type 66.
                AppRouter.getInstance().build("/User/path/OrderListActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withInt("page_type", 1)
                        .navigation((Activity) context, new LoginNavigationCallbackImpl());
                return;
            }
            //订单详情
            if (uri.toString().contains("order/detail")) {
                // Checked after the course order rule because both test substrings of the full
                // URI; the id may be null, since it is not checked.
                AppRouter.getInstance().build("/User/path/OrderDetailActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withString("id", uri.getQueryParameter("id"))
                        .navigation((Activity) context);
                return;
            }
            // Comment and charge hosts match on the host alone, whatever the path or parameters.
            if ("comment".equals(uri.getHost())) {
                AppRouter.getInstance().build("/User/path/CommentActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation((Activity) context, new LoginNavigationCallbackImpl());
                return;
            }
            // The event_charge flag is set to true for the wallet screen.
            if ("charge".equals(uri.getHost())) {
                AppRouter.getInstance().build("/User/path/MineWalletActivity")
                        .withBoolean("event_charge", true)
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation((Activity) context, new LoginNavigationCallbackImpl());
                return;
            }
            // Unlike the h5 rule, the url parameter goes to the web screen as returned by
            // getQueryParameter, with no second decode or trimming.
            if ("article".equals(uri.getHost()) && !uri.getPathSegments().isEmpty() && uri.getPathSegments().get(0).equals("index") &&
                    uri.getQueryParameter("url") != null) {
                String url = uri.getQueryParameter("url");
                WebActivity.open((Activity) context, "", url, WebActivity.OPENTYPE_STRATEGY);
                return;
            }
            //课程
            if ("course".equals(uri.getHost()) && !uri.getPathSegments().isEmpty() && uri.getPathSegments().get(0).equals("groupon")) {
                // event_type must be non-null here because equals is called on it; isGuide is true
                // only when it equals "tour_guide".
                String id = uri.getQueryParameter("id");
                // The id may be null, since this rule does not require it.
                AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withString("id", id)
                        .withBoolean("isGuide", event_type.equals("tour_guide"))
                        .navigation((Activity) context);
                return;
            }
            //视频合集
            if ("special_topic".equals(uri.getHost()) && !uri.getPathSegments().isEmpty() && uri.getPathSegments().get(0).equals("detail")) {
                // The video topic route gets the id without a null check.
                String id = uri.getQueryParameter("id");
                AppRouter.getInstance().build("/video/path/TopicDetailActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withString("id", id)
                        .navigation((Activity) context);
                return;
            }
            //导读，user
            if ("fm".equals(uri.getHost()) && !uri.getPathSegments().isEmpty() && uri.getPathSegments().get(0).equals("user")) {
                // This shares the route with the guider host rule above, but here the id is
                // optional and the stored context is used.
                String id = uri.getQueryParameter("id");
                AppRouter.getInstance().build("/course/path/TeacherHomePageActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withString("id", id)
                        .navigation(context);
                return;
            }
            //视频
            if ("fm".equals(uri.getHost()) && !uri.getPathSegments().isEmpty() && uri.getPathSegments().get(0).equals("vod")) {
                // The fm rules are told apart by their first path segment: album, audio, user or
                // vod.
                String id = uri.getQueryParameter("id");
                AppRouter.getInstance().build("/video/path/VideoDetailActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withString("id", id)
                        .navigation(context);
                return;
            }

            //画说 画作详情
            if (uri.getQueryParameter("id") != null && "draw_talk".equals(uri.getHost()) && !uri.getPathSegments().isEmpty() && uri.getPathSegments().get(0).equals("detail")) {
                // The date may be null; it is stored as the current day in the DateBean that goes
                // into the serialized bean.
                String date = uri.getQueryParameter("date");
                String id = uri.getQueryParameter("id");
                // The bean built here has the same shape as the one in the treasure rule below;
                // only the target route differs.
                BaoBean bao = new BaoBean();
                DateBean dateBean = new DateBean();
                dateBean.setCurrent_day(date);
                bao.setDate(dateBean);
                bao.setId(id);
                AppRouter.getInstance().build("/home/path/PaintingGalleryActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withSerializable("bean", bao)
                        .navigation();
                return;
            }
            //藏品 详情
            if (uri.getQueryParameter("id") != null && "treasure".equals(uri.getHost()) && !uri.getPathSegments().isEmpty() && uri.getPathSegments().get(0).equals("detail")) {
                String date = uri.getQueryParameter("date");
                String id = uri.getQueryParameter("id");
                BaoBean bao = new BaoBean();
                DateBean dateBean = new DateBean();
                dateBean.setCurrent_day(date);
                bao.setDate(dateBean);
                bao.setId(id);
                AppRouter.getInstance().build("/home/path/BaoGalleryActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withSerializable("bean", bao)
                        .navigation();
                return;
            }
            //画说，全部画作
            if ("draw_talk".equals(uri.getHost())) {
                // Any draw_talk URI not caught by the detail rule above ends here.
                Intent intent = new Intent(context, AllPaintingActivity.class);
                context.startActivity(intent);
                return;
            }
            //展览详情 exhibition/detail?id=
            if (uri.toString().contains("exhibition/detail")) {
                // The id is read from the query; it is not checked for null.
                String id = uri.getQueryParameter("id");
                AppRouter.getInstance().build("/narration/path/ShowActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withString("id", id)
                        .navigation(context);
                return;
            }
            //问卷调查收集结果
            if (uri.toString().contains("survey/result")) {
                // The survey result rule and the survey host rule both open the feedback address
                // stored in H5URLMMKV.
                WebActivity.open((Activity) context, "", H5URLMMKV.get().getFeedback(), 0);
                return;
            }
            //问卷调查地址
            if ("survey".equals(uri.getHost())) {
                // Reached only when the survey result substring is absent.
                WebActivity.open((Activity) context, "", H5URLMMKV.get().getFeedback(), 0);
                return;
            }
            // 消息列表
            if ("notify".equals(uri.getHost())) {
                // The new message list route is opened through the login callback and with no task
                // flag.
                AppRouter.getInstance().build("/User/path/MessageActivity_New")
                        .navigation((Activity) context, new LoginNavigationCallbackImpl());
                return;
            }
            // 搜索页面
            if ("search".equals(uri.getHost())) {
                // The keyword may be null when the parameter is absent, and it is passed on
                // unchanged.
                String keyword = uri.getQueryParameter("keyword");//所搜关键词回显
                SearchCountryActivity.open((Activity) context, keyword);
                return;
            }
            // 普通优惠券
            if ("coupon".equals(uri.getHost())) {
                // Unlike the other login-gated routes, this one navigates with the stored context
                // and does not cast it to Activity.
                AppRouter.getInstance().build("/User/path/CouponActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation(context, new LoginNavigationCallbackImpl());
                return;
            }
            // 指定目的地
            if ("destination".equals(uri.getHost())) {
                try {
                    // The values are captured as final locals so the delayed Runnable can read
                    // them.
                    final String destination_city_id = uri.getQueryParameter("destination_city_id");
                    final String destination_city_name = uri.getQueryParameter("destination_city_name");

                    // Requires that init(Context, View) has run; if mRoot is null, the
                    // NullPointerException is caught and printed below and no tab event is posted.
                    mRoot.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            TabClickEvent tabClickEvent = new TabClickEvent();
                            // Tab event type 4 carries the destination city id and name, and it is
                            // posted on EventBus 300 ms later.
                            tabClickEvent.setType(4);
                            tabClickEvent.setDestination_city_id(destination_city_id);
                            tabClickEvent.setTitle_name(destination_city_name);
                            EventBus.getDefault().post(tabClickEvent);
                        }
                    }, 300);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            //意见反馈
            if ("suggestion".equals(uri.getHost())) {
                // The feedback history route is opened without a login callback or any flags.
                ARouter.getInstance().build("/User/path/FeedbackHistoryActivity").navigation();
                return;
            }

            //行程订单列表
            if ("gold_tour_order".equals(uri.getHost())) {
                // Page type 66 selects the trip order list on the same route as the course orders.
                AppRouter.getInstance().build("/User/path/OrderListActivity")
                        .withInt("page_type", 66)
                        .navigation((Activity) context, new LoginNavigationCallbackImpl());
                return;
            }


            //带行程卡片的聊天消息 跳转到行程详情
            if (uri.toString().contains("gold_tour/travel_detail") && uri.getQueryParameter("card_id") != null) {
                // The card_id becomes the trip id; the check above makes sure it is non-null.
                XLog.i("jumpSmy", "跳行程详情");
                ARouter.getInstance().build("/home/path/TripDetailActivity")
                        .withString("id", uri.getQueryParameter("card_id"))
                        .navigation();
                return;
            }

            //跳转网页
            if ("https".equals(uri.getScheme()) || "http".equals(uri.getScheme())) {

                // This is the last rule: any http or https URI that matched nothing above opens as
                // a web page, with event_type as the second argument.
                WebActivity.open((Activity) context, event_type, uri.toString(), 0);

                // The stored VIP center address must match the whole URI string exactly before the
                // banner click is counted.
                if (uri.toString().equals(H5URLMMKV.get().getMember_vip_center())) {
                    //vip banner 点击数
                    HashMap<String, String> map = new HashMap<>();
                    map.put("banner_vip_click", "banner vip 点击数");
                    // Sends the click as a Umeng custom event with one key-value attribute.
                    MobclickAgent.onEvent(context, "vip_baobiao1", map);
                }
                return;
            }
        }
    }
}
