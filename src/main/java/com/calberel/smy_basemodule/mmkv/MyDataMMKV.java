/*
 * Gathers the names under which per-user records such as votes, favorites and follows are kept,
 * plus the single instance of the store they live in. Most names are built by methods that read
 * the signed-in user's uid on every call, while a few are fixed constants; the class itself stores
 * nothing beyond what the base class does.
 */
package com.calberel.smy_basemodule.mmkv;

import com.calberel.smy_basemodule.mydata.MyDataType;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.mmkv.BaseMMKV;

public class MyDataMMKV extends BaseMMKV {

    /**
     * Prefixed with the id of the user signed in at the call, so each account gets its own entry,
     * e.g. uid "12" followed by the MyDataType suffix. scenic_order, draw_talk_favorite and
     * everyday_treasure_favorite have no prefix and are shared across accounts.
     */
    public static String fm_vote() { return SharedPreference.getUserInfo().getUid() + MyDataType.fm_vote; }
    public static String fm_favorite() { return SharedPreference.getUserInfo().getUid() + MyDataType.fm_favorite; }
    public static String vod_vote() { return SharedPreference.getUserInfo().getUid() + MyDataType.vod_vote; }
    public static String vod_favorite() { return SharedPreference.getUserInfo().getUid() + MyDataType.vod_favorite; }
    public static String topic_vote() { return SharedPreference.getUserInfo().getUid() + MyDataType.topic_vote; }
    public static String topic_favorite() { return SharedPreference.getUserInfo().getUid() + MyDataType.topic_favorite; }
    public static String course_follow() { return SharedPreference.getUserInfo().getUid() + MyDataType.course_follow; }
    public static String scenic_favorite() { return SharedPreference.getUserInfo().getUid() + MyDataType.scenic_favorite; }
    public static String show_favorite() { return SharedPreference.getUserInfo().getUid() + MyDataType.show_favorite; }
    /**
     * A plain constant set at class load, so unlike the uid-prefixed names it never changes with
     * the signed-in account.
     */
    public static final String scenic_order = MyDataType.scenic_order;
    public static String guider_follow() { return SharedPreference.getUserInfo().getUid() + MyDataType.guider_follow; }
    public static String course_favorite() { return SharedPreference.getUserInfo().getUid() + MyDataType.course_favorite; }
    public static String exhibition_vote() { return SharedPreference.getUserInfo().getUid() + MyDataType.exhibition_vote; }
    public static final String draw_talk_favorite = MyDataType.draw_talk_favorite;
    public static final String everyday_treasure_favorite = MyDataType.everyday_treasure_favorite;
    public static final String FM_ALBUM_ACTIVITY_TRANSFER_ACTIVITY = "fm_album_activity_transfer_activity";

    /**
     * Both end in an underscore, in the same shape as the prefix keys in the other stores, and
     * neither is tied to the user.
     */
    public static final String fm_detail = "fm_detail_";
    public static final String fm_album_detail = "fm_album_detail_";

    private static MyDataMMKV sInstance = null;
    private static final String TAG = "MyDataMMKV";

    private MyDataMMKV() {
    }

    /**
     * Same lazy double-checked creation as the other stores, guarded by this class's own lock.
     */
    public static MyDataMMKV get() {
        if (sInstance == null) {
            synchronized (MyDataMMKV.class) {
                if (sInstance == null) {
                    sInstance = new MyDataMMKV();
                }
            }
        }
        return sInstance;
    }

    @Override
    protected String getMmapID() {
        return TAG;
    }
}
