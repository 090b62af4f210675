/*
 * Bottom popup that shares one screenshot file. Each of four buttons calls ShareUtil.shareImage
 * with its own platform code, the same caption and the path set through setScreenshotPath; a
 * cancel button dismisses the popup. The path is read at click time, so it must be set before a
 * share button is tapped. A context that is not an Activity makes every share tap throw
 * ClassCastException.
 */
package com.calberel.project.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.calberel.project.R;
import com.bratetra.basecomponet.umeng.ShareUtil;

/**
 * 功能描述 截屏图片的分享弹窗
 */

public class ShareDialog extends BottomPopupView {

    /**
     * ScreenshotDialog sets this before showing the popup; it stays null until setScreenshotPath
     * is called.
     */
    private String screenshotPath;
    private Context mContext;

    public ShareDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    public void setScreenshotPath(String screenshotPath) {
        this.screenshotPath = screenshotPath;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        findViewById(R.id.ll_share_dialog_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.ll_share_to_weixin).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The integer selects the share target inside ShareUtil, and each button passes a
                // different one: 1, 2, 6 or 3.
                ShareUtil.shareImage((Activity) mContext, 1, "截屏分享", screenshotPath);
            }
        });

        findViewById(R.id.ll_share_to_friend_circle).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享到朋友圈
                ShareUtil.shareImage((Activity) mContext, 2, "截屏分享", screenshotPath);
            }
        });

        findViewById(R.id.ll_share_to_sina).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtil.shareImage((Activity) mContext, 6, "截屏分享", screenshotPath);
            }
        });
        findViewById(R.id.ll_share_to_qq).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtil.shareImage((Activity) mContext, 3, "截屏分享", screenshotPath);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_share_popup;
    }
}
