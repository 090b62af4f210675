package com.bytedance.sdk.open.douyin;

/** Stand-in for the Douyin open SDK's settings (not served): the client key given at start. */
public class DouYinOpenConfig {

    public DouYinOpenConfig(String clientKey) {
    }
}
