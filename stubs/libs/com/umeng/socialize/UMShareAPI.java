package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for UMeng share and social login (not served; no sign-in service here). A sign-in
 * request answers as a device without the platform's client: onStart, then onError saying
 * the platform is not available. It never signs anyone in.
 */
public class UMShareAPI {

    /**
     * UMeng's statistics (common SDK 9.x) take a share SDK that declares this field as one of 7.1.0
     * or later; without it each start shows their version toast from a thread that never ends.
     */
    static boolean isZyb;

    /** The action passed back with the answer to getPlatformInfo. */
    public static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        listener.onError(platform, ACTION_GET_PROFILE,
                new IllegalStateException(platform + " sign-in is not available on this device"));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
