/*
 * Static accessors for several private preference files, each opened from the application context
 * on first use and cached in a static field. Every public method calls its init method first, so
 * the field is set before it is read, and writes use commit, which blocks until the value is
 * stored. Country and scenic entries are keyed by id and default to the string -1. Search history
 * is one comma-joined string with the newest keyword first. The map search entry and the order id
 * each hold a single value.
 */
package com.calberel.smy_basemodule.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;

public class SharedPreferencesUtil {
    //国家分享
    private static SharedPreferences haveCountryShare;

    private static void initHaveCountryShare() {
        if (haveCountryShare == null) {
            haveCountryShare = BaseApplicationOld.app.getSharedPreferences("haveCountryShare", Context.MODE_PRIVATE);
        }
    }

    private static SharedPreferences countryShare;

    private static void initCountryShare() {
        if (countryShare == null) {
            countryShare = BaseApplicationOld.app.getSharedPreferences("countryShare_V2", Context.MODE_PRIVATE);
        }
    }

    public static void setCountryShare(String id, String positon) {
        initCountryShare();
        // The key prefix must match the one used in getCountryShare, which returns -1 when nothing
        // was stored for that id.
        countryShare.edit().putString("has_strategy_" + id, positon).commit();
    }

    public static String getCountryShare(String key) {
        initCountryShare();
        return countryShare.getString("has_strategy_" + key, "-1");
    }

    // 景区分享
    private static SharedPreferences scenicShare;

    private static void initScenicShare() {
        if (scenicShare == null) {
            scenicShare = BaseApplicationOld.app.getSharedPreferences("scenicShare", Context.MODE_PRIVATE);
        }
    }

    public static void setScenicShareFirstIn(String id, String From) {
        initScenicShare();
        scenicShare.edit().putString("scenicShare_firstIn_" + id, From).commit();
    }

    public static String getScenicShareFirstIn(String id) {
        initScenicShare();
        return scenicShare.getString("scenicShare_firstIn_" + id, "-1");
    }

    //订单
    private static SharedPreferences orderShare;

    private static void initOrderShare() {
        if (orderShare == null) {
            orderShare = BaseApplicationOld.app.getSharedPreferences("orderShare", Context.MODE_PRIVATE);
        }
    }

    public static void setOrderId(String orderId) {
        initOrderShare();
        orderShare.edit().putString("orderId", orderId).commit();
    }

    //搜索记录
    private static SharedPreferences searchHistoryShare;

    private static void initSearchHistoryShare() {
        if (searchHistoryShare == null) {
            searchHistoryShare = BaseApplicationOld.app.getSharedPreferences("searchHistoryShare", Context.MODE_PRIVATE);
        }
    }

    public static void saveSearchHistory(String keyword) {
        initSearchHistoryShare();
        String history= getSearchHistory();
        // Padding both the history and the keyword with commas makes the check match whole entries
        // only. With the history "tea,cake", saving "tea" finds ",tea," and is skipped. Saving
        // "te" finds no match and is stored as "te,tea,cake". On an empty history the first save
        // stores "te,".
        if(!(","+history+",").contains((","+keyword+","))){
            searchHistoryShare.edit().putString("search_history2", keyword+","+getSearchHistory()).commit();
        }
    }
    public static String getSearchHistory() {
        initSearchHistoryShare();
        return searchHistoryShare.getString("search_history2", "");
    }

    public static void deleteSearchHistory(String histories, boolean isClea) {
        initSearchHistoryShare();
        if(searchHistoryShare!=null){
            // clear removes every key in this preference file, not only the search history, before
            // any string is written back.
            searchHistoryShare.edit().clear().commit();
        }
        // With isClea true the history stays empty. Otherwise the passed string, if it is not
        // empty, becomes the whole history.
        if (isClea) {
            return;
        }
        if (!TextUtils.isEmpty(histories)) {
            searchHistoryShare.edit().putString("search_history2", histories).commit();
        }
    }
    //地图搜索记录
    private static SharedPreferences mapSearchHistory;
    private static void initMapSearchHistory() {
        if (mapSearchHistory == null) {
            // Map search history lives in the file named userGuide, and each save overwrites the
            // previous keyword rather than appending to it.
            mapSearchHistory = BaseApplicationOld.app.getSharedPreferences("userGuide", Context.MODE_PRIVATE);
        }
    }
    public static void saveMapSearchHistory(String keyword) {
        initMapSearchHistory();
        mapSearchHistory.edit().putString("map_search_history", keyword).commit();
    }
    public static String getMapSearchHistory() {
        initMapSearchHistory();
        return mapSearchHistory.getString("map_search_history", "");
    }
}
