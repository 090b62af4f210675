/*
 * Base request model implementing the litesuits HttpParamModel. It holds platform type, versions,
 * phone model, access token, device id and a location string read once at construction.
 */
package com.bratetra.basecomponet.common.bean;

import com.litesuits.http.request.param.HttpParamModel;

public class BaseRequest implements HttpParamModel {
    protected String platformType = "android";// 平台类型
    protected String platformVersion;// 平台版本
    protected String appVersion;// 应用版本
    protected String phoneModel;// 手机型号

    protected String accessToken;

    private String deviceid;    // 设备号
    private String cpl;         // 经纬度

    public BaseRequest() {
        // cpl is the LocationParams text at the moment this object is built.
        cpl = new LocationParams().toString();
    }

    public BaseRequest(String platformType, String platformVersion, String appVersion, String phoneModel) {
        // Calls this() first so cpl is filled before the four given fields are set.
        this();
        this.platformType = platformType;
        this.platformVersion = platformVersion;
        this.appVersion = appVersion;
        this.phoneModel = phoneModel;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Returns an empty string at this level.
     */
    public String toParams() {
        return "";
    }
}
