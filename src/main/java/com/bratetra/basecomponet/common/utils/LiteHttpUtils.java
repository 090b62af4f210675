/*
 * Builds the shared LiteHttp client with a device user agent, Gson JSON conversion, the app's
 * socket and connect timeouts, and common headers from AuthHeaderBean. Every call to getInstance
 * builds a new client and stores it in instance before returning it.
 */
package com.bratetra.basecomponet.common.utils;

import android.os.Build;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.data.GsonImpl;
import com.litesuits.http.impl.huc.HttpUrlClient;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.base.AppUtil;
import com.bratetra.basecomponet.common.bean.AuthHeaderBean;
import com.bratetra.basecomponet.common.config.Commons;

public class LiteHttpUtils {

    private static LiteHttp instance;
    public static LiteHttp getInstance() {

        // The lock is on ImageLoader.class, so it also serialises against any other code that
        // synchronises on that class.
        synchronized (ImageLoader.class) {
            // For example version "2.1", release "10" and API 29 give "smyjingqi/2.1 (android-10;
            // api-29; <brand>; <model>)".
            String userAgent = String.format("smyjingqi/%s (android-%s; api-%s; %s; %s)",
                    AppUtil.getVersionName(), Build.VERSION.RELEASE, Build.VERSION.SDK_INT,
                    Build.BRAND, Build.MODEL);
            // A fresh AuthHeaderBean supplies the common headers on every build.
            AuthHeaderBean authHeaderBean = new AuthHeaderBean();
            instance = LiteHttp.build(BaseComponetContext.getApplication())
                    .setHttpClient(new HttpUrlClient())
                    .setJsonConvertor(new GsonImpl())
                    .setDebugged(true)               // 开启或关闭调试模式
                    .setDoStatistics(true)   // 开启或关闭统计功能
                    .setDetectNetwork(true)          // 开启或关闭网络检测
                    .setUserAgent(userAgent) // 设置UA
                    .setSocketTimeout(Commons.RESPONSE_TIME_OUT)        // 设置Socket超时时间
                    .setConnectTimeout(Commons.REQUEST_TIME_OUT)       // 设置连接超时时间
                    .setCommonHeaders(authHeaderBean.getHEADERS()) // 设置请求公用的头
                    .create();
        }
        // Read after the lock is released, so a concurrent call may already have replaced it.
        return instance;
    }
}
