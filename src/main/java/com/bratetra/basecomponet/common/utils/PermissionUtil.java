/*
 * Checks five fixed permissions and asks, in one system request with code 27, for those not yet
 * granted. This happens only on Android 6.0 and later. The outcome is delivered to the activity's
 * onRequestPermissionsResult.
 */
package com.bratetra.basecomponet.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.bratetra.basecomponet.common.utils.data.XLog;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {
    /**
     * Match this code in the activity's onRequestPermissionsResult.
     */
    public static final int MY_PERMISSION_REQUEST_CODE = 27;

    public static void getPermission(Activity activity) {
        String[] mPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        List<String> unPermissionGrantArray = getPermissionNoGranted(activity, mPermissions);

        // Runtime requests exist only from API 23. Below that nothing is asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Once all five are granted, calls make no request.
            if (unPermissionGrantArray != null && unPermissionGrantArray.size() > 0) {
                requestPermission(activity, unPermissionGrantArray);
            }
        }
    }

    private static void requestPermission(Activity activity, List<String> unPermissionGrantArray) {
        // The JSON is built only for the log line.
        String josn = new Gson().toJson(unPermissionGrantArray);
        XLog.i("ycc","negapwoq=="+josn);
        ActivityCompat.requestPermissions(activity,
                unPermissionGrantArray.toArray(new String[unPermissionGrantArray.size()]),
                MY_PERMISSION_REQUEST_CODE);
    }

    private static List<String> getPermissionNoGranted(Activity activity, String[] mPermissions) {
        List<String> unPermissionGrantArray = new ArrayList<>();
        for (String permission : mPermissions) {
            // Keeps the order of mPermissions, so the request lists them in that order.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                unPermissionGrantArray.add(permission);
            }
        }
        return unPermissionGrantArray;
    }


}
