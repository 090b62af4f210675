package com.calberel.host;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host part (Robolectric shadow) standing in for Bugly's crash reporting (com.tencent.bugly:
 * crashreport: native crash handlers that can't load on the JVM, and uploads to Bugly's
 * servers, which can't be reached from here). initCrashReport starts nothing: crashes are not
 * collected or sent, as on a device where Bugly could not start.
 */
@Implements(value = CrashReport.class, isInAndroidSdk = false)
public class ShadowCrashReport {

    @Implementation
    protected static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
