/*
 * Provides the single tour-guide store, reached through get(), and the TourGuideData_ key string;
 * it reads and writes nothing itself, leaving that to callers using the base class methods.
 */
package com.calberel.smy_basemodule.mmkv;

import com.bratetra.basecomponet.mmkv.BaseMMKV;

public class TourGuideMMKV extends BaseMMKV {

    public static final String TourGuideData = "TourGuideData_";

    private static TourGuideMMKV sInstance = null;
    private static final String TAG = "TourGuideMMKV";

    private TourGuideMMKV() {
    }

    public static TourGuideMMKV get() {
        if (sInstance == null) {
            synchronized (TourGuideMMKV.class) {
                if (sInstance == null) {
                    sInstance = new TourGuideMMKV();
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
