/*
 * Static helpers that keep small values in Android SharedPreferences: guide prompts already shown,
 * a launch count, a saved WeChat pay phone number, playback choices and red-dot badges. Each
 * setter opens a named preference file, writes one key through an Editor and saves it; all but one
 * use commit. Each getter opens the same file and reads that key with a fixed default. Values are
 * spread over four files (wxPayPhone, userInformation, appInformation and spotPlay), so a getter
 * only sees a value if it uses the same file name and key as the matching setter. The class holds
 * no state of its own, and every call goes through the Context it is given.
 */
package com.bratetra.basecomponet.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtil {
    //用户信息
    public static final String USER_INFORMATION = "userInformation";
    /**
     * Key in the userInformation file for the launch count, which reads as 0 until a count has
     * been saved.
     */
    public static final String USER_INFORMATION_START_COUNT = "startCount";

    //应用信息
    public static final String APP_INFORMATION = "appInformation";
    /**
     * This key and the three after it name boolean flags in the appInformation file, and each
     * reads false when unset, so false means the prompt has not been marked as shown yet.
     */
    public static final String APP_INFOR_MAIN_GUIDE = "mainGuide";
    public static final String APP_INFOR_SCENIC_DETEAL_GUIDE="scenicDetailGuide";
    public static final String APP_INFOR_PLAY_NAV_GUIDE = "playNaviGuide";
    public static final String APP_INFOR_FLOAT_BUTTON_GUIDE = "floatBtnGuide";
    public static final String APP_INFOR_VERSION_CODE = "versionCode";
    /**
     * Used as a prefix: the stored key is this text followed by a city id, so each city keeps its
     * own continuous-play flag in userInformation.
     */
    public static final String APP_INFOR_CONTINUOUSLY_PLAY = "continuouslyPlay";

    //微信缓存
    public static final String APP_WXPAY_PHONE = "wxPayPhone";

    public static final String APP_ACTIVITY_TITLE = "lastActivityTitle";
    /**
     * 保存微信支付手机号
     */
    public static boolean saveWXPayPhone(Context context, String phone) {
        // Opens a file named after the key itself, separate from the other files used here.
        SharedPreferences mySharedPreferences = context.getSharedPreferences(APP_WXPAY_PHONE, Context.MODE_APPEND);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putString(APP_WXPAY_PHONE, phone);
        // 提交修改
        boolean spBoolean = editor.commit();
        // True only when commit() wrote the change to storage; commit blocks the calling thread
        // until that write finishes.
        return spBoolean;
    }

    /**
     * 获取微信支付手机号
     */
    public static String getWXPayPhone(Context context) {
        SharedPreferences mySharedPreferences = context.getSharedPreferences(APP_WXPAY_PHONE, Context.MODE_PRIVATE);
        // Returns an empty string when nothing has been saved.
        return mySharedPreferences.getString(APP_WXPAY_PHONE, "");
    }
    /**
     * 启动统计
     */

    public static boolean saveUserInformationStartCount(Context context, int value) {
        SharedPreferences mySharedPreferences = context.getSharedPreferences(USER_INFORMATION, Context.MODE_APPEND);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        // Stores the value exactly as given, with no increment here; the caller must pass the new
        // total, for example by reading 4 and saving 5.
        editor.putInt(USER_INFORMATION_START_COUNT, value);
        // 提交修改
        return editor.commit();
    }
    /**
     * 获取启动统计
     */

    public static int getUserInformationStartCount(Context context) {
        SharedPreferences mySharedPreferences = context.getSharedPreferences(USER_INFORMATION, Context.MODE_PRIVATE);
        return mySharedPreferences.getInt(USER_INFORMATION_START_COUNT, 0);
    }

    public static final String APP_INFOR_SPOT_PLAY = "spotPlay";
    public static final String USER_PREFERENCE_AUDIO_VOICE = "voice";
    public static final String APP_LAST_PLAYED_AUDIO = "lastPlayedAudio";
    public static final String APP_DOWNLOAD_REDDOT = "downloadRedDot";
    public static final String APP_PLANT_REDDOT = "plantRedDot";
    public static final String APP_AI_REDDOT = "aiRedDot";

    /**
     * Stored in its own spotPlay file, under a key of the same name.
     */
    public static boolean saveSpotPlay(Context context, Boolean downloadOrPlay) {
        SharedPreferences mySharedPreferences = context.getSharedPreferences(APP_INFOR_SPOT_PLAY, Context.MODE_APPEND);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        // The Boolean parameter is unboxed here, so passing null throws a NullPointerException.
        editor.putBoolean(APP_INFOR_SPOT_PLAY, downloadOrPlay);
        // 提交修改
        return editor.commit();
    }

    public static boolean getSpotPlay(Context context) {
        SharedPreferences mySharedPreferences = context.getSharedPreferences(APP_INFOR_SPOT_PLAY, Context.MODE_PRIVATE);
        // Reads false when nothing has been saved.
        return mySharedPreferences.getBoolean(APP_INFOR_SPOT_PLAY, false);
    }

    /**
     * 首页显示过内容标识-获取
     */
    public static boolean getAppInformationMain(Context context) {
        SharedPreferences mySharedPreferences = context.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        // A fresh install reads false until saveAppInformationMain stores true.
        return mySharedPreferences.getBoolean(APP_INFOR_MAIN_GUIDE, false);
    }

    /**
     * 首页显示过内容标识-设置
     */
    public static boolean saveAppInformationMain(Context context, boolean shown) {
        SharedPreferences mySharedPreferences = context.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putBoolean(APP_INFOR_MAIN_GUIDE, shown);
        return editor.commit();
    }

    /**
     * 景区详情页总提示
     */
    public static boolean getAppInformationScenicDeteal(Context context) {
        SharedPreferences mySharedPreferences = context.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return mySharedPreferences.getBoolean(APP_INFOR_SCENIC_DETEAL_GUIDE, false);
    }

    /**
     * 景区详情页总提示-设置
     */
    public static boolean saveAppInformationScenicDeteal(Context context, boolean shown) {
        SharedPreferences mySharedPreferences = context.getSharedPreferences(APP_INFORMATION, Context.MODE_APPEND);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putBoolean(APP_INFOR_SCENIC_DETEAL_GUIDE, shown);
        return editor.commit();
    }



    /**
     * 播放界面导航的切换引导
     */
    public static boolean getAppInformationPlayNavGuide(Context context) {
        SharedPreferences mySharedPreferences = context.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return mySharedPreferences.getBoolean(APP_INFOR_PLAY_NAV_GUIDE, false);
    }

    /**
     * @return 播放界面导航的切换引导
     */
    public static boolean saveAppInformationPlayNav(Context context, boolean shown) {
        SharedPreferences mySharedPreferences = context.getSharedPreferences(APP_INFORMATION, Context.MODE_APPEND);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putBoolean(APP_INFOR_PLAY_NAV_GUIDE, shown);
        return editor.commit();
    }

    /**
     * 悬浮按钮引导
     */
    public static boolean getAppInformationFloatBtn(Context context) {
        SharedPreferences mySharedPreferences = context.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return mySharedPreferences.getBoolean(APP_INFOR_FLOAT_BUTTON_GUIDE, false);
    }

    /**
     * @return 悬浮按钮引导
     */
    public static boolean saveAppInformationFloatBtn(Context context, boolean shown) {
        SharedPreferences mySharedPreferences = context.getSharedPreferences(APP_INFORMATION, Context.MODE_APPEND);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putBoolean(APP_INFOR_FLOAT_BUTTON_GUIDE, shown);
        return editor.commit();
    }

    /**
     * app的版本号获取
     */
    public static int getAppInformationVersionCode(Context context) {
        SharedPreferences mySharedPreferences = context.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        // Reads 0 until saveAppInformationVersionCode has run once.
        return mySharedPreferences.getInt(APP_INFOR_VERSION_CODE, 0);
    }

    /**
     * app的版本号存储
     */
    public static boolean saveAppInformationVersionCode(Context context) {
        SharedPreferences mySharedPreferences = context.getSharedPreferences(APP_INFORMATION, Context.MODE_APPEND);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        // Takes no value from the caller: it stores whatever AppUtil.getVersionCode() returns at
        // call time, so a later read gives the version that was current at the last save.
        editor.putInt(APP_INFOR_VERSION_CODE, com.bratetra.basecomponet.common.base.AppUtil.getVersionCode());
        return editor.commit();
    }

    /**
     * @return 连续播放
     */
    public static boolean saveContinuouslyPlay(Context context, boolean enabled, int cityID) {
        SharedPreferences mySharedPreferences = context.getSharedPreferences(USER_INFORMATION, Context.MODE_APPEND);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        // With cityID 12 the key is continuouslyPlay12; a city that has never been saved reads
        // false.
        editor.putBoolean(APP_INFOR_CONTINUOUSLY_PLAY + cityID, enabled);
        return editor.commit();
    }

    public static boolean getContinuouslyPlay(Context context, int cityID) {
        // Reads the userInformation file, the same file saveContinuouslyPlay writes, with the same
        // prefixed key.
        SharedPreferences mySharedPreferences = context.getSharedPreferences(USER_INFORMATION, Context.MODE_APPEND);
        return mySharedPreferences.getBoolean(APP_INFOR_CONTINUOUSLY_PLAY + cityID, false);
    }

    public static boolean getShowDownloadRedDot(Context context) {
        SharedPreferences mySharedPreferences = context.getSharedPreferences(USER_INFORMATION, Context.MODE_PRIVATE);
        // This red-dot flag is kept in userInformation, while the plant and AI flags are kept in
        // appInformation; it reads false when unset.
        return mySharedPreferences.getBoolean(APP_DOWNLOAD_REDDOT, false);
    }

    public static void saveShowDownloadRedDot(Context context, boolean showRedDot) {
        SharedPreferences mySharedPreferences = context.getSharedPreferences(USER_INFORMATION, Context.MODE_APPEND);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putBoolean(APP_DOWNLOAD_REDDOT, showRedDot);
        // apply() updates the in-memory value at once and writes to disk in the background, so
        // unlike the other setters this one returns no success result.
        editor.apply();
    }



    public static boolean getShowPlantRedDot(Context context) {
        SharedPreferences mySharedPreferences = context.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        // Reads true when unset, so the plant red dot shows until savePlantRedDot stores false.
        return mySharedPreferences.getBoolean(APP_PLANT_REDDOT, true);
    }

    public static boolean savePlantRedDot(Context context, boolean showRedDot) {
        SharedPreferences mySharedPreferences = context.getSharedPreferences(APP_INFORMATION, Context.MODE_APPEND);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putBoolean(APP_PLANT_REDDOT, showRedDot);
        return editor.commit();
    }
    public static boolean getShowAIRedDot(Context context) {
        SharedPreferences mySharedPreferences = context.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        // Reads true when unset, so the AI red dot shows until saveAIRedDot stores false.
        return mySharedPreferences.getBoolean(APP_AI_REDDOT, true);
    }

    public static boolean saveAIRedDot(Context context, boolean showRedDot) {
        SharedPreferences mySharedPreferences = context.getSharedPreferences(APP_INFORMATION, Context.MODE_APPEND);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putBoolean(APP_AI_REDDOT, showRedDot);
        return editor.commit();
    }
}
