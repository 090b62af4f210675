/*
 * Keeps one store with ID "UserMMKV" that only defines key names. Values go through the inherited
 * getObject, saveObject and clearAll.
 */
package com.bratetra.basecomponet.mmkv;

public class UserMMKV extends BaseMMKV {

    private static final String TAG = "UserMMKV";
    private static UserMMKV sInstance;

    /**
     * Same text as MainMMKV.SMY_GUIDER_HOME, but the two stores are separate instances, so each
     * holds its own value.
     */
    public static final String SMY_GUIDER_HOME = "smy_guider_home_data";
    public static final String UserCenterDto = "UserCenterDto";//个人中心缓存
    public static final String Member_vipBean= "Member_vipBean";//对付VIP弹窗跳转传值
    public static final String VIPHOMEBEAN = "VIPHOMEBEAN";//VIPHOMEBean对象存储
    public static final String HOME_TRIP_CARD="home_trip_card";
    public static final String HOME_TRIP_CARD_DETAILS="home_trip_card_details";


    /**
     * Same lazy, locked creation as the other stores; each class keeps its own instance.
     */
    public static UserMMKV get() {
        if (sInstance == null) {
            synchronized (UserMMKV.class) {
                if (sInstance == null) {
                    sInstance = new UserMMKV();
                }
            }
        }
        return sInstance;
    }

    private UserMMKV() {

    }

    @Override
    protected String getMmapID() {
        return TAG;
    }


}
