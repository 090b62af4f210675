/*
 * Builds the address of every server endpoint and web page the app calls, as a fresh string on
 * each call rather than a stored constant. Most builders append an endpoint path to
 * get_smapi_host_api(), which joins the mutable host with base_api, so changing either field
 * changes every address built afterwards. A smaller group appends page paths to host directly and
 * skips the application check. When BaseComponetContext has no application yet, the API builders
 * return only the bare endpoint path, while host-based pages still return full addresses. A last
 * group returns fixed absolute addresses or reads the tourguide.host system property on each call,
 * and isOwnHost tells callers whether an address belongs to the app's own hosts.
 */
package com.bratetra.basecomponet.common.config;

import android.net.Uri;

import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;

import java.util.Locale;

//APP接口地址
public class APIURL {

    /**
     * Unlike host, this value has no trailing slash, so a caller joining a path to it must supply
     * the "/" itself.
     */
    public static String API_IMAGE_HOST = "https://images.tourguide.example";
    public static String GOOLE_MAP_URL = "http://www.google.cn/maps/dir/";
    public static int ISDEBUG_CLICKTIME;
    public static String SEARCH_COUNTRY_PASSWORD = "YOUR_SEARCH_COUNTRY_PASSWORD";
    /**
     * These address fields are public and non-final, so any caller can overwrite them. They are
     * fixed strings, so reassigning host does not move them.
     */
    public static String URL_ACTIVE_HELP = "https://tourguide.example/Mobile/Web/active_help";
    public static String URL_VIDEO = "https://www.tourguide.example/App/Index/smUseHelp";

    /**
     * Every builder in this class reads this at call time. Reassigning it redirects all API and
     * host-based page addresses built afterwards. It does not affect the fixed addresses near the
     * end of the class. The system property tourguide.host sets it (a server of this machine).
     */
    public static String host = System.getProperty("tourguide.host", "https://ss.tourguide.example/");
    public static String test_host = "https://sstest.tourguide.example/";

    /**
     * Returns the field as it stands now, so it reflects any reassignment of host made after
     * startup.
     */
    public static String getHost() {
        return host;
    }

    /**
     * Whether url's host is one of the app's own: the host of host (at the moment of the call), or
     * tourguide.example and its subdomains. Only these pages may be handed the user's tokens.
     */
    public static boolean isOwnHost(String url) {
        // A null url yields a null host, which makes the method return false. A relative address
        // such as "page.html" also parses with no host and returns false.
        String urlHost = url == null ? null : Uri.parse(url).getHost();
        return urlHost != null && (urlHost.equalsIgnoreCase(Uri.parse(host).getHost())
                || urlHost.equalsIgnoreCase("tourguide.example") || urlHost.toLowerCase(Locale.ROOT).endsWith(".tourguide.example"));
    }

    public static String base_api = "jingqi/";

    public static String get_smapi_host_api() {
        // Until the application is registered, the prefix is empty. Every builder that uses this
        // method then returns only its relative path, for example "user/register" instead of a
        // full address.
        if (BaseComponetContext.getApplication() == null) {
            return "";
        }

        // host and base_api are read at call time, so an earlier result is not updated when either
        // field changes later.
        return host + base_api;
    }


    /**
     * Ends with "scenic_id=", so the caller appends the id as the query value. It reads host
     * directly and does not check for the application, so it returns a full address even before
     * startup completes.
     */
    public static String URL_SPOT_PLAY_SHARE() {
        return host + "Public/Mobile/museum/spot.html?scenic_id=";
    }


    // 获取是否是debug版本
    public static boolean getIsDebug() {
        // Before an application is registered, the build is treated as debug, and the stored
        // preference is not consulted.
        if (BaseComponetContext.getApplication() == null) {
            return true;
        }

        // Once an application exists, the result is whatever
        // SharedPreference.getUserPreferenceIsdebug() returns.
        if (SharedPreference.getUserPreferenceIsdebug()) {
            return true;
        }

        return false;
    }

    public static String UPLOAD_IMAGE() {
        return get_smapi_host_api() + "member/save_photo";
    }


    //可用国家地区列表v2
    public static String URL_VIABLE_CONNTRY_V2() {
        return get_smapi_host_api() + "area/countrys/v2";
    }

    //获取城市详情
    public static String URL_GET_CITY_INFO() {
        return get_smapi_host_api() + "areas/get_city_info";
    }

    //注册
    public static String URL_SIGNUP() {
        return get_smapi_host_api() + "user/register";
    }

    //图形验证码
    public static String URL_PIC_VERIFYCODE() {
        // The trailing "/" means the caller appends one more path segment to complete the request.
        return get_smapi_host_api() + "member/send_verification/pic_verifys/";
    }

    //ai识别接口
    public static String URL_AI_RECOGNIZE() {
        return get_smapi_host_api() + "ai/recognize";
    }

    //ai识别景点接口
    public static String URL_AI_SUGGESTION() {
        return get_smapi_host_api() + "ai/suggestion";
    }

    //ai识别景点接口basic
    public static String URL_AI_BASIC() {
        return get_smapi_host_api() + "ai/basis";
    }

    //analyse_recognize（上传）
    public static String URL_AI_UPLOAD() {
        return get_smapi_host_api() + "ai/upload";
    }

