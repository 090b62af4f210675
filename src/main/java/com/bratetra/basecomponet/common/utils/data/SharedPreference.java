/*
 * Stores and reads app settings, login state, guide-hint flags and small histories in Android
 * SharedPreferences, through static methods only. Some stores are opened lazily by private init
 * methods and cached in static fields, so every public accessor for those stores calls its init
 * method first. Other methods take a Context and open the APP_INFORMATION or common_preferences
 * file on each call. The last played audio is held only in static fields until saveLastPlayAudio
 * writes it to the userPreference file. saveObject and getObject turn Serializable objects into
 * Base64 strings, and recordTagHistory keeps a recent list on top of them.
 */
package com.bratetra.basecomponet.common.utils.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.bean.CityInfoBean;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Has no instance state: every member is static, and each cached store handle stays null until its
 * init method runs, after which the same handle is reused for the life of the process.
 */
public class SharedPreference {

    /**
     * Cached handles, one per preference file; each is filled only by its matching init method,
     * which does nothing once the field is non-null.
     */
    private static SharedPreferences searchHistoryShare;
    private static SharedPreferences userGuideShare;
    private static SharedPreferences scenicShare;
    private static SharedPreferences orderShare;
    private static SharedPreferences haveCountryShare;
    private static SharedPreferences userPreference;
    private static SharedPreferences citySelectShare;
    private static SharedPreferences countryShare;
    /**
     * Opened by initMapSearchHistory on the same "userGuide" file as userGuideShare, so its keys
     * share one namespace with the account and location keys.
     */
    private static SharedPreferences mapSearchHistory;

    /**
     * This is a file name, unlike most constants below, which are keys inside that file; the
     * Context-taking methods open it on every call.
     */
    public static final String APP_INFORMATION = "appInformation";
    public static final String APP_SHARE_PLANT = "shareplant";
    public static final String APP_SHOW_LOGIN_PLANT = "showLogin";
    public static final String APP_LAST_PLAYED_AUDIO = "lastPlayedAudio";
    public static final String APP_SCENIC_SPOT_GUIDE = "scenic_spot_home_guide";
    public static final String APP_MUSEUM_SPOT_GUIDE = "museum_spot_home_guide";
    public static final String APP_SPOT_LIST_GUIDE = "spot_list_guide";
    public static final String APP_GUIDER_HOME_GUIDE = "guider_home_guide";
    public static final String APP_MUSEUM_DETAIL_GUIDE = "museum_detail_guide";
    public static final String APP_LISTEN_DOWNLOAD_GUIDE = "listen_download_guide";
    public static final String APP_AI_GUIDE = "ai_guide";
    public static final String APP_MUSEUM_HOME_GUIDE = "museum_home_guide";
    public static final String APP_MUSEUM_HOME_GUIDE_NEW = "museum_home_guide_new";
    public static final String APP_FM_CATE_GUIDE = "fm_cate_guide";
    public static final String APP_FM_RECOMMEND_GUIDE = "fm_remm_guide";

    /**
     * File name read and written by saveObject and getObject through getCommonPreferences.
     */
    public static final String COMMON_PREFERENCES = "common_preferences";

    public static final String SCORE_HINT = "score_hint";
    public static final String UNSCORE_TIME = "unscore_time";
    /**
     * Used as a key prefix: the today-history methods append the current date, giving one key per
     * calendar day.
     */
    public static final String TODAY_HISTORY_VIEW = "today_history_view";
    public static final String LAST_LOGIN_TYPE = "last_login_type";
    public static final String LAST_LOGIN_PHONE = "last_login_phone";
    public static final String IS_TEST_SERVER = "is_test_server";

    public static final String IS_VR_CLICKED = "is_vr_clicked";
    public static final String IS_VR_CLICKED_SCENIC_INTRO = "is_vr_clicked_scenic_intro";
    public static final String IS_VR_CLICKED_MUSEUM_HOME = "is_vr_clicked_museum_home";
    public static final String IS_VR_CLICKED_MUSEUM_DETAIL = "is_vr_clicked_museum_detail";
    public static final String IS_VR_CLICKED_SCENIC_DETAIL = "is_vr_clicked_scenic_detail";
    public static final String IS_VR_CLICKED_SHOW = "is_vr_clicked_show";
    public static final String IS_VR_CLICKED_GUIDE = "is_vr_clicked_guide";
    public static final String APP_PRIVATE_DIALOG_GUIDE_HOME = "private_dialog_guide_home";
    /**
     * Also a prefix with the date appended, as in the today-ads methods.
     */
    public static final String TODAY_AD_VIEW = "today_ad";
    public static final String SCENIC_DETAIL_HINT = "scenic_detail_hint_60";
    public static final String LIST_GUIDE_HINT = "list_guide_hint_60";
    public static final String AI_HINT1 = "ai_hint1_60";
    public static final String AI_HINT2 = "ai_hint2_60";
    public static final String SCENIC_LIST_HINT = "scenic_list_hint_60";
    public static final String HOME_AUDIO_HINT = "home_audio_hint_60";
    public static final String SCAN_PHOTO_AGREED = "scan_photo_agreed";

