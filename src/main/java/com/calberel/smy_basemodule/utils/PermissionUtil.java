/*
 * Checks a fixed set of runtime permissions against an activity and asks the system only for those
 * not yet granted. Both public entry points gather the ungranted ones through
 * getPermissionNoGranted and then pass them to requestPermission, which uses the shared request
 * code. getScanPhotoPermission also reports whether read access to external storage is already
 * held.
 */
package com.calberel.smy_basemodule.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {


    /**
     * Android hands this value back to the activity's onRequestPermissionsResult, so callers that
     * handle the answer must compare the request code against it.
     */
    public static final int MY_PERMISSION_REQUEST_CODE = 27;

    public static void getPermission(Activity activity) {
        String[] needCheckPermissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };

        //获取需要申请的权限并请求
        List<String> permissions = getPermissionNoGranted(activity, needCheckPermissions);
        // Runtime prompts exist only from API 23; on older versions this method requests nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (null != permissions && permissions.size() > 0) {
                // When APP_VEST is 20 or 21 and activity_status equals "0", the method returns
                // without showing any prompt, even if permissions are missing.
                if ((BaseApplicationOld.APP_VEST == 20 || BaseApplicationOld.APP_VEST == 21)
                        && BaseApplicationOld.activity_status.equals("0"))
                    return;
                requestPermission(activity, permissions);
            }
        }
    }

    //请求授权
    private static void requestPermission(Activity activity, List<String> permissions) {
        // The request is asynchronous: this returns at once and the user's choice arrives later
        // through the activity callback.
        ActivityCompat.requestPermissions(activity, permissions.toArray(new String[permissions.size()]), MY_PERMISSION_REQUEST_CODE);
    }

    //获取没授权的权限
    private static List<String> getPermissionNoGranted(Activity activity, String[] permissionsList) {
        // Always returns a new list, never null; it is empty when every permission in the input is
        // already granted.
        List<String> permissions = new ArrayList<>();
        for (String permission : permissionsList) {
            if (ContextCompat.checkSelfPermission(activity, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(permission);
            }
        }
        return permissions;
    }

    //扫描照片时判断权限
    public static boolean getScanPhotoPermission(Activity activity) {
        String[] needCheckPermissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE
        };

        //获取需要申请的权限并请求
        List<String> permissions = getPermissionNoGranted(activity, needCheckPermissions);
        if (permissions.size() > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (null != permissions && permissions.size() > 0) {
                    requestPermission(activity, permissions);
                }
            }
            // Returns false whenever the permission is missing, including right after a prompt is
            // launched, so callers must act on the later grant callback rather than on this value.
            return false;
        } else {
            return true;
        }
    }

}