    //绑定手机号
    public static String URL_BIND_PHONE() {
        return get_smapi_host_api() + "member/bind";
    }


    //获取用户信息
    public static String URL_USER_INFO() {
        // The address ends with an empty access_token value, so the caller must append the token
        // itself. That makes the token part of the address string.
        return get_smapi_host_api() + "member/info?access_token=";
    }

    //验证码
    public static String URL_GET_AUTHCODE() {
        return get_smapi_host_api() + "user/send_sms_code";
    }

    //获取国家信息
    public static String URL_SINGLE_COUNTRY() {
        // The trailing "/" means the caller appends the country as a further path segment.
        return get_smapi_host_api() + "area/country/";
    }

    //修改密码
    public static String URL_CHANGE_PASSWORD() {
        return get_smapi_host_api() + "member/modify_pwd";
    }

    //找回密码
    public static String URL_FIND_PASSWORD() {
        return get_smapi_host_api() + "member/find_modify_pwd";
    }

    //图形验证码验证接口
    public static String URL_CHECK_AUTH_CODE() {
        return get_smapi_host_api() + "member/check_captcha";
    }

    //搜索提示搜索联想
    public static String URL_SEARCH_HINT() {
        return get_smapi_host_api() + "scenic/search/auto_match";
    }

    //获取组合产品
    public static String URL_SCENIC_LIST() {
        return get_smapi_host_api() + "scenic/list";
    }

    //获取一城多景组合产品
    public static String URL_CITY_GOOD_LIST() {
        return get_smapi_host_api() + "scenics/package2";
    }

    //获取一国全城组合产品
    public static String URL_COUNTRY_GOOD_LIST() {
        return get_smapi_host_api() + "scenics/package3";
    }

    //获取天气情况
    public static String URL_WEATHER() {
        return get_smapi_host_api() + "app/weather";
    }

    //在讲解页播放音频回调接口增加统计
    public static String URL_AUDIO_COUNT_ADD() {
        return get_smapi_host_api() + "scenic/audio_count";
    }

    //获取小贴士
    public static String URL_TIP_LIST() {
        return get_smapi_host_api() + "tips/list/v2";
    }

    //修改用户信息
    public static String URL_CHANGE_UINFO() {
        return get_smapi_host_api() + "member/modify_info";
    }

    //提交建议
    public static String URL_SUGGEST() {
        return get_smapi_host_api() + "feedback/add";
    }

    //添加收藏
    public static String URL_ADD_COLLECT() {
        return get_smapi_host_api() + "favorite/add";
    }


    //获取开放的国家地区
    public static String URL_GET_COUNTRY() {
        return get_smapi_host_api() + "home/open_area/v2";
    }

    //获取所有城市
    public static String URL_GET_ALL_CITY() {
        return get_smapi_host_api() + "areas/get_all_city";
    }


    //从我的收藏列表入口进入收藏列表向我提供请求接口
    public static String URL_COLLECT_LIST() {
        return get_smapi_host_api() + "favorite/list";
    }

    //我的评论
    public static String URL_MY_COMMENT() {
        return get_smapi_host_api() + "comment/list";
    }

    //删除我的评论
    public static String URL_DELETE_COMMENT() {
        return get_smapi_host_api() + "comment/del";
    }

    //添加评论
    public static String URL_ADD_COMMENT() {
        return get_smapi_host_api() + "comment/add";
    }

    //取消收藏
    public static String URL_CANCEL_COLLECT() {
        return get_smapi_host_api() + "favorite/cancel";
    }

    //检查是否已收藏
    public static String CHECK_FAVOR() {
        // Ends with "?", so the caller appends "key=value" pairs directly, with no leading "?" of
        // its own.
        return get_smapi_host_api() + "favorite/check?";
    }


    //获取下载列表信息
    public static String URL_DOWNLOAD_LIST() {
        // Like "scenic/zips/" in URL_DOWNLOAD_SCENIC, this ends in "/" and expects a path segment
        // to be appended.
        return get_smapi_host_api() + "download/manager/";
    }

    //获取下载站景点信息
    public static String URL_DOWNLOAD_SCENIC() {
        return get_smapi_host_api() + "scenic/zips/";
    }

    //版本检测
    public static String URL_CHECK_UPDATE() {
        return get_smapi_host_api() + "app/upgrade";
    }

    //地图搜索
    public static String URL_MAP_SEARCH() {
        return get_smapi_host_api() + "gmap/places";
    }

    //地图搜索附近热点
    public static String URL_MAP_SEARCH_HINT() {
        return get_smapi_host_api() + "gmap/place/search/autocomplete";
    }

    //获取景点线路一些信息
    public static String URL_MAP_SPOT_DETAIL() {
        // The trailing "/" expects the place identifier as the next path segment.
        return get_smapi_host_api() + "gmap/place/";
    }

    //线路规划：自驾、公共交通
    public static String URL_MAP_PLAN_PATH() {
        // Ends with "?", like CHECK_FAVOR, so the route parameters follow directly as query pairs.
        return get_smapi_host_api() + "directions?";
    }

    //分享
    public static String URL_APP_SHARE() {
        return get_smapi_host_api() + "app/share";
    }

