package com.calberel.smy_basemodule.base;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps the stack of opened screens: BaseActivityEx pushes each one as it is created and takes it
 * off as it is destroyed.
 */
public class AppActivityManager {
    private static final AppActivityManager sInstance = new AppActivityManager();
    private final Stack<Activity> activityStack = new Stack<>();

    private AppActivityManager() {
    }

    public static AppActivityManager getInstance() {
        return sInstance;
    }

    public void pushOneActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void popOneActivity(Activity activity) {
        activityStack.remove(activity);
    }
}
