/*
 * Keeps one shared loading dialog in the static field pd, shown and hidden through static calls
 * instead of per-screen instances. DShow builds pd on first use and shows it. If showing throws,
 * it retries once with a fresh dialog and leaves pd null if that also fails. DDismiss hides and
 * drops pd and resets the shared text to the loading string. The text lives in the static
 * contentText, so the constructors, setContentText and onCreate all read and write one value
 * shared by every instance.
 */
package com.bratetra.basecomponet.common.tips;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;

/**
 * loading dialog
 *
 */
public class LoadingDialog extends Dialog {

    /**
     * The single dialog in use. It is null before the first DShow, after DDismiss, and after both
     * show attempts have failed.
     */
    public  static LoadingDialog pd;
    private TextView tvContent;
    /**
     * Shared by all instances and reset to the loading string by DDismiss. The constructors and
     * setContentText overwrite it.
     */
    private static String contentText = BaseComponetContext.getApplication().getResources()
            .getString(R.string.loading);

    public static void DShow(Activity mContext) {
        if (pd == null) {
            pd = new LoadingDialog(mContext, BaseComponetContext.getApplication().getResources()
                    .getString(R.string.loading));
        }
        // tvContent is only assigned in onCreate, so it stays null until this dialog has been
        // shown once. A fresh pd therefore takes its text from onCreate instead.
        if (pd.tvContent != null) {
            // Only custom text gets the 180dp view width. The default loading text leaves the
            // layout's own sizing alone.
            if (!contentText.equals(
                    BaseComponetContext.getApplication().getResources().getString(R.string.loading))) {
                pd.tvContent.setWidth(DisplayUtil.dip2px(mContext, 180));
                pd.tvContent.setText(contentText);
            }
        }
        // If showing the kept dialog throws, a new one bound to mContext is built and tried once.
        // If that also throws, pd is set to null so the next call starts over.
        try {
            pd.show();
        } catch (Exception e) {
            pd = new LoadingDialog(mContext, contentText);
            try {
                pd.show();
            } catch (Exception ignored) {
                pd = null;
            }
        }

    }
    public static void setDialogCancelable(boolean cancelable){
        if (pd == null) return;
        pd.setCancelable(cancelable);

    }
    /**
     * The text reaches the screen only when a new dialog is built here. A pd that has already been
     * shown keeps the text its onCreate set.
     */
    public static void DShow(Activity mContext, String text) {
        if (pd == null) {
            pd = new LoadingDialog(mContext, text);
        }
        try {
            pd.show();
        } catch (Exception e) {
            pd = new LoadingDialog(mContext, text);
            try {
                pd.show();
            } catch (Exception ignored) {
                pd = null;
            }
        }
    }

    public static void DDismiss() {
        // A failing dismiss still clears pd and the current text.
        if (pd == null) return;
        try {
            pd.dismiss();
        } catch (Exception e) {

        }
        pd = null;
        // Resetting here stops a custom text from an earlier setContentText leaking into the next
        // DShow(Activity).
        contentText = BaseComponetContext.getApplication().getResources().getString(R.string.loading);

    }

    public LoadingDialog(Activity mContext, String text) {
        super(mContext, R.style.MyDialogStyle);
        // contentText is static, so building any dialog changes the text used by every instance's
        // onCreate.
        this.contentText = text;
    }

    public LoadingDialog(Activity mContext) {
        super(mContext, R.style.MyDialogStyle);
        // The static field is assigned to itself, so the text is whatever was last set.
        this.contentText = contentText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        tvContent = (TextView) findViewById(R.id.tv_content);
        // Null or empty text keeps whatever the dialog_loading layout shows.
        if (!TextUtils.isEmpty(contentText)) {
            tvContent.setText(contentText);
        }

    }

    /**
     * Returns false when no dialog is held, otherwise the dialog's own showing state.
     */
    public static boolean isShow() {
        if (pd == null) {
            return false;
        }
        return pd.isShowing();
    }

    /**
     * Ignored while no dialog is held. The new text appears on the next DShow(Activity) for a
     * dialog already shown once.
     */
    public static void setContentText(String text) {
        if (pd == null) return;
        contentText = text;
    }

}
