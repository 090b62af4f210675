/*
 * One instance is built at class load and shared by the whole process; each setCurrentActivity
 * call replaces the screen remembered before.
 */
package com.calberel.smy_basemodule.base;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Remembers the screen in front: BaseApplication sets it on every onActivityResumed.
 */
public class BaseActivitysManager {
    private static final BaseActivitysManager sInstance = new BaseActivitysManager();
    /**
     * Weak, so remembering a screen does not keep it alive after it is destroyed.
     */
    private WeakReference<Activity> currentActivity;

    private BaseActivitysManager() {
    }

    public static BaseActivitysManager getInstance() {
        return sInstance;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }
}
