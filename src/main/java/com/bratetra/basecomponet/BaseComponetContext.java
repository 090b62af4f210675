package com.bratetra.basecomponet;

import android.app.Application;
import android.util.DisplayMetrics;

/**
 * Holds the application for the shared components, and the screen size in pixels.
 */
public class BaseComponetContext {
    private static Application sApplication;
    public static int mScreenWidth;
    public static int mScreenHeight;

    public static void setApplication(Application application) {
        sApplication = application;
        DisplayMetrics dm = application.getResources().getDisplayMetrics();
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;
    }

    public static Application getApplication() {
        return sApplication;
    }
}
