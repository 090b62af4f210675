package com.calberel.smy_user.ui.activity.login;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bratetra.basecomponet.common.utils.data.SharedPreference;

/**
 * The login screen under its older name (route /User/path/LoginActivity): the same screen as
 * LoginNewActivity, with the helpers that the login and register screens call.
 */
public class LoginActivity extends LoginNewActivity {

    /** whether the device has a connected network */
    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** keeps the phone number of the last password login */
    public static void saveLastLoginPhone(Context context, String phone) {
        SharedPreference.saveLastLoginPhone(context, phone);
    }
}
