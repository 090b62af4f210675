package com.bytedance.sdk.open.aweme.base;

/** Stand-in (Douyin open SDK, not served): the media of a share request. */
public class MediaContent {
    public VideoObject mMediaObject;
}
