/*
 * Holds app-wide constants and shared static state. The constants cover HTTP settings, badge
 * positions, recognition targets, history keys and content type codes. The non-final static fields
 * are written and read across screens, such as the current destination, play position and one-time
 * UI flags. They live only as long as the process, so they return to their starting values after a
 * restart.
 */
package com.calberel.smy_basemodule.utils;

import android.graphics.Bitmap;

import com.bratetra.basecomponet.common.bean.IconActivateBean;

import java.util.List;

public class Constants {

    public final static class CONFIG {
        public final static boolean DEBUG = false;//debug mode
    }

    public final static class HTTP {
        public static final String GET = "GET";
        public static final int CONNECT_TIME_OUT = 10000; //超时时间
        public static final int READ_TIME_OUT = 10000;
    }


    public static final int BADGE_LOC_NOTIFICATION = 1;
    public static final int BADGE_LOC_COMMENT = 2;
    public static final int BADGE_LOC_ZAN = 3;
    public static final int BADGE_LOC_FEEDBACK = 4;
    public static final boolean IS_FEED_BACK_BY_EMAIL = false;

    public static final int RECOGNITION_TO_AR_SCAN = 0;
    public static final int RECOGNITION_TO_AI_CAPTURE = 1;
    public static final int RECOGNITION_TO_PLANT = 2;
    /**
     * The recognition codes skip 3, so no constant here maps to that value.
     */
    public static final int RECOGNITION_TO_CODE = 4;
    public static final int RECOGNITION_TO_CARD = 5;

    //上一次定位的ID
    public static int LAST_CITY_ID = 0;

    public static final String KEY_SCENIC_HISTORY = "recent_click_scenic";
    public static final String KEY_AUDIO_HISTORY = "recent_click_audio";
    public static final String KEY_COURSE_HISTORY = "recent_click_course";
    public static final String KEY_COURSE_PLAY_HISTORY = "recent_play_course";
    public static final String KEY_TAG_CLICK = "recent_click_tag";


    public static final String KEY_TRANS_AUDIO_LIST = "transfer_audio_list";//传递列表
    public static final String KEY_TRANS_COURSE_LIST = "transfer_course_list";//传递列表

    public static final int PURE_AUDIO_ITEM = 999;//纯音频item


    public static final String MODE_KUDAN = "ar";
    public static final String MODE_OCR_IMAGE = "ocr-img";
    public static final String MODE_OCR_CODE = "ocr-code";



    /**
     * 二维码扫码页黑色背景
     */
    public static Bitmap bitmap_bg;

    /**
     * This list starts as null, like bitmap_bg and cur_spot_search_keyword, so readers must check
     * for null before use.
     */
    public static List<IconActivateBean> activate_icons;

    /**
     * CUR_DESTINATION_ID and coverImg start as empty strings rather than null.
     */
    public static String CUR_DESTINATION_ID = "";//目的地id

    public static String coverImg = "";
    public static int CUR_POS = 0;/*当前播放服务在播放列表中的位置*/


    /**
     * The type codes are not consecutive (1, 3, 5, then 7 to 11), so they cannot index an array
     * without gaps.
     */
    public static final int TYPE_AUDIO = 1;
    public static final int TYPE_STRATEGY = 3;
    public static final int TYPE_COMMENT = 5;

    public static final int TYPE_COURSE = 7;
    public static final int TYPE_SCENIS = 8;
    public static final int TYPE_EXHIBITION = 9;
    public static final int TYPE_PAINTING = 10;
    public static final int TYPE_DESTINATION = 11;




    // 导览服务List个数
    public static int SIZE = 0;
    public static boolean MAINPAGE_TYPE_AUDIO_CLICK = false;

    /**
     * Unlike the other boolean flags here, this one starts true.
     */
    public static boolean showRedDot_main = true;//默认展示小红点

    //当前景区搜索关键字
    public static String cur_spot_search_keyword;
    public static boolean isInAIActiivty = false;
    public static boolean fromPlantRecognize = false;//是否是通过植物扫描跳转进入的审核页面
    //靠近消息闹钟打卡日期
    public static long clock_date = 0;

    //听书模式是否展示过音量提示
    public static boolean hasShowVolumeToast = false;

    //是否分享过有种植物，0是没有分享过
    public static int is_shared_plant = 0;
}
