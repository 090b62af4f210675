package com.calberel.host;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManagerImpl;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host part (Robolectric shadow) standing in for Tencent IM's V2TIM entry point
 * (com.tencent.imsdk:imsdk: native, and its cloud can't be reached). As ShadowTIMManager:
 * initSDK fails and login reports an error; nothing connects.
 */
@Implements(value = V2TIMManagerImpl.class, isInAndroidSdk = false)
public class ShadowV2TIMManagerImpl {

    @Implementation
    protected boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        return false;
    }

    @Implementation
    protected void unInitSDK() {
    }

    @Implementation
    protected void login(String userID, String userSig, V2TIMCallback callback) {
        if (callback != null) {
            callback.onError(ShadowTIMManager.ERR_IM_NOT_AVAILABLE, ShadowTIMManager.IM_NOT_AVAILABLE);
        }
    }
}
