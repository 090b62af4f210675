/*
 * Holds app-wide static values: string keys, a request code, and several mutable flags and strings
 * that any class can read or overwrite. The final String fields serve as key names, so their
 * literal text is what must match wherever a value is stored and read back. The non-final statics
 * and the shared map hold process-wide state, so every reader sees the last value written from
 * anywhere in the app.
 */
package com.calberel.smy_basemodule.common;

import java.util.HashMap;

public class Constants {

    public static Boolean isCertification = false;//是否实名认证过
    /**
     * The map is a single shared instance. Final only fixes the reference, so any caller can still
     * add, change or remove entries.
     */
    public static final HashMap<String, Boolean> playedRouteMap = new HashMap<>();
    public static final int DOWNLOAD_REQUEST_CODE = 1;//下载设置
    public static final String TWO_LEVEL_DOWNLOAD_TITLE = "two_level_download_title";


    /**
     * Unlike the other keys, this value ends in an underscore.
     */
    public static final String NUMBER_RECOGNIZE = "number_recognize_";
    public static final String PRODUCT_NO = "product_no";
    public static final String PRODUCT_NUMBER = "product_number";


    public static final String COUPON_ENTITY = "coupon_entity"; //可用优惠券页面传参
    public static final String AVAILABLE_COUPON = "available_coupon"; //可用优惠券页面传参
    public static final String ORDER_PRICE = "order_price"; //优惠券页面传参
    public static final String COUPON_ID = "coupon_id"; //优惠券页面传参

    public static final String SIMPLE_URL_BEAN = "simple_url_bean";

    public static final String IS_AiCode = "is_aiCode";

    /**
     * Both start as empty strings and are plain mutable statics, so each holds whatever value was
     * last assigned to it.
     */
    public static String CITY_NAME = "";
    public static String path_share = "";

    public static final String ORDER_ID = "order_id";
    public static final String SMY_DATA = "smy_data";

    public static boolean isVideoComponent = false; //是否是video子lib
    public static boolean SMY_IS_SHOW_TRIP = false;

    public static final String SMY_POS = "smy_pos";


    public static final String IS_MUSEUM = "is_museum";//是否是博物馆的字段

    public static final String BPOI_ID = "bpoi_id";
    public static final String MOOD_WORD = "mood_word";

    public static final String OBJ_TYPE = "obj_type";


    public static final String WORD = "word";

    public static final String SHARE_CONTENT = "share_content";

    public final static String JUMP_TYPE_PULL_BADGE = "PULL_BADGE";//口令地址跳转徽章
    public static final String BADGE_DATA = "badge_data";

    public static final String ADD_PICTURE_RESULT = "add_picture_result";
    public static final String ADD_PICTURE_TITLE = "add_picture_title";

    public static final String ARTICLE_INFO = "article_info";


    public static final String COURSE_TYPE = "course_type";

    public static final String ScenicSelectType = "scenicSelectType";
    public static final String SCENIC_ID = "scenic_id";
}
