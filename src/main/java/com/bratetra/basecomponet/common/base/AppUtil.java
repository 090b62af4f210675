package com.bratetra.basecomponet.common.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

import java.io.File;

/**
 * The app's version, the install of a downloaded update, and press-back-twice to exit.
 */
public class AppUtil {
    private static long lastBackPress;

    private static PackageInfo packageInfo() {
        Context app = BaseComponetContext.getApplication();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getVersionName() {
        return packageInfo().versionName;
    }

    public static int getVersionCode() {
        return packageInfo().versionCode;
    }

    /** Opens the package installer on an APK (the app lifts the file-URI check at start). */
    public static void installApp(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /** True on the second back press within two seconds; the first one shows a hint. */
    public static boolean canExit(Context context) {
        long now = System.currentTimeMillis();
        if (now - lastBackPress < 2000) {
            lastBackPress = 0;
            return true;
        }
        lastBackPress = now;
        ToastUtil.showTextToas(context, "再按一次退出");
        return false;
    }
}
