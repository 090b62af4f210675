/*
 * Parcelable base for request bodies. It holds a platform type defaulting to "android", platform
 * and app versions, phone model, device id and a location string. writeToParcel writes these in a
 * fixed order that its Parcel constructor reads back.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;

import com.litesuits.http.request.param.HttpParamModel;
import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.data.XLog;

/**
 * 所有请求类的基类
 */
public class BaseRequestBean extends BaseEntity implements HttpParamModel {
    protected String platformType = "android";// 平台类型
    protected String platformVersion;// 平台版本
    protected String appVersion;// 应用版本
    protected String phoneModel;// 手机型号
    private String deviceid;    // 设备号
    private String cpl;

    /**
     * Fills only cpl; deviceid stays null with this constructor.
     */
    public BaseRequestBean() {
        cpl = new LocationParams().toString();
    }

    /**
     * Does not call this(), so it sets cpl itself below and also takes deviceid from
     * EncryptionManager.getIMEI().
     */
    public BaseRequestBean(String platformType, String platformVersion, String appVersion, String phoneModel) {
        this.platformType = platformType;
        this.platformVersion = platformVersion;
        this.appVersion = appVersion;
        this.phoneModel = phoneModel;
        XLog.i("ycc", "Goaogl==");
        deviceid = EncryptionManager.getIMEI();

        cpl = new LocationParams().toString();
    }


    public void setAccessToken(String accessToken) {
    }

    /**
     * Returns an empty string at this level.
     */
    public String toParams() {
        return "";
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // phoneModel is written before appVersion, unlike the declaration order. The Parcel
        // constructor reads in this same order, so any new field must go into both at the same
        // position.
        dest.writeString(this.platformType);
        dest.writeString(this.platformVersion);
        dest.writeString(this.phoneModel);
        dest.writeString(this.appVersion);

        dest.writeString(this.deviceid);
        dest.writeString(this.cpl);
    }

    protected BaseRequestBean(Parcel in) {
        this.platformType = in.readString();
        this.platformVersion = in.readString();
        this.phoneModel = in.readString();
        this.appVersion = in.readString();

        this.deviceid = in.readString();
        this.cpl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
