package com.calberel.smy_destination.mmkv;

import com.bratetra.basecomponet.mmkv.BaseMMKV;

/**
 * Process-wide store for cached destination data (destination home, comment types, city lists
 * and the city history), kept in its own MMKV instance.
 */
public class DestMMKV extends BaseMMKV {

    private static final String TAG = "DestMMKV";

    private static volatile DestMMKV sInstance;

    private DestMMKV() {
    }

    public static DestMMKV get() {
        if (sInstance == null) {
            synchronized (DestMMKV.class) {
                if (sInstance == null) {
                    sInstance = new DestMMKV();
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
