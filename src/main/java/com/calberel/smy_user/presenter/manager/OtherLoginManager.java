/*
 * Maps an int platform code to a Umeng share platform and asks UMShareAPI to fetch that user's
 * profile, which is delivered to the given UMAuthListener.
 */
package com.calberel.smy_user.presenter.manager;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class OtherLoginManager {

    public static final int WEIXIN = 1;
    public static final int QQ = 2;
    public static final int SINA = 3;

    public static void otherLogin(Activity activity, int type, UMAuthListener umAckListener) {
        UMShareAPI mShareAPI = UMShareAPI.get(activity);
        // Only the three constants WEIXIN, QQ and SINA start a request. Any other value falls
        // through the switch, and the listener is never called.
        switch (type) {
            case WEIXIN:
                // 微信登录
                mShareAPI.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, umAckListener);
                break;
            case QQ:
                // QQ登录
                mShareAPI.getPlatformInfo(activity, SHARE_MEDIA.QQ, umAckListener);
                break;
            case SINA:
                // 新浪微博登录
                mShareAPI.getPlatformInfo(activity, SHARE_MEDIA.SINA, umAckListener);
                break;
        }
    }
}
