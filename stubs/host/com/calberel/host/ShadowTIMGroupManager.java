package com.calberel.host;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMValueCallBack;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host part (Robolectric shadow) standing in for Tencent IM's groups (com.tencent.imsdk:imsdk:
 * native, and its cloud can't be reached). With no IM, creating or joining a group reports an
 * error, as ShadowTIMManager's login does.
 */
@Implements(value = TIMGroupManager.class, isInAndroidSdk = false)
public class ShadowTIMGroupManager {

    @Implementation
    protected void __constructor__() {
    }

    @Implementation
    protected void createGroup(TIMGroupManager.CreateGroupParam param, TIMValueCallBack<String> callback) {
        if (callback != null) {
            callback.onError(ShadowTIMManager.ERR_IM_NOT_AVAILABLE, ShadowTIMManager.IM_NOT_AVAILABLE);
        }
    }

    @Implementation
    protected void applyJoinGroup(String groupId, String reason, TIMCallBack callback) {
        if (callback != null) {
            callback.onError(ShadowTIMManager.ERR_IM_NOT_AVAILABLE, ShadowTIMManager.IM_NOT_AVAILABLE);
        }
    }
}
