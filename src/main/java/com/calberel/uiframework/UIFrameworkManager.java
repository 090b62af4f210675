package com.calberel.uiframework;

import android.app.Application;

/**
 * Entry of the UI framework: keeps the Application that its widgets and helpers work in.
 */
public final class UIFrameworkManager {

    private static Application sApplication;

    private UIFrameworkManager() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static Application getApplication() {
        return sApplication;
    }
}
