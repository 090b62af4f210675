package com.bytedance.sdk.open.douyin;

import android.app.Activity;

/**
 * Stand-in for the Douyin open SDK's factory (not served). init takes the settings; create gives
 * an API that answers as a device without the Douyin app: sharing is not supported and does not
 * happen.
 */
public class DouYinOpenApiFactory {

    public static boolean init(DouYinOpenConfig openConfig) {
        return openConfig != null;
    }

    public static DouYinOpenApi create(Activity activity) {
        return new DouYinOpenApi();
    }
}