    //获取充值数据
    public static String URL_PURSE_RECHARGE_DATA() {
        // This address and the purse logs, purse user, member share and both trolley builders end
        // in "?access_token=" and wait for the token value to be appended.
        return get_smapi_host_api() + "purse/recharge/data?access_token=";
    }

    //钱包流水记录
    public static String URL_GET_PURSE_LOGS() {
        return get_smapi_host_api() + "purse/recharge/logs?access_token=";
    }

    //获取我的钱包
    public static String URL_GET_PURSE() {
        return get_smapi_host_api() + "purse/user?access_token=";
    }

    //各版分享页面
    public static String URL_MEMBER_GETFREE() {
        return get_smapi_host_api() + "member/get_free/page";
    }

    //红包活动接口
    public static String URL_RED_PACKETS() {
        return get_smapi_host_api() + "advertisement/red_packet_advertisement";
    }

    //推荐给好友页面
    public static String URL_MEMBER_SHARE() {
        return get_smapi_host_api() + "member/share/page?access_token=";
    }

    //充值数据添加
    public static String URL_PURSE_RECHARGE_ADD() {
        return get_smapi_host_api() + "recharge/add";
    }

    //分享赠送金币接口
    public static String URL_GIVE_BONUSES() {
        return get_smapi_host_api() + "app/share/give_bonuses";
    }


    //用户登录
    public static String URL_LOGIN() {
        // The caller appends the value that follows "type/" as the final path segment.
        return get_smapi_host_api() + "user/login/type/";
    }

    //发送忘记密码邮箱地址或者手机号
    public static String URL_SEND_FORGET_PASS_INFO() {
        return get_smapi_host_api() + "user/forget_password";
    }

    //活动分享
    public static String URL_ACTIVITY_SHARE() {
        // Built on URL_APP_SHARE, so it follows the same host and application check. With no
        // application it is "app/share?from=share_activity". Because the query has already
        // started, any further parameter must begin with "&".
        return URL_APP_SHARE() + "?from=share_activity";
    }

    //检查景点是否已购买
    public static String URL_CHECK_PAY() {
        // Ends in "scenic/", so the caller completes the path with its own segments.
        return get_smapi_host_api() + "scenic/";
    }

    //账户充值:支付宝和微信支付url
    public static String URL_PAY() {
        return get_smapi_host_api() + "order/created_order/v8";
    }

    //同行界面的的支付
    public static String URL_PAYLHHY() {
        return get_smapi_host_api() + "member_vip_order/created_order/v1";
    }

    //获取微信支付状态
    public static String URL_CHECK_WEIXIN_PAY() {
        // The caller appends the trade number after "out_trade_no=".
        // URL_CHECK_WEIXIN_PAYmember_order has the same shape but uses a different module path.
        return get_smapi_host_api() + "order/get_order_info?out_trade_no=";
    }

    //获取微信支付状态同行界面的
    public static String URL_CHECK_WEIXIN_PAYmember_order() {
        return get_smapi_host_api() + "member_vip/member_order?out_trade_no=";
    }

    //我的订单列表
    public static String URL_MYORDER() {
        return get_smapi_host_api() + "order/get_user_order_v3";
    }

    //订单包含的景点
    public static String URL_ORDER_CITY() {
        return get_smapi_host_api() + "user/order_contain_scenic";
    }


    //我的订单详情
    public static String URL_ORDERDETAIL() {
        return get_smapi_host_api() + "order/get_order_detail_v2";
    }

    //我的优惠劵
    public static String URL_MINE_COUPONLIST() {
        return get_smapi_host_api() + "order/getCoupons";
    }

    //兑换优惠劵
    public static String URL_EXCHANGE_COUPON() {
        // The trailing "/" expects the coupon code or id as the next segment.
        return get_smapi_host_api() + "coupon/";
    }


    //达人列表
    public static String URL_GOOD_PEOPLE() {
        return get_smapi_host_api() + "talent/talents";
    }


    //获取码上抢可领取红包信息
    public static String URL_RED_PACKET() {
        return get_smapi_host_api() + "activity/code_red_pacet/info";
    }


    //首页即弹活动广告url
    public static String URL_MAIN_ACTIVITY() {
        return get_smapi_host_api() + "advertisement/before_login_advertisement";
    }

    //获取出行意向调查问题
    public static String URL_GET_SURVEY() {
        // Ends in "/", so a further segment is appended by the caller.
        return get_smapi_host_api() + "survey/index/";
    }

    //提交出行意向调查
    public static String URL_SET_SURVEY() {
        return get_smapi_host_api() + "survey/save";
    }

    //获取购物车列表
    public static String URL_GET_SHOPPING_CART() {
        return get_smapi_host_api() + "order/getTrolleys?access_token=";
    }

    //获取购物车中数量
    public static String URL_GET_SHOPPING_CART_COUNT() {
        return get_smapi_host_api() + "order/getTrolleyCount?access_token=";
    }

    //添加至购物车
    public static String URL_ADD_SHOPPING_CART() {
        return get_smapi_host_api() + "order/addTrolley";
    }

    //从购物车删除
    public static String URL_DELETE_SHOPPING_CART() {
        return get_smapi_host_api() + "order/delTrolley";
    }

