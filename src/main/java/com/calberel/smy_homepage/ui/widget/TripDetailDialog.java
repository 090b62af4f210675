/*
 * Bottom sheet built from two strings fixed at construction: a picture URL loaded by GlideWrapper
 * and an HTML fragment rendered in a WebView. initPopupContent hides each view whose string is
 * null or empty, so one, both or neither part may show.
 */
package com.calberel.smy_homepage.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.imageload.GlideWrapper;

/**
 * The trip's product details: its detail picture and its information text (HTML), each shown
 * only when given.
 */
public class TripDetailDialog extends BottomPopupView {
    private final String productDetailPic;
    private final String infoText;

    public TripDetailDialog(@NonNull Context context, String product_detail_pic, String info_text) {
        super(context);
        this.productDetailPic = product_detail_pic;
        this.infoText = info_text;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_trip_detail;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        ImageView iv = findViewById(R.id.iv);
        WebView webView = findViewById(R.id.webView);
        if (TextUtils.isEmpty(productDetailPic)) {
            iv.setVisibility(GONE);
        } else {
            GlideWrapper.loadImage(productDetailPic, iv);
        }
        if (TextUtils.isEmpty(infoText)) {
            webView.setVisibility(GONE);
        } else {
            // With a null base URL, relative links or image paths in the HTML have no server to
            // resolve against. The text is handed over as UTF-8 HTML.
            webView.loadDataWithBaseURL(null, infoText, "text/html", "utf-8", null);
        }
    }
}
