package com.bytedance.sdk.open.douyin;

import com.bytedance.sdk.open.aweme.share.Share;

/**
 * Stand-in for the Douyin open API (not served). The Douyin app is not installed here:
 * publishing is not supported and share() sends nothing and answers false.
 */
public class DouYinOpenApi {

    public boolean isAppSupportShareToPublish() {
        return false;
    }

    public boolean share(Share.Request request) {
        return false;
    }
}