    //确认购买验证优惠券
    public static String URL_CHECK_DISCOUNT() {
        return get_smapi_host_api() + "order/useCoupon";
    }


    //统计国家地区访问记录
    public static String URL_COUNT_COUNTRY() {
        // The action value is fixed in the string, and the caller appends only the action_name
        // value. Any extra parameter must start with "&".
        return get_smapi_host_api() + "client/action/stats?action=3&action_name=";
    }

    //登录活动接口
    public static String URL_LOGIN_ACTIVITY() {
        return get_smapi_host_api() + "activity/login_activity/info";
    }

    //激活码接口
    public static String ACTIVATE_URL() {
        return get_smapi_host_api() + "activation_code/activation";
    }

    //fm
    public static String FMAUDIO() {
        return get_smapi_host_api() + "FmAudio/Index";
    }

    public static String FMAUDIO_DETAIL() {
        return get_smapi_host_api() + "Fm/Audio";
    }

    public static String FMALBUM() {
        return get_smapi_host_api() + "FmAlbum/Index";
    }

    public static String FMALBUM_DETAIL() {
        return get_smapi_host_api() + "fm/album_detail";
    }

    public static String FMMAIN() {
        return get_smapi_host_api() + "Fm/Home";
    }

    public static String LIKE() {
        // This address is identical to URL_DrawTalkComment_upvote_cnt. Each is a separate literal,
        // so changing one leaves the other unchanged.
        return get_smapi_host_api() + "vote/add";
    }

    //各种评论
    public static String URL_ADD_FM_COMMENT() {
        return get_smapi_host_api() + "FmComment/add";
    }

    //评论
    public static String URL_COMMENT_FROM_ME() {
        // This address is identical to URL_COMMENT_NEW, which is kept as its own literal.
        return get_smapi_host_api() + "FmComment/from_me";
    }

    public static String URL_COMMENT_TO_ME() {
        return get_smapi_host_api() + "FmComment/to_me";
    }

    public static String URL_AUDIO_COMMENT_LIST() {
        return get_smapi_host_api() + "FmComment/index";
    }


    //点赞
    public static String URL_I_DIGG_LIST() {
        return get_smapi_host_api() + "vote/from_me";
    }

    public static String URL_DIGG_ME_LIST() {
        return get_smapi_host_api() + "vote/to_me";
    }


    //消息中心
    public static String URL_MESSAGE_LIST() {
        return get_smapi_host_api() + "tips/index";
    }


    //识别花
    public static String URL_AI_RECOGNIZE_PLANT() {
        return get_smapi_host_api() + "flower/recognize";
    }


    //识别文字
    public static String URL_AI_RECOGNIZE_TEXT() {
        return get_smapi_host_api() + "ocr/recognize";
    }

    //识别文字
    public static String URL_AI_RECOGNIZE_TEXT_BY_CODE() {
        return get_smapi_host_api() + "ocr/recognize_by_code";
    }

    //识别文字
    public static String URL_AI_RECOGNIZE_TEXT_BY_QR_CODE() {
        return get_smapi_host_api() + "ocr/recognize_by_qr_code";
    }

    //博物馆列表
    public static String URL_MESEUM_LIST() {
        return get_smapi_host_api() + "museum/index";
    }

    //博物馆讲解内容
    public static String URL_EXHIBIT_DETAIL() {
        return get_smapi_host_api() + "museum/poi";
    }

    //ai识别接口new
    public static String URL_AI_RECOGNIZE_NEW() {
        return get_smapi_host_api() + "ai2/recognize";
    }


    //景点故事接口
    public static String URL_SCENIC_STORY() {
        return get_smapi_host_api() + "FmAudio/story";
    }

    //听地区
    public static String URL_LISTEN_AREA() {
        return get_smapi_host_api() + "fm/channel";
    }

    //搜索
    public static String URL_SEARCH() {
        return get_smapi_host_api() + "search/run";
    }

    //搜索new
    public static String URL_SEARCH_NEW() {
        return get_smapi_host_api() + "v1/search/global_search";
    }

    //线下产品搜索
    public static String URL_SEARCH_PRODUCT() {
        return get_smapi_host_api() + "search/scenic_product_search";
    }

    //fm首页推荐
    public static String URL_FM_HOME_V2() {
        return get_smapi_host_api() + "fm/homev2";
    }

    //听地区/普通电台
    public static String URL_FM_CLIST() {
        return get_smapi_host_api() + "fm/clist";
    }

    //视频列表
    public static String URL_VIDEO_LIST() {
        return get_smapi_host_api() + "VodAudio/index";
    }

    //视频详情
    public static String URL_VIDEO_DETAIL() {
        return get_smapi_host_api() + "vod/audio";
    }

    //反馈列表
    public static String URL_FEEDBACK_LIST() {
        return get_smapi_host_api() + "Advice/index";
    }

    //发送反馈
    public static String URL_SEND_FEEDBACK() {
        return get_smapi_host_api() + "Advice/ask";
    }

    //首页2.0
    public static String URL_HOME() {
        return get_smapi_host_api() + "page/home";
    }


    //博物馆列表
    public static String URL_MUSEUM() {
        return get_smapi_host_api() + "page534/museum2";
    }

