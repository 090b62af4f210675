/*
 * Builds a request from an access token, a device token and a package name, and adds a timestamp
 * taken when the object is created. toString renders all four fields as text.
 */
package com.bratetra.basecomponet.common.bean;

/**
 * 赠送钱包金额
 */
public class GiveBonusesRequest {
    private String access_token;
    private String device_token;
    private String time;
    private String package_name;

    public GiveBonusesRequest(String accessToken, String deviceToken, String packageName) {
        this.access_token = accessToken;
        this.device_token = deviceToken;
        // Fixed at construction as milliseconds since the epoch in decimal text, so reusing one
        // object keeps the first time.
        this.time = System.currentTimeMillis() + "";
        // Suffix is appended by string concatenation: "app" becomes "app_android", and a null
        // packageName becomes "null_android".
        this.package_name = packageName + "_android";
    }

    /**
     * Each value is wrapped in single quotes, and a null value appears as the word null.
     */
    @Override
    public String toString() {
        return "{" + "access_token='" + access_token + '\'' + ", device_token='" + device_token + '\'' + ", time='" + time + '\'' + ", package_name='" + package_name + '\'' + '}';
    }
}