    /**
     * Writes the in-memory audio JSON from setLastPlayedVoice to disk under "lastAudio". When
     * nothing is held, or the held string is empty, it returns before writing, so a value stored
     * earlier stays as it was. Every exception is caught and printed, so a failed write is silent
     * to the caller.
     */
    public static void saveLastPlayAudio() {
        try {
            if (SharedPreference.audioData_saved == null || SharedPreference.audioData_saved.equals("")) {
                return;
            }
            // The file name is the same one initUserPreference opens.
            SharedPreferences userPreferences = BaseApplicationOld.app.getSharedPreferences("userPreference", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = userPreferences.edit();
            editor.putString("lastAudio", audioData_saved);
            // commit writes synchronously and blocks the calling thread until the file is on disk.
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Mode 0 is the same value as Context.MODE_PRIVATE.
     */
    private static void initHaveCountryShare() {
        if (haveCountryShare == null) {
            haveCountryShare = BaseComponetContext.getApplication().getSharedPreferences("haveCountryShare", 0);
        }
    }

    /**
     * Opens the store that holds the chosen city, the city history, and the AI first-use,
     * free-listen and per-destination mark values.
     */
    private static void initCitySelectShare() {
        if (citySelectShare == null) {
            citySelectShare = BaseComponetContext.getApplication().getSharedPreferences("citySelectShare", Context.MODE_PRIVATE);
        }

    }


    /**
     * One voice name per parentType: the key is "UserPreferenceVoice_" plus the number, so a
     * second call with the same type replaces the first value.
     */
    public static void setUserPreferenceVoice(int parentType, String voice) {
        initUserPreference();
        SharedPreferences.Editor editor = userPreference.edit();
        editor.putString("UserPreferenceVoice_" + parentType, voice);
        editor.commit();
    }

    /**
     * Reads the key written by setUserPreferenceVoice, so getUserPreferenceVoice(3) returns what
     * setUserPreferenceVoice(3, v) stored. When nothing was stored for that number, it returns the
     * fixed default string.
     */
    public static String getUserPreferenceVoice(int destid) {
        initUserPreference();
        return userPreference.getString("UserPreferenceVoice_" + destid, "默认版");
    }

    /**
     * Held in memory only; no method here writes it to disk, so it is gone when the process ends.
     */
    public static ExplainAudioBean explainAudioBean_saved;
    /**
     * JSON for the last played audio, set by setLastPlayedVoice and written to disk only when
     * saveLastPlayAudio runs.
     */
    public static String audioData_saved;

    public static void setPreExplainAudioBean(ExplainAudioBean explainAudioBean) {
        SharedPreference.explainAudioBean_saved = explainAudioBean;
    }

    /**
     * Parses audioData_saved with Gson. It yields null when nothing has been set, because Gson
     * returns null for null input, and also when parsing throws, because the catch swallows the
     * error.
     */
    public static ExplainAudioBean getLastPlayedVoice() {
        try {
            return new Gson().fromJson(audioData_saved, ExplainAudioBean.class);
        } catch (Exception e) {

        }
        return null;
    }


    /**
     * Keeps a single city name; each call overwrites the one before.
     */
    public static void setCitySelect(String cityName) {
        initCitySelectShare();
        SharedPreferences.Editor editor = citySelectShare.edit();
        editor.putString("selectCity", cityName);
        editor.commit();
    }

    /**
     * The history is one string of Gson JSON entries joined by "###", with new entries appended at
     * the end. The first write starts from "", so the stored text begins with the separator: ""
     * becomes "###{a}", then "###{a}###{b}". The caller must pass a bean with a non-null name,
     * since the name is compared with equals.
     */
    public static void setCitySelectHistory(CityInfoBean.CityBean cityBean) {
        initCitySelectShare();
        String citySelect = citySelectShare.getString("citySelectShare", "");

        // Each stored entry is parsed and its name compared with the new one. Only an entry with
        // the same name counts as already present, and then nothing is written.
        boolean exists = false;
        // The separator has no regex metacharacters, so split matches it literally; the leading
        // separator yields an empty first piece, which the next line skips.
        for (String entry : citySelect.split("###")) {
            if (entry.length() == 0) continue;
            CityInfoBean.CityBean stored = new Gson().fromJson(entry, CityInfoBean.CityBean.class);
            if (stored != null && cityBean.getName().equals(stored.getName())) {
                exists = true;
                break;
            }
        }
        if(!exists){
            Gson gson = new Gson();
            String json = gson.toJson(cityBean);

            SharedPreferences.Editor editor = citySelectShare.edit();

            // No cap is applied, so the string grows by one entry for each new city name.
            editor.putString("citySelectShare", citySelect + "###" + json);
            editor.commit();
        }


    }

    /**
     * 记录最近点击的标签
     *
     * @param context
     * @param flagcorsBean
     */
    public static void recordTagHistory(Context context, CityInfoBean.CityBean flagcorsBean) {
        // The list lives in common_preferences as a serialized object under "recent_click_tag".
        // getObject returns null when the key is missing or cannot be decoded, and in that case
        // the list starts empty.
        List<CityInfoBean.CityBean> cityBeans = (List<CityInfoBean.CityBean>) SharedPreference.getObject(context, "recent_click_tag");
        if (cityBeans == null) {
            cityBeans = new ArrayList<>();

        }
        // Removes an existing entry with the same id so that the tag moves to the front rather
        // than appearing twice; ids are compared with equals, so stored ids must be non-null.
        for (int i = 0; i < cityBeans.size(); i++) {
            if (cityBeans.get(i).getId().equals(flagcorsBean.getId())) {
                cityBeans.remove(i);
                break;
            }

        }

        // Drops the last entry when nine are already held, so the add below keeps the list at nine
        // at most. With nine entries and a new id, one is dropped and one is inserted, leaving
        // nine. If the id was already present, the loop above left eight, so nothing is dropped
        // here.
        if (cityBeans.size() == 9) {
            cityBeans.remove(cityBeans.get(cityBeans.size() - 1));
        }
        // Index 0 always holds the most recent tag.
        cityBeans.add(0, flagcorsBean);

        try {
            SharedPreference.saveObject(context, cityBeans, "recent_click_tag");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the raw joined string; readers must split on "###" and skip the empty first piece,
     * as setCitySelectHistory does.
     */
    public static String getCitySelectHistory() {
        initCitySelectShare();
        return citySelectShare.getString("citySelectShare", "");
    }

    /**
     * A one-way flag: it only ever writes false, and getAIFirstUse defaults to true, so
     * getAIFirstUse reports true until this method is called once.
     */
    public static void setAIFirstUse() {
        initCitySelectShare();
        SharedPreferences.Editor editor = citySelectShare.edit();
        editor.putBoolean("AIFirstUse", false);
        editor.commit();
    }

    public static boolean getAIFirstUse() {
        initCitySelectShare();
        return citySelectShare.getBoolean("AIFirstUse", true);
    }

    /**
     * Read, subtract, write: the stored count starts from the default of 3, so successive calls
     * store 2, 1, 0, then -1. Nothing here stops it below zero.
     */
    public static void setAIFreeListenTime() {
        initCitySelectShare();
        int time = getAIFreeListenTime() - 1;
        SharedPreferences.Editor editor = citySelectShare.edit();
        editor.putInt("AIFreeListenTime", time);
        editor.commit();
    }

    public static int getAIFreeListenTime() {
        initCitySelectShare();
        return citySelectShare.getInt("AIFreeListenTime", 3);
    }


    /**
     * A per-destination flag under "ScenicDetailAIMark_" plus the id; this method only sets it to
     * true, and the getter defaults to false.
     */
    public static void setScenicDetailAIMark(int destid) {
        initCitySelectShare();
        SharedPreferences.Editor editor = citySelectShare.edit();
        editor.putBoolean("ScenicDetailAIMark_" + destid, true);
        editor.commit();
    }


    public static boolean getScenicDetailAIMark(int destid) {
        initCitySelectShare();
        return citySelectShare.getBoolean("ScenicDetailAIMark_" + destid, false);
    }


    /**
     * Only updates the static field; call saveLastPlayAudio afterwards to persist it.
     */
    public static void setLastPlayedVoice(String audioData) {

        SharedPreference.audioData_saved = audioData;
    }

    /**
     * Only parentId is compared; parentType and destId play no part. With a saved bean whose
     * parent id is 12, a call with 12 returns the bean and a call with 13 returns null. When no
     * bean is saved, the field itself, null, is returned.
     */
    public static ExplainAudioBean getPreExplainAudioBean(int parentType, int parentId, int destId) {

        if (SharedPreference.explainAudioBean_saved != null && parentId != SharedPreference.explainAudioBean_saved.getParentId())
            return null;
        return SharedPreference.explainAudioBean_saved;
    }

    public static String getCitySelect() {
        initCitySelectShare();
        return citySelectShare.getString("selectCity", "");
    }

    /**
     * Opens the file named "countryShare_V2"; values written under any other file name are not
     * read here.
     */
    private static void initCountryShare() {
        if (countryShare == null) {
            countryShare = BaseComponetContext.getApplication().getSharedPreferences("countryShare_V2", Context.MODE_PRIVATE);
        }
    }

    /**
     * Opens the same "userPreference" file that saveLastPlayAudio writes to directly through
     * BaseApplicationOld.app.
     */
    private static void initUserPreference() {
        if (userPreference == null) {
            userPreference = BaseComponetContext.getApplication().getSharedPreferences("userPreference", Context.MODE_PRIVATE);
        }
    }

    /**
     * First blanks every account field, then checks the bean, so an invalid or null bean acts as a
     * logout and no data from an earlier user remains. A bean counts as valid only with a non-null
     * uid and a non-empty account; an empty uid is still accepted. AppRouter.isLogin is set to
     * match the result. Each edit().commit() pair is its own synchronous disk write, so a valid
     * bean costs thirty writes.
     */
    public static void setUserInfo(AccountInfoBean bean) {
        initUserGuideShare();
        userGuideShare.edit().putString("uid", "").commit();
        userGuideShare.edit().putString("overageMoney", "").commit();
        userGuideShare.edit().putString("account", "").commit();
        userGuideShare.edit().putString("mark", "").commit();
        userGuideShare.edit().putString("registerTime", "").commit();
        userGuideShare.edit().putString("nickName", "").commit();
        userGuideShare.edit().putString("thirdImg", "").commit();
        userGuideShare.edit().putString("gender", "").commit();
        userGuideShare.edit().putString("telephone", "").commit();
        userGuideShare.edit().putString("login_token", "").commit();
        userGuideShare.edit().putString("access_token", "").commit();
        userGuideShare.edit().putInt("is_advice", 0).commit();
        userGuideShare.edit().putInt("is_passport", 0).commit();
        userGuideShare.edit().putInt("is_teacher", 0).commit();
        // Keys outside this list in the same file, such as "type", "playListType" and the location
        // keys, are left untouched by a login or logout.
        userGuideShare.edit().putString("is_need_bind_phone", "").commit();

        if (bean == null) {
            AppRouter.isLogin = false;
            return;
        }
        if (bean.getUid() == null || bean.account == null || bean.account.length() == 0) {
            AppRouter.isLogin = false;
            return;
        } else {
            AppRouter.isLogin = true;
        }
        // Bean fields that are null reach putString as null, which removes the key. getUserInfo
        // then falls back to its defaults for those keys.
        userGuideShare.edit().putString("uid", bean.getUid()).commit();
        userGuideShare.edit().putString("overageMoney", bean.overageMoney).commit();
        userGuideShare.edit().putString("account", bean.account).commit();
        userGuideShare.edit().putString("mark", bean.mark).commit();
        userGuideShare.edit().putString("registerTime", bean.registerTime).commit();
        userGuideShare.edit().putString("nickName", bean.nickName).commit();
        userGuideShare.edit().putString("thirdImg", bean.thirdImg).commit();
        userGuideShare.edit().putString("gender", bean.gender).commit();
        userGuideShare.edit().putString("telephone", bean.telephone).commit();
        userGuideShare.edit().putString("login_token", bean.login_token).commit();
        userGuideShare.edit().putString("access_token", bean.access_token).commit();
        userGuideShare.edit().putInt("is_advice", bean.is_advice).commit();
        userGuideShare.edit().putInt("is_passport", bean.is_passport).commit();
        userGuideShare.edit().putInt("is_teacher", bean.is_teacher).commit();
        userGuideShare.edit().putString("is_need_bind_phone", bean.is_need_bind_phone).commit();
    }


    /**
     * Always returns a new bean and never null; after a logout through setUserInfo the strings
     * read back as "" and the ints as 0. The "1" defaults for gender and telephone apply only when
     * a key is absent, for example when it was never written or was removed by a null value.
     */
    public static AccountInfoBean getUserInfo() {
        initUserGuideShare();
        AccountInfoBean model = new AccountInfoBean();
        model.setUid(userGuideShare.getString("uid", ""));
        model.overageMoney = userGuideShare.getString("overageMoney", "");
        model.account = userGuideShare.getString("account", "");
        model.mark = userGuideShare.getString("mark", "");
        model.registerTime = userGuideShare.getString("registerTime", "");
        model.nickName = userGuideShare.getString("nickName", "");
        model.thirdImg = userGuideShare.getString("thirdImg", "");
        model.gender = userGuideShare.getString("gender", "1");
        model.telephone = userGuideShare.getString("telephone", "1");
        model.login_token = userGuideShare.getString("login_token", "");
        model.access_token = userGuideShare.getString("access_token", "");
        model.is_advice = userGuideShare.getInt("is_advice", 0);
        model.is_passport = userGuideShare.getInt("is_passport", 0);
        model.is_teacher = userGuideShare.getInt("is_teacher", 0);
        model.is_need_bind_phone = userGuideShare.getString("is_need_bind_phone", "");
        return model;
    }

    /**
     * A debug switch kept in userPreference, separate from the test-server flag in
     * APP_INFORMATION.
     */
    public static void setUserPreferenceIsdebug(boolean isDebug) {

        initUserPreference();
        SharedPreferences.Editor editor = userPreference.edit();
        editor.putBoolean("UserPreferenceIsdebug", isDebug);
        editor.commit();
    }


    public static boolean getUserPreferenceIsdebug() {

        initUserPreference();

        return userPreference.getBoolean("UserPreferenceIsdebug", false);
    }

    /**
     * Stores the caller's time string under "has_strategy_" plus the country id; getCountryShare
     * returns the string "-1" when nothing was stored for that id.
     */
    public static void setCountryShare(String countryId, String time) {
        initCountryShare();
        countryShare.edit().putString("has_strategy_" + countryId, time).commit();
    }


    public static String getCountryShare(String countryId) {
        initCountryShare();
        return countryShare.getString("has_strategy_" + countryId, "-1");
    }


    private static void initScenicShare() {
        if (scenicShare == null) {
            scenicShare = BaseComponetContext.getApplication().getSharedPreferences("scenicShare", Context.MODE_PRIVATE);
        }
    }

    /**
     * Records a time string for each scenic id; getScenicShareFirstIn returns "-1" until a value
     * has been written for that id, so callers can treat "-1" as "not yet seen".
     */
    public static void setScenicShareFirstIn(String scenicId, String time) {
        initScenicShare();
        scenicShare.edit().putString("scenicShare_firstIn_" + scenicId, time).commit();
    }

    public static String getScenicShareFirstIn(String scenicId) {
        initScenicShare();
        return scenicShare.getString("scenicShare_firstIn_" + scenicId, "-1");
    }

    private static void initOrderShare() {
        if (orderShare == null) {
            orderShare = BaseComponetContext.getApplication().getSharedPreferences("orderShare", 0);
        }
    }

    /**
     * Keeps a single order id in orderShare; each call replaces the previous one.
     */
    public static void setOrderId(String orderId) {
        initOrderShare();
        orderShare.edit().putString("orderId", orderId).commit();

    }

    private static void initSearchHistoryShare() {
        if (searchHistoryShare == null) {
            searchHistoryShare = BaseComponetContext.getApplication().getSharedPreferences("searchHistoryShare", Context.MODE_PRIVATE);
        }
    }

    /**
     * Opens the "userGuide" file that holds account fields, the user type, play-list type and the
     * location values.
     */
    private static void initUserGuideShare() {
        if (userGuideShare == null) {
            userGuideShare = BaseComponetContext.getApplication().getSharedPreferences("userGuide", Context.MODE_PRIVATE);
        }
    }

    /**
     * Opens the same file name as initUserGuideShare, so "map_search_history" sits beside the user
     * keys in "userGuide".
     */
    private static void initMapSearchHistory() {
        if (mapSearchHistory == null)
            mapSearchHistory = BaseComponetContext.getApplication().getSharedPreferences("userGuide", Context.MODE_PRIVATE);
    }

    /**
     * Keeps one country id, overwritten on each call.
     */
    public static void saveHaveCountry(String countryId) {
        initHaveCountryShare();
        haveCountryShare.edit().putString("have_country", countryId).commit();
    }

    /**
     * History is comma-joined with the newest first, and every entry is followed by a comma.
     * Wrapping both sides in commas makes the check match whole entries only. Starting from "":
     * saving x gives "x,", then y gives "y,x,". Saving x again finds ",x," inside ",y,x,," and
     * changes nothing, so a repeated word does not move to the front. With history "bc,", the word
     * b does not match. Words that contain commas would split into several entries.
     */
    public static void saveSearchHistory(String search_words) {
        initSearchHistoryShare();
        String orgin = getSearchHistory();
        boolean isExist = ("," + orgin + ",").contains("," + search_words + ",");
        if (!isExist) {
            // Reads the stored string again, which is the same value as orgin, and puts the new
            // word in front.
            searchHistoryShare.edit().putString("search_history2", search_words + "," + getSearchHistory()).commit();
        }
    }


    public static String getSearchHistory() {
        initSearchHistoryShare();
        return searchHistoryShare.getString("search_history2", "");
    }

    /**
     * Replaces the whole stored value with the caller's pre-built string; this method does no
     * merging.
     */
    public static void saveMapSearchHistory(String searchHistoryList) {
        initMapSearchHistory();
        mapSearchHistory.edit().putString("map_search_history", searchHistoryList).commit();
    }

    public static String getMapSearchHistory() {
        initMapSearchHistory();
        return mapSearchHistory.getString("map_search_history", "");
    }

    /**
     * Updates only this one field; the other account fields written by setUserInfo stay as they
     * are.
     */
    public static void saveThirdImage(String thirdImg) {
        initUserGuideShare();
        userGuideShare.edit().putString("thirdImg", thirdImg).commit();
    }

    public static void setUserInfoTelephone(String telephone) {
        initUserGuideShare();
        userGuideShare.edit().putString("telephone", telephone).commit();
    }


    public static void saveNick(String nick) {
        initUserGuideShare();
        userGuideShare.edit().putString("nickName", nick).commit();
    }

    public static void saveGender(String gender) {
        initUserGuideShare();
        userGuideShare.edit().putString("gender", gender).commit();
    }

    /**
     * "type" is not cleared by setUserInfo, so it survives a logout; getType returns 0 until it is
     * set.
     */
    public static void saveType(int type) {
        initUserGuideShare();
        userGuideShare.edit().putInt("type", type).commit();
    }

    public static int getType() {
        initUserGuideShare();
        return userGuideShare.getInt("type", 0);
    }

    /**
     * An empty string from getPlayListType means no type has been stored.
     */
    public static void setPlayListType(String type) {
        initUserGuideShare();
        userGuideShare.edit().putString("playListType", type).commit();
    }

    public static String getPlayListType() {
        initUserGuideShare();
        return userGuideShare.getString("playListType", "");
    }

    /**
     * Stored as text through Double.toString, which keeps full double precision, where putFloat
     * would not. A null argument throws when toString is called.
     */
    public static void setLocationLat(Double Lat) {
        initUserGuideShare();
        userGuideShare.edit().putString("LocationLat", Lat.toString()).commit();
    }

    /**
     * Parses the stored text; when nothing is stored, the "0" default parses to 0.0.
     */
    public static double getLocationLat() {
        initUserGuideShare();
        return Double.parseDouble(userGuideShare.getString("LocationLat", "0"));
    }

    public static void setLocationLng(Double Lng) {
        initUserGuideShare();
        userGuideShare.edit().putString("LocationLng", Lng.toString()).commit();
    }

    /**
     * Same scheme as latitude: text in, parsed out, 0.0 when unset.
     */
    public static double getLocationLng() {
        initUserGuideShare();
        return Double.parseDouble(userGuideShare.getString("LocationLng", "0"));
    }

    /**
     * The key is the literal "setDestId"; getDestId reads the same key and returns "" when unset.
     */
    public static void setDestId(String destId) {
        initUserGuideShare();
        userGuideShare.edit().putString("setDestId", destId).commit();
    }

    public static String getDestId() {
        initUserGuideShare();
        return userGuideShare.getString("setDestId", "");
    }

    public static void setLocationCityName(String CityName) {
        initUserGuideShare();
        userGuideShare.edit().putString("LocationCityName", CityName).commit();
    }

    public static String getLocationCityName() {
        initUserGuideShare();
        return userGuideShare.getString("LocationCityName", "");
    }


    /**
     * An int flag with a default of 0 when unset; setis_destination_location below keeps a
     * separate key.
     */
    public static void setis_destination(int type) {
        initUserGuideShare();
        userGuideShare.edit().putInt("is_destination", type).commit();
    }

    public static int getis_destination() {
        initUserGuideShare();
        return userGuideShare.getInt("is_destination", 0);
    }
    public static void setis_destination_location(int type) {
        initUserGuideShare();
        userGuideShare.edit().putInt("is_destination_location", type).commit();
    }

    public static int getis_destination_location() {
        initUserGuideShare();
        return userGuideShare.getInt("is_destination_location", 0);
    }

    /**
     * Returns "" until setNavigateTitle has stored a value.
     */
    public static String getNavigateTitle() {
        initUserGuideShare();
        return userGuideShare.getString("NavigateTitle", "");
    }

    public static void setNavigateTitle(String Title) {
        initUserGuideShare();
        userGuideShare.edit().putString("NavigateTitle", Title).commit();
    }
    /**
     * Stored as an int; getLocationlevel returns 0 when unset.
     */
    public static void setLocationlevel(int level) {
        initUserGuideShare();
        userGuideShare.edit().putInt("Locationlevel", level).commit();
    }

    public static int getLocationlevel() {
        initUserGuideShare();
        return userGuideShare.getInt("Locationlevel", 0);

    }
    /**
     * The country name and country id are kept under separate keys and are updated independently.
     */
    public static void setLocationCountryName(String CountryName) {
        initUserGuideShare();
        userGuideShare.edit().putString("LocationCountryName", CountryName).commit();
    }

    public static String getLocationCountryName() {
        initUserGuideShare();
        return userGuideShare.getString("LocationCountryName", "");
    }
    public static void setLocationCountryId(String CountryId) {
        initUserGuideShare();
        userGuideShare.edit().putString("LocationCountryId", CountryId).commit();
    }

    public static String getLocationCountryId() {
        initUserGuideShare();
        return userGuideShare.getString("LocationCountryId", "");
    }
    public static void setLocationCityId(String CityId) {
        initUserGuideShare();
        userGuideShare.edit().putString("LocationCityId", CityId).commit();
    }

    /**
     * Unlike most getters here, this returns null, not "", when unset, so callers must check for
     * null.
     */
    public static String getLocationCityId() {
        initUserGuideShare();
        return  userGuideShare.getString("LocationCityId", null);
    }
    public static void setLocationProvinceId(String ProvinceId) {
        initUserGuideShare();
        userGuideShare.edit().putString("LocationProvinceId", ProvinceId).commit();
    }

    /**
     * Also defaults to null when unset, like getLocationCityId.
     */
    public static String getLocationProvinceId() {
        initUserGuideShare();
        return userGuideShare.getString("LocationProvinceId", null);
    }

    /**
     * Opens APP_INFORMATION through the passed Context on each call rather than caching a handle;
     * returns "" when unset.
     */
    public static String getDateSharePlant(Context c) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(APP_SHARE_PLANT, "");
    }

    /**
     * Writes under the same APP_INFORMATION name that getDateSharePlant reads. The result is
     * commit's boolean, true once the value is on disk.
     */
    public static boolean saveDateSharePlant(Context c, String date) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_APPEND);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(APP_SHARE_PLANT, date);
        return editor.commit();
    }

    public static String getDateShowLoginPlant(Context c) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(APP_SHOW_LOGIN_PLANT, "");
    }

    /**
     * Same pattern as saveDateSharePlant, for the show-login key.
     */
    public static boolean saveDateShowLoginPlant(Context c, String date) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_APPEND);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(APP_SHOW_LOGIN_PLANT, date);
        return editor.commit();
    }

    /**
     * Hint flags read false until the matching save method stores true; each save returns whether
     * commit succeeded.
     */
    public static boolean isFmRecomHintShowed(Context c) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(APP_FM_RECOMMEND_GUIDE, false);
    }

    public static boolean saveFmRemHint(Context c, boolean shown) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(APP_FM_RECOMMEND_GUIDE, shown);
        return editor.commit();
    }

    public static boolean isFmCateHintShowed(Context c) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(APP_FM_CATE_GUIDE, false);
    }

    public static boolean saveFmCateHint(Context c, boolean shown) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(APP_FM_CATE_GUIDE, shown);
        return editor.commit();
    }

    /**
     * Reads the key ending in "_new", not APP_MUSEUM_HOME_GUIDE, so a value stored under the older
     * key is not seen here.
     */
    public static boolean isMuseumHomeHintShowed(Context c) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(APP_MUSEUM_HOME_GUIDE_NEW, false);
    }

    public static boolean saveMuseumHomeHint(Context c, boolean shown) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(APP_MUSEUM_HOME_GUIDE_NEW, shown);
        return editor.commit();
    }

    /**
     * Uses the HOME_AUDIO_HINT key, not one of the APP_ guide keys.
     */
    public static boolean isHomeHintShowed(Context c) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(HOME_AUDIO_HINT, false);
    }

    public static boolean saveHomeHint(Context c, boolean shown) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(HOME_AUDIO_HINT, shown);
        return editor.commit();
    }

    /**
     * Reads the scenic-spot guide flag; false until saveScenicSpotHint stores true.
     */
    public static boolean isScenicSpotHintShowed(Context c) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(APP_SCENIC_SPOT_GUIDE, false);
    }

    public static boolean saveScenicSpotHint(Context c, boolean shown) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(APP_SCENIC_SPOT_GUIDE, shown);
        return editor.commit();
    }

    public static boolean isMuseumSpotHintShowed(Context c) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(APP_MUSEUM_SPOT_GUIDE, false);
    }

    public static boolean saveMuseumSpotHint(Context c, boolean shown) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(APP_MUSEUM_SPOT_GUIDE, shown);
        return editor.commit();
    }

    public static boolean isGuiderHomeHintShowed(Context c) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(APP_GUIDER_HOME_GUIDE, false);
    }

    public static boolean saveGuiderHomeHint(Context c, boolean shown) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(APP_GUIDER_HOME_GUIDE, shown);
        return editor.commit();
    }

    public static boolean isMuseumDetailHintShowed(Context c) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(APP_MUSEUM_DETAIL_GUIDE, false);
    }

    public static boolean saveMuseumDetailHint(Context c, boolean shown) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(APP_MUSEUM_DETAIL_GUIDE, shown);
        return editor.commit();
    }

    /**
     * A single flag for the AI guide, separate from the AI_HINT1 and AI_HINT2 keys further down.
     */
    public static boolean isAIHintShowed(Context c) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(APP_AI_GUIDE, false);
    }

    public static boolean saveAIHint(Context c, boolean shown) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(APP_AI_GUIDE, shown);
        return editor.commit();
    }

    /**
     * A key inside APP_INFORMATION, declared beside the two methods that use it.
     */
    public static final String APP_TEXT_CAPTURE_GUIDE = "ai_capture_text";

    public static boolean isCaptureHintShowed(Context c) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(APP_TEXT_CAPTURE_GUIDE, false);
    }

    public static boolean saveCaptureHint(Context c, boolean shown) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(APP_TEXT_CAPTURE_GUIDE, shown);
        return editor.commit();
    }

    /**
     * Another APP_INFORMATION key, used only by the two input-code hint methods below.
     */
    public static final String APP_TEXT_INPUT_GUIDE = "ai_input_text";

    public static boolean isInputCodeHintShowed(Context c) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(APP_TEXT_INPUT_GUIDE, false);
    }

    public static boolean saveInputCodeHint(Context c, boolean shown) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(APP_TEXT_INPUT_GUIDE, shown);
        return editor.commit();
    }

    /**
     * Reads the listen-download guide flag with a default of false.
     */
    public static boolean isListenDownHintShowed(Context c) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(APP_LISTEN_DOWNLOAD_GUIDE, false);
    }

    public static boolean saveListenDownHint(Context c, boolean shown) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(APP_LISTEN_DOWNLOAD_GUIDE, shown);
        return editor.commit();
    }

    /**
     * Reads the spot-list guide flag, which is separate from LIST_GUIDE_HINT.
     */
    public static boolean isSpotListHintShowed(Context c) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(APP_SPOT_LIST_GUIDE, false);
    }

    public static boolean saveSpotListHint(Context c, boolean shown) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(APP_SPOT_LIST_GUIDE, shown);
        return editor.commit();
    }

    /**
     * Looks up the store on each call; saveObject and getObject both reach common_preferences
     * through here.
     */
    public static SharedPreferences getCommonPreferences(Context c) {
        return c.getSharedPreferences(COMMON_PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Serializes obj with Java serialization, Base64-encodes the bytes, and stores the text under
     * key in common_preferences. obj and everything it references must be Serializable. getObject
     * is the matching reader.
     */
    public static void saveObject(Context context, Object obj, String key) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(obj);
            // Closing flushes the stream's buffered data into baos; without it, toByteArray could
            // return an incomplete stream.
            oos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Base64 output is plain ASCII, so the default charset turns it into a string without
        // loss. DEFAULT adds line breaks, which getObject's decode with the same flag accepts.
        String productBase64 = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
        try {
            SharedPreferences.Editor editor = SharedPreference.getCommonPreferences(context).edit();
            editor.putString(key, productBase64);
            editor.commit();
            baos.close();
        } catch (Exception e) {
            Log.e("lu", "e====" + e.toString());
        }
    }

    /**
     * Reverses saveObject and returns null on any failure. A missing key gives "", which decodes
     * to zero bytes; the ObjectInputStream constructor then throws on the empty stream, the outer
     * catch logs it, and null comes back. The caller casts the result without any type check.
     */
    public static Object getObject(Context context, String key) {
        Object object = null;
        try {
            String productBase64 = SharedPreference.getCommonPreferences(context).getString(key, "");
            byte[] base64Bytes = Base64.decode(productBase64.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            // A failure in readObject is caught here, so object stays null but the streams below
            // are still closed.
            try {
                object = ois.readObject();
            } catch (Exception e) {
                e.printStackTrace();
            }
            bais.close();
            ois.close();
        } catch (Exception e) {
            Log.e("lu", "e====" + e.toString());
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Returns true when the score flag is set. It also returns true when a non-zero "don't remind"
     * time is stored and fewer than 15 whole days have passed since that time. A stored time 10
     * days old gives true; one 20 days old gives false; no stored time gives false.
     */
    public static boolean isScored(Context c) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        boolean tmpScoreHint = sharedPreferences.getBoolean(SCORE_HINT, false);
        if (tmpScoreHint) return true;
        if (!tmpScoreHint) {
            //判断是否上次点击了不在提醒
            long time = getUnScoreTime(c);
            // 0 is the default from getUnScoreTime, so it means no time was ever saved.
            if (0L == time) return tmpScoreHint;
            else {
                // Whole days, truncated: 14.9 days counts as 14 and still returns true.
                long days = dayBetweenInMillis(System.currentTimeMillis(), time);
                if (days < 15) {
                    return true;
                }
            }

        }
        return tmpScoreHint;
    }

    /**
     * Reads only the stored flag and ignores the 15-day window that isScored applies.
     */
    public static boolean isScoredReal(Context c) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(SCORE_HINT, false);
    }

    public static boolean saveScored(Context c, boolean score) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(SCORE_HINT, score);
        return editor.commit();
    }

    /**
     * 0 when unset; isScored treats 0 as "never saved".
     */
    public static long getUnScoreTime(Context c) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return sharedPreferences.getLong(UNSCORE_TIME, 0l);
    }

    /**
     * isScored measures the time against System.currentTimeMillis, so the caller must pass epoch
     * milliseconds. Any exception is swallowed, so a failed write leaves the previous value.
     */
    public static void saveUnScoreTime(Context c, long time) {
        try {
            SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putLong(UNSCORE_TIME, time);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Divides the millisecond difference by 86,400,000, which fits in an int, and truncates toward
     * zero. A difference of 200,000,000 gives 2. A negative half day gives 0.
     */
    public static long dayBetweenInMillis(long orgin, long old) {
        return (orgin - old) / (24 * 60 * 60 * 1000);
    }

    /**
     * Stores an int code; getLastLoginType returns 0 when none has been stored.
     */
    public static boolean saveLastLoginType(Context c, int loginType) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(LAST_LOGIN_TYPE, loginType);
        return editor.commit();
    }

    public static int getLastLoginType(Context c) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(LAST_LOGIN_TYPE, 0);
    }

    /**
     * Keeps only the most recent phone string; getLastLoginPhone returns "" when unset.
     */
    public static boolean saveLastLoginPhone(Context c, String phone) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(LAST_LOGIN_PHONE, phone);
        return editor.commit();
    }
    public static String getLastLoginPhone(Context c) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(LAST_LOGIN_PHONE,"");
    }

    /**
     * A test-server switch in APP_INFORMATION, separate from the debug flag kept in
     * userPreference.
     */
    public static boolean isTestServer(Context c) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(IS_TEST_SERVER, false);
    }

    public static boolean setTestServer(Context c, boolean isTest) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_TEST_SERVER, isTest);
        return editor.commit();
    }

    /**
     * Each VR screen has its own key. The setters store their boolean argument, named isTest, as
     * the clicked flag.
     */
    public static boolean isVRClicked(Context c) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(IS_VR_CLICKED, false);
    }

    public static boolean setVRClicked(Context c, boolean isTest) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_VR_CLICKED, isTest);
        return editor.commit();
    }

    public static boolean isPrivateHomeHintShowed(Context c) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(APP_PRIVATE_DIALOG_GUIDE_HOME, false);
    }

    public static boolean savePrivateHomeHint(Context c, boolean shown) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(APP_PRIVATE_DIALOG_GUIDE_HOME, shown);
        return editor.commit();
    }

    public static boolean isVRClicked_ScenicIntro(Context c) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(IS_VR_CLICKED_SCENIC_INTRO, false);
    }

    public static boolean setVRClicked_ScenicIntro(Context c, boolean isTest) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_VR_CLICKED_SCENIC_INTRO, isTest);
        return editor.commit();
    }

    public static boolean isVRClicked_MuseumHome(Context c) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(IS_VR_CLICKED_MUSEUM_HOME, false);
    }

    public static boolean setVRClicked_MuseumHome(Context c, boolean isTest) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_VR_CLICKED_MUSEUM_HOME, isTest);
        return editor.commit();
    }

    public static boolean isVRClicked_ScenicDetail(Context c) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(IS_VR_CLICKED_SCENIC_DETAIL, false);
    }

    public static boolean setVRClicked_ScenicDetail(Context c, boolean isTest) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_VR_CLICKED_SCENIC_DETAIL, isTest);
        return editor.commit();
    }

    public static boolean isVRClicked_SHOW(Context c) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(IS_VR_CLICKED_SHOW, false);
    }

    public static boolean setVRClicked_SHOW(Context c, boolean isTest) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_VR_CLICKED_SHOW, isTest);
        return editor.commit();
    }

    public static boolean isVRClicked_GUIDE(Context c) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(IS_VR_CLICKED_GUIDE, false);
    }

    public static boolean setVRClicked_GUIDE(Context c, boolean isTest) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_VR_CLICKED_GUIDE, isTest);
        return editor.commit();
    }

    /**
     * Pairs with setVRClicked_MuseumDetail; the method names differ but both use
     * IS_VR_CLICKED_MUSEUM_DETAIL.
     */
    public static boolean isVRClicked_MUSEUM_DETAIL(Context c) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(IS_VR_CLICKED_MUSEUM_DETAIL, false);
    }

    public static boolean setVRClicked_MuseumDetail(Context c, boolean isTest) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_VR_CLICKED_MUSEUM_DETAIL, isTest);
        return editor.commit();
    }

    /**
     * The key is the prefix followed by today's date in yyyy-MM-dd form, taken from the device's
     * default time zone. A new calendar day gives a new key, so the flag reads false again.
     * Nothing here removes the keys of earlier days.
     */
    public static boolean isTodayHistoryHintShowed(Context c) {
        String datepre = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(TODAY_HISTORY_VIEW + datepre, false);
    }

    /**
     * Must build the key the same way as the getter, or the two would refer to different days.
     */
    public static boolean setTodayHistoryHintShowed(Context c, boolean shown) {
        String datepre = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(TODAY_HISTORY_VIEW + datepre, shown);
        return editor.commit();
    }

    /**
     * Same per-day key scheme as the history hint, using the ad prefix.
     */
    public static boolean isTodayADShowed(Context c) {
        String datepre = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(TODAY_AD_VIEW + datepre, false);
    }

    public static boolean setTodayAdShowed(Context c, boolean shown) {
        String datepre = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(TODAY_AD_VIEW + datepre, shown);
        return editor.commit();
    }

    /**
     * Plain boolean keys; the scenic-detail, list-guide, AI and scenic-list hints each have their
     * own key.
     */
    public static boolean isScenicDetailHintShowed(Context c) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(SCENIC_DETAIL_HINT, false);
    }

    public static boolean saveScenicDetailHint(Context c, boolean shown) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(SCENIC_DETAIL_HINT, shown);
        return editor.commit();
    }

    public static boolean isListGuideHintShowed(Context c) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(LIST_GUIDE_HINT, false);
    }

    public static boolean saveListGuideHint(Context c, boolean shown) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(LIST_GUIDE_HINT, shown);
        return editor.commit();
    }

    /**
     * Reads the first AI hint flag, which is independent of AI_HINT2 and APP_AI_GUIDE.
     */
    public static boolean iAIHint1Showed(Context c) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(AI_HINT1, false);
    }

    public static boolean saveAIHint1(Context c, boolean shown) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(AI_HINT1, shown);
        return editor.commit();
    }

    public static boolean iAIHint2Showed(Context c) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(AI_HINT2, false);
    }

    public static boolean saveAIHint2(Context c, boolean shown) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(AI_HINT2, shown);
        return editor.commit();
    }

    public static boolean isScenicListHintShowed(Context c) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(SCENIC_LIST_HINT, false);
    }

    public static boolean saveScenicListHint(Context c, boolean shown) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(SCENIC_LIST_HINT, shown);
        return editor.commit();
    }

    /**
     * Stores whether the scan-photo dialog was agreed to; the save method's argument is named
     * shown but holds that answer.
     */
    public static boolean isDialogScanPhotoAgreed(Context c) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(SCAN_PHOTO_AGREED, false);
    }

    public static boolean saveDialogScanPhotoAgreed(Context c, boolean shown) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(SCAN_PHOTO_AGREED, shown);
        return editor.commit();
    }

    /**
     * Public strings whose values match their own names; they are not final, so other code can
     * reassign them.
     */
    public static String FmRecomFragment_FmMainResponse = "FmRecomFragment_FmMainResponse";
    public static String getImpression_ImpressionResponse = "getImpression_ImpressionResponse";
    public static String CourseManager_CourseHomeResponse = "CourseManager_CourseHomeResponse";
    public static String MyDataManagerDownloadListBean = "MyDataManagerDownloadListBean";
    public static String LocalHDBean = "LocalHDBean";
    public static String SmdownloadManagerDownloadListBean = "SmdownloadManagerDownloadListBean";
    public static String NearbyScenicManagerHomeResponseBean = "NearbyScenicManagerHomeResponseBean";

}
