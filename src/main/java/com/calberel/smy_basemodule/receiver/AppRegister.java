/*
 * Broadcast receiver that, whenever it receives a broadcast, creates a WeChat API handle from the
 * given context, registers the app id held in Commons with it, and logs that this ran.
 */
package com.calberel.smy_basemodule.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bratetra.basecomponet.common.config.Commons;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 向微信注册自己的appId
 * 和微信绑定
 */
public class AppRegister extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        final IWXAPI api = WXAPIFactory.createWXAPI(context,null);
        api.registerApp(Commons.WEIXIN_ID);//你应用程序的微信id
        XLog.i("测试微信支付","已经执行注册到微信操作");
    }
}
