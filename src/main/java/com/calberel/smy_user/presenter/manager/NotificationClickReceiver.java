/*
 * Handles a broadcast by installing the downloaded APK at VersionManager.apkPath once the
 * "progress" extra reports 100.
 */
package com.calberel.smy_user.presenter.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calberel.smy_basemodule.utils.AppUtil;

import java.io.File;

public class NotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        int mProgressBarVal = intent.getIntExtra("progress", 0);
        // A missing extra reads as 0, so only an explicit 100 triggers the install.
        if (mProgressBarVal == 100) {
            AppUtil.installApp(context, new File(VersionManager.apkPath));
        }
    }
}
