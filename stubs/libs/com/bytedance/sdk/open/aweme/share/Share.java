package com.bytedance.sdk.open.aweme.share;

import com.bytedance.sdk.open.aweme.base.MediaContent;

/** Stand-in (Douyin open SDK, not served): a share request. */
public class Share {
    public static class Request {
        public MediaContent mMediaContent;
        public boolean shareToPublish;
    }
}
