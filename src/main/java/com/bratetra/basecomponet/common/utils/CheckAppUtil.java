/*
 * Reports whether an app with a given package name is installed by asking the package manager for
 * its info. Each of the three public checks passes one fixed package name to the shared installed
 * helper.
 */
package com.bratetra.basecomponet.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether the share targets' apps are installed.
 */
public class CheckAppUtil {
    private static boolean installed(Context context, String pkg) {
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isWxInstall(Context context) {
        return installed(context, "com.tencent.mm");
    }

    public static boolean isWeiboInstall(Context context) {
        return installed(context, "com.sina.weibo");
    }

    public static boolean isQQInstall(Context context) {
        return installed(context, "com.tencent.mobileqq");
    }
}