    //博物馆详情
    public static String URL_MUSEUM_DETAIL() {
        return get_smapi_host_api() + "page/museum_scenic";
    }


    //博物馆列表2.0
    public static String URL_MUSEUM_LIST() {
        return get_smapi_host_api() + "page/museum_list";
    }


    //博文2.0
    public static String URL_BOWEN_LIST() {
        return get_smapi_host_api() + "page/bowen";
    }


    //展览列表2.0
    public static String URL_SHOW_LIST() {
        return get_smapi_host_api() + "page/zhanlan";
    }

    //展览详情
    public static String URL_SHOW_DETAIL() {
        // URL_SHOW_COMMENT and URL_SCENIC_COMMENT return this same address as independent
        // literals.
        return get_smapi_host_api() + "page534/zhanlan_detail";
    }


    //获取城市详情2
    public static String URL_GET_CITY_INFO2() {
        return get_smapi_host_api() + "areas/get_city_info2";
    }

    //获取城市详情3
    public static String URL_GET_CITY_INFO3() {
        return get_smapi_host_api() + "areas/get_city_info3";
    }

    //获取全球城市列表dis用jq
    public static String URL_GET_ABROAD_CITY_INFO() {
        return get_smapi_host_api() + "areas/get_abroad_city_info";
    }

    //获取全球城市列表dis用gdsdk
    public static String URL_GET_ABROAD_CITY_INFO2() {
        return get_smapi_host_api() + "areas/get_abroad_city_info2";
    }

    //获取全球国家列表
    public static String URL_GET_COUNTRY_INFO() {
        return get_smapi_host_api() + "areas/get_abroad_country_info";
    }

    public static String URL_GET_COUNTRY_INFO2() {
        return get_smapi_host_api() + "areas/get_abroad_country_info2";
    }

    //我的
    public static String URL_MINE_PAGE() {
        return get_smapi_host_api() + "page/my";
    }

    public static String URL_MUSEUM_LIST_AI() {
        return get_smapi_host_api() + "museum/index2";
    }

    //新景点详情基础信息
    public static String URL_SCENIC_BASE_INFO() {
        // URL_COMMENT_LIST returns this same address. Editing one string does not change the
        // other.
        return get_smapi_host_api() + "simpleScenic/home2";
    }

    //地点详情
    public static String URL_SPOT_DETAIL() {
        return get_smapi_host_api() + "guider/scenic";
    }

    //领队列表
    public static String URL_GUIDER_HOME() {
        return get_smapi_host_api() + "guider/home";
    }

    //团购详情
    public static String URL_TUAN_DETAIL() {
        return get_smapi_host_api() + "groupon/detail";
    }


    //课程详情
    public static String URL_COURSE_DETAIL() {
        return get_smapi_host_api() + "course/detail";
    }

    //章节详情
    public static String URL_CHAPTER_DETAIL() {
        return get_smapi_host_api() + "course_audio/detail";
    }

    //课程下单支付
    public static String URL_COURSE_PAY() {
        return get_smapi_host_api() + "groupon2/unifiedorder";
    }

    //课程首页
    public static String URL_COURSE_HOME() {
        return get_smapi_host_api() + "course/home";
    }

    //课程订单列表
    public static String URL_COURSE_ORDER() {
        return get_smapi_host_api() + "course_order2/index";
    }

    //课程订单详情
    public static String URL_COURSE_ORDER_DETAIL() {
        return get_smapi_host_api() + "course_order/detail";
    }

    //我的信息
    public static String URL_MY_DATA() {
        return get_smapi_host_api() + "my/data";
    }

    //课程列表
    public static String URL_COURSE_LIST() {
        return get_smapi_host_api() + "course/all";
    }

    //彩蛋列表
    public static String URL_BAO_LIST() {
        return get_smapi_host_api() + "treasure/index";
    }

    //彩蛋列表
    public static String URL_BAO_LIST_BY_DATE() {
        return get_smapi_host_api() + "treasure/load_page";
    }

    //首页2.0
    public static String URL_HOME_NEW() {
        return get_smapi_host_api() + "page534/home";
    }

    //新增课程评论
    public static String URL_ADD_COMMENT_COURSE() {
        return get_smapi_host_api() + "course/course_comment_add";
    }

    //课程评论列表
    public static String URL_COURSE_COMMENT_LIST() {
        return get_smapi_host_api() + "course/course_comment";
    }

    //团购评论列表
    public static String URL_COURSE_COMMENT_LIST_TUAN() {
        return get_smapi_host_api() + "groupon/course_comment";
    }

    //给与好评优惠券
    public static String URL_GIVE_COUPON() {
        return get_smapi_host_api() + "members/appstore_review_coupons";
    }

    //画作讲解列表
    public static String URL_PAINTING_LIST() {
        return get_smapi_host_api() + "draw_talk/index";
    }

    //画作讲解列表
    public static String URL_PAINTING_LIST_BY_DATE() {
        return get_smapi_host_api() + "draw_talk/load_page";
    }


    //博物馆类型列表
    public static String URL_MUSEUM_TYPE() {
        return get_smapi_host_api() + "page534/museum_list";
    }

    //展览列表
    public static String URL_EXHIBITON_MSG() {
        return get_smapi_host_api() + "page534/zhanlan_list";
    }

