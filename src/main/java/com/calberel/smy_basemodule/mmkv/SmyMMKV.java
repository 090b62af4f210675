/*
 * Records whether today's punch has been done by saving the current local date as a yyyy-MM-dd
 * string and later comparing it with today's.
 */
package com.calberel.smy_basemodule.mmkv;

import com.blankj.utilcode.util.TimeUtils;
import com.bratetra.basecomponet.mmkv.BaseMMKV;

public class SmyMMKV extends BaseMMKV {

    public static final String SMY_KEY = "punck_time";
    private static SmyMMKV sInstance = null;
    private static final String TAG = "SmyMMKV";
    private SmyMMKV() {
    }

    public static SmyMMKV get() {
        if (sInstance == null) {
            synchronized (SmyMMKV.class) {
                if (sInstance == null) {
                    sInstance = new SmyMMKV();
                }
            }
        }
        return sInstance;
    }

    public void saveCurrentPunchDay() {
        saveObject(SMY_KEY, TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
    }

    public boolean isSaveCurrentPunchDay() {
        // Only the day matters: a save at 23:59 reads as not punched a minute later, and a missing
        // value makes equals return false.
        return TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd").equals((String) getObject(SMY_KEY));
    }


    @Override
    protected String getMmapID() {
        return TAG;
    }
}
