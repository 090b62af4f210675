/*
 * Same static single-dialog scheme as LoadingDialog, using the dialog_pic_loading layout whose
 * image background is an animation started in onCreate. DShow creates or reuses pd, retries once
 * with a new dialog when show throws, and leaves pd null if both fail. DDismiss drops pd and
 * resets the shared text. Unlike LoadingDialog, a custom text does not change the view width.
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

/**
 * loading dialog
 *
 */
public class PhotoLoadingDialog extends Dialog {

    /**
     * The one dialog in use, or null before the first show, after DDismiss, or after two failed
     * show attempts.
     */
    public  static PhotoLoadingDialog pd;
    private TextView tvContent;
    /**
     * Static text read by onCreate and written by the constructors, setContentText and DDismiss.
     */
    private static String contentText = BaseComponetContext.getApplication().getResources()
            .getString(R.string.loading);
    /**
     * Started in onCreate, which runs only once per dialog instance, on its first show.
     */
    private AnimationDrawable animation;

    public static void DShow(Activity mContext) {
        if (pd == null) {
            pd = new PhotoLoadingDialog(mContext, BaseComponetContext.getApplication().getResources()
                    .getString(R.string.loading));
        }
        // tvContent exists only after onCreate, so this update applies only to a pd that has
        // already been shown. A new pd takes the text from onCreate.
        if (pd.tvContent != null) {
            if (!contentText.equals(
                    BaseComponetContext.getApplication().getResources().getString(R.string.loading))) {
                pd.tvContent.setText(contentText);
            }
        }
        // A throwing show leads to one retry with a freshly built dialog. pd becomes null if that
        // fails too.
        try {
            pd.show();
        } catch (Exception e) {
            pd = new PhotoLoadingDialog(mContext, contentText);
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
     * A reused, already shown pd keeps its current text. The argument is used only when a new
     * dialog is created.
     */
    public static void DShow(Activity mContext, String text) {
        if (pd == null) {
            pd = new PhotoLoadingDialog(mContext, text);
        }
        try {
            pd.show();
        } catch (Exception e) {
            pd = new PhotoLoadingDialog(mContext, text);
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
        // Reset so a previous custom text is not applied by the next DShow(Activity).
        contentText = BaseComponetContext.getApplication().getResources().getString(R.string.loading);

    }

    public PhotoLoadingDialog(Activity mContext, String text) {
        super(mContext, R.style.MyDialogStyle);
        // Writes the static field, changing the text for every instance.
        this.contentText = text;
    }

    public PhotoLoadingDialog(Activity mContext) {
        super(mContext, R.style.MyDialogStyle);
        // Assigns the static field to itself, leaving the last set text in place.
        this.contentText = contentText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pic_loading);
        ImageView mImageView = findViewById(R.id.iv_anima);
        tvContent = (TextView) findViewById(R.id.tv_content);
        // The cast requires iv_anima's background in dialog_pic_loading to be an
        // AnimationDrawable, otherwise onCreate throws ClassCastException.
        animation = (AnimationDrawable) mImageView.getBackground();
        animation.start();//这里开始动画。
        // Null or empty text leaves the layout's own text.
        if (!TextUtils.isEmpty(contentText)) {
            tvContent.setText(contentText);
        }

    }

    /**
     * Has no effect while no dialog is held.
     */
    public static void setContentText(String text) {
        if (pd == null) return;
        contentText = text;
    }



}