    //新版展览列表
    public static String URL_EXHIBITON_MSG_NEW() {
        return get_smapi_host_api() + "exhibition/cate_list";
    }

    //一键登录token获取
    public static String URL_FASTLOGIN_TOKEN() {
        return get_smapi_host_api() + "user/one_key_login";
    }

    //添加评论
    public static String URL_COMMENT_ADD() {
        return get_smapi_host_api() + "ScenicComment/add";
    }

    //景点详情顶部信息
    public static String URL_COMMENT_LIST() {
        // Identical to URL_SCENIC_BASE_INFO, despite the different name.
        return get_smapi_host_api() + "simpleScenic/home2";
    }

    //评论更多
    public static String URL_COMMENT_MORE() {
        return get_smapi_host_api() + "ScenicComment/index";
    }

    //展览评论
    public static String URL_COMMENT_EXHIBITION() {
        return get_smapi_host_api() + "page534/zhanlan_comment";
    }

    //我的评论新接口
    public static String URL_COMMENT_NEW() {
        return get_smapi_host_api() + "FmComment/from_me";
    }


    public static String URL_NEWDATA_SEARCH() {
        return get_smapi_host_api() + "scenic/search/tags2";
    }

    //搜索初始化
    public static String URL_SEARCH_INIT() {
        return get_smapi_host_api() + "v1/search/tag";
    }

    //展览详情
    public static String URL_SHOW_COMMENT() {
        return get_smapi_host_api() + "page534/zhanlan_detail";
    }

    //景点详情
    public static String URL_SCENIC_COMMENT() {
        return get_smapi_host_api() + "page534/zhanlan_detail";
    }

    public static String URL_PRAISE() {
        return get_smapi_host_api() + "ScenicComment/upvote_cnt";
    }

    public static String URL_EXHIBITION_COMMENT() {
        return get_smapi_host_api() + "page534/zhanlan_comment_add";
    }

    public static String URL_MORE_PIC() {
        // Identical to URL_IMG_SHOW, which repeats the literal.
        return get_smapi_host_api() + "page534/zhanlan_comment_imgs";
    }


    //全景
    public static String URL_VRALL() {
        // Reads host directly with no application check. The result has no trailing slash, so a
        // caller adding a path must insert "/".
        return host + "Public/projects/krpano";
    }

    //定位城市逆向编码
    public static String URL_reverse_geo() {
        return get_smapi_host_api() + "areas/reverse_geo";
    }

    //推荐景点
    public static String URL_SHOW_NEARBY_SCENIC() {
        return get_smapi_host_api() + "explain/recommend_scenic";
    }

    //感悟
    public static String URL_impression() {
        return get_smapi_host_api() + "destination/home";
    }

    //添加话题
    public static String URL_topic_add() {
        return get_smapi_host_api() + "destination/add_topic";
    }

    //话题详情
    public static String URL_topic_detail() {
        return get_smapi_host_api() + "destination/topic_detail";
    }

    //话题列表
    public static String URL_topic_list() {
        return get_smapi_host_api() + "destination/topic_list";
    }

    //我的话题回复
    public static String URL_my_topic_reply() {
        return get_smapi_host_api() + "destination/my_topic_list";
    }

    //关注话题回复
    public static String URL_topic_reply() {
        return get_smapi_host_api() + "destination/topic_reply";
    }

    //点赞话题
    public static String URL_upvote() {
        return get_smapi_host_api() + "destination/topic_like";
    }

    public static String URL_DestinationComment_add() {
        return get_smapi_host_api() + "DestinationComment/add";
    }

    public static String URL_upvote_cnt() {
        return get_smapi_host_api() + "DestinationComment/upvote_cnt";
    }

    public static String URL_DEXHIBITION_LIST() {
        return get_smapi_host_api() + "destination/scenic";
    }

    public static String URL_DestinationComment_index() {
        // URL_DESTINATION_MORECOMMENT returns the same address.
        return get_smapi_host_api() + "DestinationComment/index";
    }


    //活动日历地址
    public static String URL_activities() {
        // Ends in "#/", so anything the caller appends becomes part of the fragment. The fragment
        // is read by the page itself and is not sent to the server in the request.
        return host + "Public/projects/activities/#/";
    }

    public static String URL_DESTINATION_MORECOMMENT() {
        return get_smapi_host_api() + "DestinationComment/index";
    }


    //景点详情评论图片链接 增加点赞收藏数
    public static String URL_IMG_SCENIC() {
        return get_smapi_host_api() + "ScenicComment/imgs";
    }

    //感悟的图片列表
    public static String URL_IMG_DESTINATION() {
        // URL_MEDIA_DESTINATION returns this same address.
        return get_smapi_host_api() + "destination/media_list";
    }

    //感悟的媒体列表
    public static String URL_MEDIA_DESTINATION() {
        return get_smapi_host_api() + "destination/media_list";
    }

    //展览评论图片
    public static String URL_IMG_SHOW() {
        return get_smapi_host_api() + "page534/zhanlan_comment_imgs";
    }

    //评论回复
    public static String COMMENT_REPLY() {
        return get_smapi_host_api() + "DestinationComment/reply";
    }

