/*
 * Gives the home module one lazily created MMKV store, whose map ID is the TAG string, and names
 * the keys under which home entities are stored. get() creates the single instance on its first
 * call under a class lock. It checks again inside the lock, so concurrent first calls create only
 * one instance.
 */
package com.calberel.smy_homepage.mmkv;

import com.bratetra.basecomponet.mmkv.BaseMMKV;

public class HomeMMKV extends BaseMMKV {

    private static final String TAG = "HomeMMKV";

    private static HomeMMKV sInstance;

    /**
     * bean类简写
     */
    public static final String HomeTitleEntity = "HomeTitleEntity";
    public static final String HomeFmEntity = "HomeFmEntity";
    public static final String HomeSchoolEntity = "HomeSchoolEntity";
    public static final String HomeVideoEntity = "HomeVideoEntity";
    public static final String HomeNarrationEntity = "HomeNarrationEntity";
    public static final String HomeMuseumEntity = "HomeMuseumEntity";
    public static final String GoldSayDTO = "GoldSayDTO";
    public static final String RecommendDto = "RecommendDto";


    private HomeMMKV() {
    }

    public static HomeMMKV get() {
        if (sInstance == null) {
            synchronized (HomeMMKV.class) {
                if (sInstance == null) {
                    sInstance = new HomeMMKV();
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
