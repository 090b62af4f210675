/*
 * Supplies the common request headers for the shared RequestHeadersInterceptor: each call to
 * getCommonHeaders builds a new AuthHeaderBean and returns that bean's header map.
 */
package com.calberel.smy_basemodule.http;

import android.content.Context;

import com.calberel.smy_comlibrary.retrofit.interceptor.RequestHeadersInterceptor;
import com.bratetra.basecomponet.common.bean.AuthHeaderBean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 设置请求头
 */
public class YMCommonHeaderInterceptor extends RequestHeadersInterceptor {
    private final Map<String, String> HEADERS = new ConcurrentHashMap<>();

    private final Context mContext;

    public YMCommonHeaderInterceptor(Context context) {
        mContext = context;
    }

    @Override
    public Map<String, String> getCommonHeaders() {
        // A new bean is built on every call, so the returned headers come from that bean at call
        // time rather than from a map cached in this instance.
        AuthHeaderBean authBean = new AuthHeaderBean();

        return authBean.getHEADERS();
    }

}
