/*
 * Supplies common request parameters to the shared RequestParamsInterceptor; getCommonParams
 * returns a new empty map on each call, so it contributes no entries.
 */
package com.calberel.smy_basemodule.http;

import android.content.Context;

import com.calberel.smy_comlibrary.retrofit.interceptor.RequestParamsInterceptor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 设置请求公共参数
 */
public class YMCommonParamsInterceptor extends RequestParamsInterceptor {


    private final Context mContext;

    public YMCommonParamsInterceptor(Context context) {
        mContext = context;
    }

    @Override
    public Map<String, String> getCommonParams() {
        // A new map per call means a caller can modify the result without affecting what later
        // calls return.
        return new ConcurrentHashMap<>();
    }

}
