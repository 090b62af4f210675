/*
 * Single shared dialog with an animated image, like PhotoLoadingDialog, but the caller's text is
 * pushed onto the view after show instead of through the constructor. A failed show is retried
 * once with a new dialog, and pd is left null if both attempts throw. DDismiss drops the dialog
 * and resets the static text that onCreate reads.
 */
package com.bratetra.basecomponet.common.tips;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;

/**
 * loading dialog
 *
 */
public class UnzipLoadingDialog extends Dialog {

    public  static UnzipLoadingDialog pd;
    private TextView tvContent;
    private static String contentText = BaseComponetContext.getApplication().getResources()
            .getString(R.string.loading);
    private AnimationDrawable animation;

    /**
     * text must be non-null, since text.equals is called on it after the show attempts.
     */
    public static void DShow(Activity mContext, String text) {
        if (pd == null) {
            pd = new UnzipLoadingDialog(mContext);
        }
        try {
            pd.show();

        } catch (Exception e) {
            e.printStackTrace();
            pd = new UnzipLoadingDialog(mContext);
            try {
                pd.show();
            } catch (Exception ignored) {
                pd = null;
            }
        }
        // show runs onCreate on the first show, so tvContent is set by now unless both attempts
        // failed. Custom text gets a 180dp width, while the loading string keeps the onCreate
        // text.
        if (pd != null && pd.tvContent != null) {
            if (!text.equals(BaseComponetContext.getApplication().getResources().getString(R.string.loading))) {
                pd.tvContent.setWidth(DisplayUtil.dip2px(mContext , 180));
                pd.tvContent.setText(text);
            }
        }
    }

    public static void DDismiss() {
        if (pd == null) return;
        try {
            pd.dismiss();
        } catch (Exception e) {

        }
        pd = null;
        // Reset to the loading string, which onCreate of the next dialog will display.
        contentText = BaseComponetContext.getApplication().getResources().getString(R.string.loading);

    }

    /**
     * Does not touch contentText, so onCreate shows the last value given to setContentText or
     * reset by DDismiss.
     */
    public UnzipLoadingDialog(Activity mContext) {
        super(mContext, R.style.MyDialogStyle);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picture loading layout: its iv_anima is an ImageView with an AnimationDrawable
        // background (LoadingDialog's iv_anima is a ProgressBar).
        setContentView(R.layout.dialog_pic_loading);
        ImageView mImageView = findViewById(R.id.iv_anima);
        tvContent = (TextView) findViewById(R.id.tv_content);
        // The background must be an AnimationDrawable or the cast throws. The animation starts on
        // each new dialog's first show.
        animation = (AnimationDrawable) mImageView.getBackground();
        animation.start();//这里开始动画。
        if (!TextUtils.isEmpty(contentText)) {
            tvContent.setText(contentText);
        }

    }

    /**
     * Unlike the other loading dialogs, this is stored even when no dialog is held. It takes
     * effect in the next dialog's onCreate.
     */
    public static void setContentText(String text) {
        contentText = text;
    }



}
