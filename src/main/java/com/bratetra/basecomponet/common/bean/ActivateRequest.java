/*
 * Builds the request that activates a code for a venue, taking the device IMEI and the current
 * access token from EncryptionManager when the object is constructed. toParams turns part of the
 * fields into a parameter string through TextUtil.mapToString, while the Parcelable methods carry
 * every field. The only public constructor takes code, scenicId, codeType and productId; platfrom
 * and language keep their defaults unless a setter changes them.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.TextUtil;

import java.util.HashMap;

public class ActivateRequest extends BaseEntity {
    private String code;
    private String device_token;
    private String deviceid;//设备标识,  可以不传
    /**
     * Defaults to "Android", and language defaults to 1. Both go into toParams unchanged unless
     * their setters are called.
     */
    private String platfrom = "Android";
    private int language = 1;

    private String  access_token;//  允许为空
    private String scenicId;//  scenicId为场馆id
    private String codeType;//区别购买端 (1:APP内购买； 2:微信小程序购买）
    private String productId;//产品id

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * device_token and access_token are read from EncryptionManager once, here. A token that
     * changes later is not reflected unless setAccess_token is called. deviceid stays null.
     */
    public ActivateRequest(String code,String scenicId,String codeType, String productId) {
        this.code = code;
        this.device_token = EncryptionManager.getIMEI();
        this.scenicId = scenicId;
        this.access_token = EncryptionManager.getAccessToken();
        this.codeType = codeType;
        this.productId = productId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    public void setPlatfrom(String platfrom) {
        this.platfrom = platfrom;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public String getCode() {
        return code;
    }

    public String getDevice_token() {
        return device_token;
    }

    public String getPlatfrom() {
        return platfrom;
    }

    public int getLanguage() {
        return language;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getScenicId() {
        return scenicId;
    }

    public void setScenicId(String scenicId) {
        this.scenicId = scenicId;
    }

    /**
     * Sends only code, device_token, access_token, platfrom and language. scenicId, codeType,
     * productId and deviceid are left out. Each value goes through String.valueOf, so a null field
     * such as access_token is put into the map as the four-letter string "null" rather than being
     * dropped.
     */
    public String toParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("code", String.valueOf(code));
        params.put("device_token", String.valueOf(device_token));
        params.put("access_token", String.valueOf(access_token));
        params.put("platfrom", String.valueOf(platfrom));
        params.put("language", String.valueOf(language));
        return TextUtil.mapToString(params);
    }


    /**
     * Reads the nine fields in writeToParcel's order. A change on either side must be mirrored on
     * the other.
     */
    protected ActivateRequest(Parcel in) {
        this.code = in.readString();
        this.device_token = in.readString();
        this.deviceid = in.readString();
        this.platfrom = in.readString();
        this.language = in.readInt();
        this.access_token = in.readString();
        this.scenicId = in.readString();
        this.codeType = in.readString();
        this.productId = in.readString();
    }

    /**
     * Writes every field, including deviceid, scenicId, codeType and productId, which toParams
     * does not send.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.device_token);
        dest.writeString(this.deviceid);
        dest.writeString(this.platfrom);
        dest.writeInt(this.language);
        dest.writeString(this.access_token);
        dest.writeString(this.scenicId);
        dest.writeString(this.codeType);
        dest.writeString(this.productId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild requests from a Parcel. newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<ActivateRequest> CREATOR = new Parcelable.Creator<ActivateRequest>() {
        @Override
        public ActivateRequest createFromParcel(Parcel source) {
            return new ActivateRequest(source);
        }

        @Override
        public ActivateRequest[] newArray(int size) {
            return new ActivateRequest[size];
        }
    };
}
