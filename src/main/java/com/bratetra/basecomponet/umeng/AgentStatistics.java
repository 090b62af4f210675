package com.bratetra.basecomponet.umeng;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

/**
 * Starts the usage statistics (UMeng analytics; the app key comes from the manifest) after the
 * user has agreed to the privacy terms.
 */
public class AgentStatistics {
    public static void init(Context context) {
        UMConfigure.init(context, UMConfigure.DEVICE_TYPE_PHONE, null);
    }
}