    //分享的
    public static String URL_getShareUserInfo() {
        return get_smapi_host_api() + "members/getShareUserInfo";
    }

    //登录后绑定电话
    public static String URL_BIND_PHONE_NEW() {
        return get_smapi_host_api() + "members/user_phone_bind";
    }

    //同行单个活动接口
    public static String URL_Single_Activity() {
        return get_smapi_host_api() + "member_vip/config_status";
    }

    //首页向dis提供的模拟导航地点
    public static String URL_SIMULATE_CITYS() {
        return get_smapi_host_api() + "areas/get_imitate_city";
    }

    //删除我的讨论
    public static String URL_DELETE_COMMENTS() {
        return get_smapi_host_api() + "FmComment/del_comment";
    }

    //点击我的彩蛋的时候跳转的详情
    public static String URL_DrawTalkComment_index() {
        return get_smapi_host_api() + "DrawTalkComment/index";
    }

    //将自己的感悟加入彩蛋
    public static String URL_DrawTalkComment_add() {
        return get_smapi_host_api() + "DrawTalkComment/add";
    }

    //彩蛋评论的回复也使用
    public static String URL_DrawTalkComment_reply() {
        return get_smapi_host_api() + "DrawTalkComment/reply";
    }


    //为彩蛋发表的评论点赞
    public static String URL_DrawTalkComment_upvote_cnt() {
        return get_smapi_host_api() + "vote/add";
    }


    //为彩蛋标识收藏
    public static String URL_DrawTalk_collect() {
        // URL_TREASURE_COLLECT returns this same address as its own literal.
        return get_smapi_host_api() + "favorite/add_cancel_favorite";
    }

    //我的任务跳转
    public static String URL_TASK() {
        // Like URL_activities, this is a host-based page whose appended text falls into the "#/"
        // fragment.
        return host + "Public/projects/my-task/#/";
    }

    //获取fm详情和是否点赞/close
    public static String URL_FmAlbum_detail() {
        return get_smapi_host_api() + "FmAlbum/detail";
    }

    //获取彩蛋详情和是否收藏/close
    public static String URL_DrawTalk_detail() {
        return get_smapi_host_api() + "draw_talk/detail";
    }

    public static String URL_INVITE() {
        // No trailing slash and no application check, so it returns a full address as soon as host
        // is set.
        return host + "Public/projects/shareGift";
    }

    public static String URL_TREASURE_COLLECT() {
        return get_smapi_host_api() + "favorite/add_cancel_favorite";
    }

    //获取彩蛋详情和是否收藏/close
    public static String URL_Treasure_detail() {
        return get_smapi_host_api() + "EverydayTreasure/detail";
    }

    public static String URL_HDBS() {
        // The code value is appended inside the fragment after "#/?code=". It therefore reaches
        // the page script but is not part of the HTTP request.
        return host + "Public/projects/h5event/#/?code=";
    }

    //获取彩蛋分类/close
    public static String URL_PAINTING_TYPE() {
        return get_smapi_host_api() + "draw_talk/type";
    }

    //点击彩蛋分类的跳转
    public static String URL_PAINTING_LIST_BY_TYPE() {
        return get_smapi_host_api() + "draw_talk/index_v2";
    }

    //收藏展览
    public static String URL_SHOW_COLLECT() {
        return get_smapi_host_api() + "page534/zhanlan_collect";
    }

    //消息中心数量
    public static String URL_message_center() {
        return get_smapi_host_api() + "msg/center";
    }

    //设置信息已读
    public static String URL_update_is_read() {
        return get_smapi_host_api() + "msg/read";
    }

    //消息列表数据
    public static String URL_message_list() {
        return get_smapi_host_api() + "v1/msg/items";
    }

    //新增分类列表接口
    public static String URL_scenics_cate() {
        return get_smapi_host_api() + "scenics/scenics_cate";
    }

    //new_home_Head获取景点列表
    public static String URL_destination_index() {
        return get_smapi_host_api() + "destination_comment/destination_index";
    }

    //new_home_Head列表点进去获取一条评论的详情
    public static String URL_destination_comment() {
        return get_smapi_host_api() + "comment/detail";
    }

    //所有评论的获取
    public static String URL_all_index() {
        return get_smapi_host_api() + "destination_comment/all_index";
    }

    //new如果是已经登陆用户 有无读取关注id,感悟的id下的评论
    public static String URL_my_comment() {
        return get_smapi_host_api() + "member_comment/my_comment";
    }

    //收藏列表
    public static String URL_COLLECT_LIST_NEW() {
        return get_smapi_host_api() + "favorite/fav_list_v2";
    }

    //获取我的收藏分类
    public static String URL_COLLECT_TYPE() {
        return get_smapi_host_api() + "favorite/fav_type_list";
    }

    //感悟点赞
    public static String URL_destination_comment_like() {
        return get_smapi_host_api() + "destination_comment/like";
    }

    //评论回复
    public static String URL_destination_comment_reply() {
        return get_smapi_host_api() + "destination_comment/reply";
    }

    //意见反馈列表
    public static String URL_YJFK() {
        // Unlike the Public/projects pages, this path starts at "projects/" directly under host.
        // It is also built without the application check.
        return host + "projects/h5-main/yjfk/#/";
    }

