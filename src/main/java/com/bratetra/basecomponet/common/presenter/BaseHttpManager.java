/*
 * Handles server error replies. dealError works on a parsed BaseResponseBean, and
 * dealErrorResponse works on the raw JSON text. Codes 50005 and 50004 show the server message and
 * log the user out, while any other error code in the raw text only shows the message.
 */
package com.bratetra.basecomponet.common.presenter;

import android.app.Activity;

import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

public class BaseHttpManager {

    public static void dealError(Activity context, BaseResponseBean responseBean) {
        // Only code "50005" is acted on here; any other code is ignored.
        if (responseBean.getErrorCode().equals("50005")) {
            ToastUtil.showLongToast(context, responseBean.getErrorMsg());
            SmuserManager.logOut();
        }
    }

    public static boolean dealErrorResponse(Activity context, String response) {
        // Any loading dialog is dismissed first, whether or not the response turns out to be an
        // error.
        LoadingDialog.DDismiss();
        if (response.contains("errorCode\":50005")) {
            // The message is cut from the raw text: the start skips the 11 characters of
            // errorMsg":" and the end stops before ","result. For example,
            // {"errorCode":1,"errorMsg":"Bad","result":0} gives "Bad".
            int msgStart= response.indexOf("errorMsg\":\"");
            int msgEnd= response.indexOf("\",\"result");
            ToastUtil.showLongToast(context,response.substring(msgStart+11,msgEnd));
            SmuserManager.logOut();
            return true;
        }else if (response.contains("errorCode\":50004")) {
            int msgStart= response.indexOf("errorMsg\":\"");
            int msgEnd= response.indexOf("\",\"result");
            ToastUtil.showLongToast(context,response.substring(msgStart+11,msgEnd));
            SmuserManager.logOut();
            return true;
        }
        else if (response.contains("errorCode\":")) {
            int msgStart= response.indexOf("errorMsg\":\"");
            int msgEnd= response.indexOf("\",\"result");
            ToastUtil.showLongToast(context,response.substring(msgStart+11,msgEnd));
            return true;
        }
        // false means the text holds no errorCode key at all.
        return false;
    }
}
