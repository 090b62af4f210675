/*
 * Holds process-wide codes and shared state: integer and string codes for topics, content types,
 * menu entries, recognition targets and badge positions; keys for recent-history and transfer
 * lists; search type names; HTTP settings; and plain mutable static fields that any class can read
 * or set, so a value written by one screen is what every later reader in the same process sees.
 */
package com.bratetra.basecomponet.download.core;

import android.graphics.Bitmap;

import com.bratetra.basecomponet.common.bean.IconActivateBean;

import java.util.ArrayList;
import java.util.List;

public class Constants {

    /**
     * Lives as long as the class stays loaded; nothing in this class adds to it or clears it, so
     * callers own both.
     */
    public static ArrayList<Integer> showedScenicList = new ArrayList<>();

    /**
     * The only negative topic code, so it cannot collide with the positive topic ids.
     */
    public static final int TOPIC_HOME = -2;
    public static final int TOPIC_MUSEUM = 5;
    public static final int TOPIC_NARRATION = 6;

    /**
     * Type codes have gaps (1, 3, 5, 7 to 11), so they cannot index an array or be looped over as
     * a range.
     */
    public static final int TYPE_AUDIO = 1;
    public static final int TYPE_STRATEGY = 3;
    public static final int TYPE_COMMENT = 5;
    public static final int TYPE_COURSE = 7;
    public static final int TYPE_SCENIS = 8;
    public static final int TYPE_EXHIBITION = 9;
    public static final int TYPE_PAINTING = 10;
    public static final int TYPE_DESTINATION = 11;

    /**
     * Menu types are strings, so they must be compared with equals; an incoming "01" does not
     * match "1".
     */
    public static final String MENU_TYPE_HOME_AI = "1";
    public static final String MENU_TYPE_HOME_VR = "2";
    public static final String MENU_TYPE_TODAY_PAINTING = "3";
    public static final String MENU_TYPE_TODAY_BAO = "4";
    public static final String MENU_TYPE_PLANT = "5";
    public static final String MENU_TYPE_SHOW = "6";
    public static final String MENU_TYPE_PAINTING = "7";
    public static final String MENU_TYPE_BAO = "8";
    public static final String MENU_TYPE_TOPIC_MUSEUM = "9";
    public static final String MENU_TYPE_SCENIC_NARRATION = "10";
    public static final String MENU_TYPE_MUSEUM_NARRATION = "11";

    public static final String MENU_TYPE_AI = "12";//AI语音
    public static final String MENU_TYPE_VR = "13";//VR列表
    public static final String MENU_TYPE_TOPIC_SCENIC = "14";
    public static final String MENU_TYPE_HOT_ACTIVITY = "35";//热门活动列表
    public static final String MENU_TYPE_VR_EXHIBTION = "35";//虚拟博物馆列表
    public static final String MENU_TYPE_TOUR_GUIDE = "36";//导览

    public static final String MENU_TYPE_TOPIC = "37";//专题

    /**
     * Values are not in declaration order (CARD is 5 and CODE is 4), so always compare against the
     * named constant.
     */
    public static final int RECOGNITION_TO_AR_SCAN = 0;
    public static final int RECOGNITION_TO_AI_CAPTURE = 1;
    public static final int RECOGNITION_TO_PLANT = 2;
    public static final int RECOGNITION_TO_CARD = 5;
    public static final int RECOGNITION_TO_CODE = 4;


    /**
     * These are not final and can be reassigned at run time; read the field when it is needed
     * rather than caching its value.
     */
    public static int OPENTYPE_CART = 1;//数字博物馆购物车
    public static int OPENTYPE_RECHARGE = 2;//充值
    public static int OPENTYPE_COURSE = 3;//我的课程
    public static int OPENTYPE_TALK = 4;//语音留言

    public static final int PURE_AUDIO_ITEM = 999;

