/*
 * Stores the chosen language as an int and a first-launch flag under two fixed keys, reading and
 * writing them directly through the base class's mmkv handle.
 */
package com.calberel.smy_basemodule.mmkv;

import com.bratetra.basecomponet.mmkv.BaseMMKV;

public class LanguageMMKV extends BaseMMKV {
    private static final String KEY_CURRENT_LANGUAGE = "key_current_language";
    private static final String KEY_CURRENT_IsFirst = "key_current_IsFirst";
    private static LanguageMMKV sInstance = null;
    private static final String TAG = "LanguageMMKV";

    private LanguageMMKV() {
    }

    public static LanguageMMKV get() {
        if (sInstance == null) {
            synchronized (LanguageMMKV.class) {
                if (sInstance == null) {
                    sInstance = new LanguageMMKV();
                }
            }
        }
        return sInstance;
    }

    public void saveLanguageType(int type) {
        mmkv.encode(KEY_CURRENT_LANGUAGE, type);
    }

    public int getLanguageType() {
        return mmkv.decodeInt(KEY_CURRENT_LANGUAGE);
    }

    public void savaIsFirst(boolean isFirst) {
        mmkv.encode(KEY_CURRENT_IsFirst, isFirst);
    }

    public boolean getIsFirst() {
        // Defaults to true, so until savaIsFirst has ever run, the app is treated as on its first
        // run.
        return mmkv.decodeBool(KEY_CURRENT_IsFirst, true);
    }

    @Override
    protected String getMmapID() {
        return TAG;
    }
}
