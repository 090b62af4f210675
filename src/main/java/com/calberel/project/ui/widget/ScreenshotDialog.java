/*
 * Shows a screenshot preview popup with two actions: opening a feedback screen that receives the
 * image path, and opening a bottom share popup for the same image. setImgPath must run before
 * initPopupContent, because that method reads imgPath once to build the share popup and load the
 * thumbnail. The path is also copied into the shared Constants.path_share field. While imgPath is
 * null, both actions do nothing.
 */
package com.calberel.project.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.calberel.project.R;
import com.calberel.smy_basemodule.common.Constants;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;

public class ScreenshotDialog extends PositionPopupView {

    private Context context;
    private String imgPath;
    /**
     * Share popup built once per content initialization and reused on every share tap.
     */
    private BasePopupView shareDialog;

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
        Constants.path_share = imgPath;
    }

    public ScreenshotDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        ShareDialog shareDialog = new ShareDialog(context);
        // The share popup captures the path here, so a later setImgPath call does not reach it.
        shareDialog.setScreenshotPath(imgPath);
        this.shareDialog=new XPopup.Builder(context).asCustom(shareDialog);

        ImageView iv = findViewById(R.id.iv);
        if (imgPath != null) {
            // The bitmap is cropped first and then rounded, so the 5 dp corners are cut on the
            // cropped image and line up with the view's bounds.
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new MultiTransformation<>(new CenterCrop(),
                            new RoundedCorners(DisplayUtil.dip2px(context, 5))));
            Glide.with(context).load(imgPath).apply(requestOptions).into(iv);
        }

        TextView feedbackTv = findViewById(R.id.feedbackTv);
        TextView shareTv = findViewById(R.id.shareTv);

        feedbackTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imgPath != null) {
                    // Navigates by route string and passes the path under the key img_path, so the
                    // target screen must read that same key.
                    ARouter.getInstance().build("/User/path/FeedbackActivity")
                            .withString("img_path", imgPath)
                            .navigation();
                }
            }
        });

        shareTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imgPath != null) {
                    ScreenshotDialog.this.shareDialog.show();
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_screenshot;
    }
}
