/*
 * Turns server error replies into toasts and, for session error codes, a logout through
 * SmuserManager. dealError works on an already parsed BaseResponseBean, while dealErrorResponse
 * scans raw response text and returns whether it handled an error.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;

import com.calberel.smy_basemodule.utils.ToastUtil;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

public class BaseHttpManager {
    public static void dealError(Activity activity, BaseResponseBean data) {
        // The code is compared as a string, so only exactly 50005 leads to the toast and logout.
        if (data.getErrorCode().equals("50005")) {
            ToastUtil.showLongToast(data.getErrorMsg());
            SmuserManager.logOut();
        }
    }

    public static boolean dealErrorResponse(Activity activity, String data) {
        try {

            // For text such as {"errorCode":50005,"errorMsg":"expired","result":null}, adding 11
            // (the length of errorMsg":") to startIndex skips to the message. The substring ends
            // before ","result, giving expired. Codes 50005 and 50004 both log the user out.
            if (data.contains("errorCode\":50005")) {
                int startIndex = data.toString().indexOf("errorMsg\":\"");
                int endIndex = data.toString().indexOf("\",\"result");
                String msg = data.toString().substring(startIndex + 11, endIndex);
                ToastUtil.showLongToast(msg);

                SmuserManager.logOut();
                return true;
            } else if (data.contains("errorCode\":50004")) {
                int startIndex = data.toString().indexOf("errorMsg\":\"");
                int endIndex = data.toString().indexOf("\",\"result");
                String msg = data.toString().substring(startIndex + 11, endIndex);
                ToastUtil.showLongToast(msg);

                SmuserManager.logOut();
                return true;
            }else if (data.contains("errorCode\":")) {
                int startIndex = data.toString().indexOf("errorMsg\":\"");
                int endIndex = data.toString().indexOf("\",\"result");
                String msg = data.toString().substring(startIndex + 11, endIndex);
                ToastUtil.showLongToast(msg);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }
}
