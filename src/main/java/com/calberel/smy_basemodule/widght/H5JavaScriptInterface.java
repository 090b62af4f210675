/*
 * Exposes two methods to page JavaScript in a WebView. Each one parses a JSON string into
 * GoldTourOfflineWebData with Gson and answers by invoking the JS callback named in that payload
 * through callbackJs. One constructor binds an Activity and the other a Service, and
 * getGoldTourCourseInfo uses whichever is set to look up a local course path.
 */
package com.calberel.smy_basemodule.widght;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.blankj.utilcode.util.GsonUtils;
import com.calberel.smy_basemodule.common.GoldTourOfflineWebData;
import com.bratetra.ex.SmyContextKt;
import com.bratetra.ex.SmyJsonKt;

@SuppressLint("JavascriptInterface")
public final class H5JavaScriptInterface {
    private static final String TAG = "H5JavaScriptInterface";
    /**
     * Only one of mActivity and mService is set, depending on the constructor used; the other
     * stays null.
     */
    private Activity mActivity;
    private Service mService;
    private WebView mWebView;

    public H5JavaScriptInterface(Activity paramActivity, WebView paramWebView) {
        this.mActivity = paramActivity;
        this.mWebView = paramWebView;
    }

    public H5JavaScriptInterface(Service paramService, WebView paramWebView) {
        this.mService = paramService;
        this.mWebView = paramWebView;
    }

    @JavascriptInterface
    public void isGoldTourOffline(final String callbackString) {
        GoldTourOfflineWebData mGoldTourOfflineWebData = GsonUtils.fromJson(callbackString, GoldTourOfflineWebData.class);
        Log.i(TAG, "isGoldTourOffline callbackString=" + callbackString);
        Log.i(TAG, "isGoldTourOffline mGoldTourOfflineWebData=" + mGoldTourOfflineWebData.getCallback());
        // The reply reports success with an offline-mode message whatever the page sent; only the
        // callback name and other parsed fields are echoed back.
        mGoldTourOfflineWebData.setSuccess(true);
        mGoldTourOfflineWebData.setMsg("离线模式");
        // With no WebView the reply is dropped and nothing reaches the page.
        if (mWebView != null) {
            SmyContextKt.callbackJs(mWebView, mGoldTourOfflineWebData.getCallback(), GsonUtils.toJson(mGoldTourOfflineWebData));
        }
    }

    @JavascriptInterface
    public void getGoldTourCourseInfo(String callbackString) {
        GoldTourOfflineWebData mGoldTourOfflineWebData = GsonUtils.fromJson(callbackString, GoldTourOfflineWebData.class);
        Log.i(TAG, "getGoldTourCourseInfo callbackString=" + callbackString);
        Log.i(TAG, "getGoldTourCourseInfo mGoldTourOfflineWebData=" + mGoldTourOfflineWebData.getCallback());
        String courseInfo;
        // The Activity wins when present; the Service branch runs only for an instance built with
        // the Service constructor.
        if (mActivity != null) {
            courseInfo = SmyJsonKt.obtainCourseLocalPath(mActivity, mGoldTourOfflineWebData.getCourse_id(), mGoldTourOfflineWebData.getGroup_id(), mGoldTourOfflineWebData.getProduct_id());
        } else {
            courseInfo = SmyJsonKt.obtainCourseLocalPath(mService, mGoldTourOfflineWebData.getCourse_id(), mGoldTourOfflineWebData.getGroup_id(), mGoldTourOfflineWebData.getProduct_id());
        }
        // When the lookup gives a null or empty path, no callback is made, so the page gets no
        // answer at all.
        if (!TextUtils.isEmpty(courseInfo)) {
            //这里回调js
            Log.i(TAG, "getGoldTourCourseInfo callbackJs");
            if (mWebView != null) {
                // Unlike isGoldTourOffline, this passes the raw path string to the callback rather
                // than the serialized data object.
                SmyContextKt.callbackJs(mWebView, mGoldTourOfflineWebData.getCallback(), courseInfo);
            }
        }
    }
}
