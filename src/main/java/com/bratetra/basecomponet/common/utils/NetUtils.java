/*
 * Reports whether the device has a connected network and whether that network is Wi-Fi. Both
 * answers come from the active network info of the application's connectivity service.
 */
package com.bratetra.basecomponet.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bratetra.basecomponet.BaseComponetContext;

/**
 * The state of the device's network connection.
 */
public class NetUtils {
    private static NetworkInfo activeInfo() {
        ConnectivityManager cm = (ConnectivityManager) BaseComponetContext.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network gives null, and both checks read that as not
        // connected.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isConnected() {
        NetworkInfo info = activeInfo();
        return info != null && info.isConnected();
    }

    public static boolean isWifi() {
        NetworkInfo info = activeInfo();
        // A connected network of any type other than Wi-Fi gives false here.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
