package com.bytedance.sdk.open.douyin;

/** Stand-in for the Douyin open SDK (not served): the client key given at start. */
public class DouYinOpenConfig {
    public final String clientKey;

    public DouYinOpenConfig(String clientKey) {
        this.clientKey = clientKey;
    }
}
