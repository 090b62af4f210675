/*
 * Wraps the APK in a content URI from the FileProvider whose authority is the package name plus
 * ".fileprovider". It then starts a view intent with the package-archive type, which opens the
 * system installer.
 */
package com.calberel.smy_basemodule.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands a downloaded update APK to the system installer.
 */
public class AppUtil {

    private AppUtil() {
    }

    public static void installApp(Context context, File apk) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a non-activity context start the intent; the read grant lets the installer
        // open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