    //使用帮助
    public static String URL_smUseHelp() {
        // Shares the "projects/h5-main/" base with URL_YJFK, so moving that base means editing
        // both strings.
        return host + "projects/h5-main/bzzx/#/";
    }

    //商务合作
    public static String URL_SWHZ() {
        // This address follows host, while URL_BISSNESS returns a fixed address for a similar page
        // on the www host.
        return host + "App/Index/biz";
    }

    //首页广告位
    public static String URL_ADVERTISEMENT() {
        return get_smapi_host_api() + "advertisement/boot_index";
    }

    //新彩蛋
    public static String URL_BAO_TYPE() {
        return get_smapi_host_api() + "everyday_treasure/get_everyday_treasure_type";
    }

    //点击彩蛋类型的已解锁
    public static String URL_BAO_LIST_BY_TYPE() {
        return get_smapi_host_api() + "everyday_treasure/get_everyday_treasure_page";
    }

    public static String URL_BAO_DETAIL_BY_TYPE() {
        return get_smapi_host_api() + "everyday_treasure/get_everyday_treasure_detail";
    }

    public static String URL_BAO_ALL_LIST() {
        return get_smapi_host_api() + "treasure/all_index";
    }

    //全部讲解
    public static String URL_PAINTING_ALL_LIST() {
        return get_smapi_host_api() + "draw_talk/all_index";
    }

    //视频评论
    //点击进入视频
    public static String URL_VIDEO_COMMENT_LIST() {
        return get_smapi_host_api() + "gold_tour/home_video_comment";
    }

    //创建视频评论
    public static String URL_ADD_VIDEO_COMMENT() {
        return get_smapi_host_api() + "gold_tour/home_video_add_comment";
    }

    //赞
    public static String URL_DIGG_VIDEO_COMMENT() {
        return get_smapi_host_api() + "gold_tour/home_video_comment_like";
    }

//微信支付
    //支付地址
    public static String URL_PAY_TALK(){
        return get_smapi_host_api() + "v1/tour_order_pay/pay";
    }
    //查询微信订单支付
    public static String URL_CHECK_PAY_TALK(){
        // Shares the "v1/tour_order_pay/" prefix with URL_PAY_TALK, so moving that module on the
        // server means changing both strings.
        return get_smapi_host_api() + "v1/tour_order_pay/check_pay";
    }




//静态界面
    //默认语音
    public static String DEFAULT_AUDIO_URL(){
        // This address is fixed and not derived from host. It ignores any reassignment of host and
        // is returned even before the application is set. The same holds for every method below
        // it that names its host (the agreement pages read tourguide.host).
        return "https://images.tourguide.example/default_welcome.mp3";
    }
    //使用协议
    public static String URL_AGREE() {
        return System.getProperty("tourguide.host", "http://tourguide.example/") + "xieyi/jqguiderxieyi.html";
    }
    //识别帮助链接
    public static String URL_AR_HELP() {
        // A fixed address, independent of host and of the application check.
        return "https://www.tourguide.example/Mobile/web/ar_help";
    }

    //商务合作链接
    public static String URL_BISSNESS(){return "https://www.tourguide.example/index.php/App/Index/biz";}

    //下载AI
    public static String URL_DOWNLOAD_AI(){
        return "https://tourguide.example/app/Index/direct_download";
    }
    //加入达人
    public static String URL_JOIN_GOOD(){
        return "https://www.tourguide.example/index.php/Home/Talent/add_talent2";
    }
    //会员中心支付结果
    public static String URL_LHHYSUCCs(){
        // Its host is a subdomain of tourguide.example, so isOwnHost returns true for it whatever
        // host is set to.
        return "https://smapi.tourguide.example/Public/projects/h5-main/hyzx/#/result";
    }
    //activity_pay126 理由界面
    public static String URL_PAYREASON(){
        return "https://www.tourguide.example/App/Index/payReason.html";
    }
    //景点详情清单
    public static String URL_SCENIC_DETAILL(){
        // The address ends in "/", so the caller appends the scenic id as a path segment. The
        // system property tourguide.host sets its host too.
        return System.getProperty("tourguide.host", "https://smapi.tourguide.example/") + "api/scenic/";
    }
    //景点分享
    public static String URL_SCENIC_SHARE(){
        // Ends in "scenic_id/", so the id is appended as a path segment. URL_SPOT_PLAY_SHARE
        // instead takes the id as a query value.
        return "https://www.tourguide.example/index.php/Mobile/Navigation/map_navigation/scenic_id/";
    }
    //客服
    public static String URL_SERVICE(){
        return "https://www.tourguide.example/Home/Index/guide_custom_service_im.html";
    }
    //汇率金额转换
    public static String URL_TRANSLATE(){
        // This is the only builder whose host lies outside tourguide.example, so isOwnHost returns
        // false for it unless host is set to that server.
        return "http://op.juhe.cn/onebox/exchange/currency";
    }
    //隐私协议
    public static String URL_YSXY(){
        // It reads the same property with the same default as URL_AGREE, so both pages always move
        // together.
        return System.getProperty("tourguide.host", "http://tourguide.example/") + "xieyi/jqguideryinsi.html";
    }

}
