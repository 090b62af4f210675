package com.umeng.socialize;

/**
 * Stand-in for UMeng share's platform settings (not served). The ids are taken; with no
 * share or social-login service here nothing uses them.
 */
public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
