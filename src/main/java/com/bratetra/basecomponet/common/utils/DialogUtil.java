/*
 * Thin instance wrapper over LoadingDialog's static dialog, so every DialogUtil controls the same
 * single dialog. The constructors pass the message, show needs the context to be an Activity, and
 * dismiss and isShowing delegate directly.
 */
package com.bratetra.basecomponet.common.utils;

import android.app.Activity;
import android.content.Context;

import com.bratetra.basecomponet.common.tips.LoadingDialog;

public class DialogUtil {

    private static final String sDefaultMessage = "正在加载数据...";
    private Context context;

    public DialogUtil(Context context) {
        this(context, sDefaultMessage);
    }

    public DialogUtil(Context context, String msg) {
        this.context = context;
        try {
            // LoadingDialog.setContentText ignores the text while no dialog is held, so the
            // message applies only if one already exists.
            LoadingDialog.setContentText(msg);
        } catch (Exception e) {}
    }

    public void show() {
        try {
            // A non-Activity context throws ClassCastException here, which is swallowed and
            // nothing is shown.
            LoadingDialog.DShow((Activity) context);
        } catch (Exception e) {}
    }

    public void dismiss() {
        LoadingDialog.DDismiss();
    }

    public boolean isShowing() {
        return LoadingDialog.isShow();
    }
}