    /**
     * Changing one of these key strings leaves entries written under the old string unreachable
     * through the new key.
     */
    public final static String KEY_TAG_CLICK = "recent_click_tag";
    public final static String KEY_AUDIO_HISTORY = "recent_click_audio";
    public final static String KEY_COURSE_HISTORY = "recent_click_course";
    public final static String KEY_COURSE_PLAY_HISTORY = "recent_play_course";
    public final static String KEY_SCENIC_HISTORY = "recent_click_scenic";
    public final static String KEY_DEST_HISTORY = "recent_click_dest";

    /**
     * Keys under which audio and course lists are passed along.
     */
    public final static String KEY_TRANS_AUDIO_LIST = "transfer_audio_list";
    public final static String KEY_TRANS_COURSE_LIST = "transfer_course_list";

    /**
     * Search type names; each value is compared as an exact lowercase string.
     */
    public final static String SEARCH_TYPE_EXHIBITION = "exhibition";
    public final static String SEARCH_TYPE_VIDEO = "vod_audio";
    public final static String SEARCH_TYPE_FM = "fm_audio";
    public final static String SEARCH_TYPE_CLOCK = "clock";
    public final static String SEARCH_TYPE_COURSE = "course";

    /**
     * Mutable flag that starts false in every new process.
     */
    public static boolean MAINPAGE_TYPE_AUDIO_CLICK = false;

    public static final String ADD_PICTURE_TITLE = "add_picture_title";

    /**
     * Key names for a bpoi id and a scenic id.
     */
    public static final String BPOI_ID = "bpoi_id";
    public static final String SCENIC_ID = "scenic_id";

    /** 徽标item的位置 */
    public static final int BADGE_LOC_NOTIFICATION = 1;
    /**
     * Badge positions start at 1, not 0.
     */
    public static final int BADGE_LOC_COMMENT = 2;
    public static final int BADGE_LOC_ZAN = 3;
    public static final int BADGE_LOC_FEEDBACK = 4;

    /**
     * A static final boolean constant, so javac drops code guarded by it being true.
     */
    public static final boolean IS_FEED_BACK_BY_EMAIL = false;

    /**
     * Null until some caller assigns it; the static Bitmap keeps its pixel memory alive for as
     * long as it is referenced here.
     */
    public static List<IconActivateBean> activate_icons;
    public static Bitmap bitmap_bg;
    /**
     * Starts as an empty string rather than null, so length checks are safe before the first
     * assignment.
     */
    public static String coverImg = "";

    public static boolean firstPlayBtnInit = false; //第一次进入app时，控制底部播放按钮的切换

    public static boolean clickLocate = false;  // 标注进入相机扫描界面
    public static boolean fromPlantRecognize = false; //点击"识别珍稀植物" 进入界面，退出时返回退出到首页面
    public static boolean isInAIActiivty = false; //退出AI客服对话界面时，结束录音操作
    /**
     * Uses an int rather than a boolean and starts at 0.
     */
    public static int is_shared_plant = 0;

    public static boolean showRedDot_main = true;
    public static boolean isInShareBao = false;

    public static boolean hasShowVolumeToast = false;

    /**
     * 是否进入课程一百问录音
     */
    public  static boolean isRecording = false;

    /**
     * 是否绑定过教师
     */
    public static boolean isTeacher = false;

    /**
     * APIs that take milliseconds, such as HttpURLConnection timeouts, read 10000 as 10 seconds.
     */
    public static final class HTTP {
        public static final String GET = "GET";
        public static final int CONNECT_TIME_OUT = 10000;
        public static final int READ_TIME_OUT = 10000;
    }

    /**
     * 识别方式   对应服务器存参的参数值
     */
    public static final String MODE_OCR_IMAGE = "ocr-img";
    public static final String MODE_OCR_CODE = "ocr-code";
    public static final String MODE_KUDAN = "ar";



    public static final class CONFIG {
        /**
         * Compile-time false, so debug branches guarded by it are dropped from the build.
         */
        public final static boolean DEBUG = false;

    }
}
