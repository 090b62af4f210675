package com.calberel.host;

import android.content.Context;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMUserConfig;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Host part (Robolectric shadow) standing in for Tencent IM's v4 entry point
 * (com.tencent.imsdk:imsdk: native, and its cloud can't be reached). It answers as a device
 * that can't start IM: init fails and login reports an error; nothing connects, so no message
 * ever arrives for a listener and the user settings have no effect. A conversation has no native
 * part behind it, so sending a message answers the SDK's own error callback (6017).
 */
@Implements(value = TIMManager.class, isInAndroidSdk = false)
public class ShadowTIMManager {

    static final int ERR_IM_NOT_AVAILABLE = -1;
    static final String IM_NOT_AVAILABLE = "IM is not available on this device";

    @Implementation
    protected void __constructor__() {
    }

    @Implementation
    protected boolean init(Context context, TIMSdkConfig config) {
        return false;
    }

    @Implementation
    protected void setUserConfig(TIMUserConfig config) {
    }

    @Implementation
    protected void addMessageListener(TIMMessageListener listener) {
    }

    @Implementation
    protected void removeMessageListener(TIMMessageListener listener) {
    }

    @Implementation
    protected boolean unInit() {
        return true;
    }

    @Implementation
    protected void login(String identifier, String userSig, TIMCallBack callback) {
        if (callback != null) {
            callback.onError(ERR_IM_NOT_AVAILABLE, IM_NOT_AVAILABLE);
        }
    }

    @Implementation
    protected TIMConversation getConversation(TIMConversationType type, String peer) {
        TIMConversation conversation = ReflectionHelpers.callConstructor(TIMConversation.class,
                ClassParameter.from(TIMConversationType.class, TIMConversationType.Invalid), ClassParameter.from(String.class, peer));
        ReflectionHelpers.setField(conversation, "type", type);
        return conversation;
    }
}
