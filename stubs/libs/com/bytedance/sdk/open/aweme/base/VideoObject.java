package com.bytedance.sdk.open.aweme.base;

import java.util.ArrayList;

/** Stand-in (Douyin open SDK, not served): local video files to share. */
public class VideoObject {
    public ArrayList<String> mVideoPaths;
}
