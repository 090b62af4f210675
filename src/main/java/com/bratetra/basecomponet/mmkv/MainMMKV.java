/*
 * Keeps one store with ID "MainMMKV" that caches screen data and flags under the key constants
 * below. The typed getters return defaults when a key is missing: an empty string for homeData,
 * "0" for activity_status and is_show_vip_ad, and false for the boolean flags.
 */
package com.bratetra.basecomponet.mmkv;

import com.bratetra.basecomponet.user.presenter.SmuserManager;

public class MainMMKV extends BaseMMKV {

    private static final String TAG = "MainMMKV";
    private static MainMMKV sInstance;

    public static final String homeData = "homeData";//界面展示数据缓存
    public static final String isFist = "isFist";//是否 APP第一次运行

    public static final String ImpressionResponse="ImpressionResponse";//印象国数据缓存
    public static final String FmMainResponse="FmMainResponse";//异步FM主页（FMMainActivity）数据缓存
    public static final String CourseHomeResponse="CourseHomeResponse";//课程首页 缓存
    public static final String Position_Advertisement ="position_advertisement";//异步FM--语音播放广告位 缓存

    public static final String  ISVIP="ISVIP";//是否是VIP 用于享特权弹窗
    public static final String  ShowVIPDialog="ShowVIPDialog";//是否弹出VIP享权弹窗 用于享特权弹窗
    public static final String  HomeResponseBean="HomeResponseBean";//首页内容数据缓存
    public static final String  AdResponse="AdResponse";//首页 顶部滚动图的缓存
    public static final String SMY_GUIDER_HOME = "smy_guider_home_data";
    public static final String  activity_status="activity_status";
    public static final String USERINFO="USER_INFO";

    public static final String  is_show_vip_ad = "is_show_vip_ad";

    /**
     * Creates the one instance lazily under the class lock; later calls return it without locking.
     */
    public static MainMMKV get() {
        if (sInstance == null) {
            synchronized (MainMMKV.class) {
                if (sInstance == null) {
                    sInstance = new MainMMKV();
                }
            }
        }
        return sInstance;
    }

    /**
     * Private so that get() is the only way in; the BaseMMKV constructor opens the store with this
     * class's ID.
     */
    private MainMMKV() {

    }

    @Override
    protected String getMmapID() {
        return TAG;
    }

    public void sethomeData(String homeData) {
        mmkv.encode(MainMMKV.homeData, homeData);
    }

    public String gethomeData() {
        return mmkv.decodeString(MainMMKV.homeData,"");
    }

    public void setactivity_status(String activity_status) {
        mmkv.encode(MainMMKV.activity_status, activity_status);
    }

    public String getactivity_status() {
        return mmkv.decodeString(MainMMKV.activity_status,"0");
    }

    /**
     * decodeBool returns false for an absent key, so getisFist reads false until setisFist stores
     * a value.
     */
    public void setisFist(boolean flag) {
        mmkv.encode(MainMMKV.isFist, flag);
    }

    public boolean getisFist() {
        return mmkv.decodeBool(MainMMKV.isFist);
    }

    /**
     *获取VIP抢购 各个模块广告是否轮播
     */
    public String getIs_show_vip_ad() {
        return mmkv.decodeString(MainMMKV.is_show_vip_ad,"0");
    }

    /**
     *设置VIP抢购 各个模块广告是否轮播
     */
    public void setIs_show_vip_ad(String is_show_vip_ad) {
       mmkv.encode(MainMMKV.is_show_vip_ad,is_show_vip_ad);
    }

    /**
     * 设置是否弹出会员享权弹窗
     */
    public void setShowVIPDialog(int count) {
        // The key is the prefix with count appended, so each count is tracked separately. For
        // example, count 3 uses "ShowVIPDialog3". Only true is ever written.
        mmkv.encode(ShowVIPDialog+count, true);
    }

    /**
     * 获取是否弹出会员享权弹窗
     */
    public boolean getShowVIPDialog(int count) {
        return mmkv.decodeBool(ShowVIPDialog+count);
    }


    public void setISVIP(boolean isVip) {
        mmkv.encode(MainMMKV.ISVIP, isVip);
    }

    /**
     * Returns false whenever no user is logged in, without reading the stored flag, so a value
     * saved during an earlier login is hidden after logout.
     */
    public boolean getISVIP() {
        if(SmuserManager.isLogin())
            return mmkv.decodeBool(MainMMKV.ISVIP);
        else
            return false;
    }

}
