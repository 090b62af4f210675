/*
 * Holds a login session's identity (account, uid, timestamp, platform, device IMEI, package name,
 * login token) plus an access token, and passes it between Android components as a Parcelable.
 * Fields are public and also have getters and setters, so both routes change the same state.
 * CREATOR rebuilds an instance through the Parcel constructor, which reads values in exactly the
 * order writeToParcel writes them, with access_token first.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class AccessTokenBean extends BaseEntity {
    public String account;//|String|是|账号（包括邮箱 帐号 手机号）|
    public int uid;
    public long time;
    public String platfrom;
    public String IMEI;
    public String package_name;
    public String login_token;

    /**
     * Fills every identity field but leaves access_token null, so setAccess_token must be called
     * before parceling if the token is needed. The parameter order puts IMEI before platfrom,
     * which is the reverse of their order in the field list.
     */
    public AccessTokenBean(String account, int uid, long time, String IMEI, String platfrom, String package_name, String login_token) {
        this.account = account;
        this.uid = uid;
        this.time = time;
        this.IMEI = IMEI;
        this.platfrom = platfrom;
        this.package_name = package_name;
        this.login_token = login_token;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getPlatfrom() {
        return platfrom;
    }

    public void setPlatfrom(String platfrom) {
        this.platfrom = platfrom;
    }

    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }
    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public String getLogin_token() {
        return login_token;
    }

    public void setLogin_token(String login_token) {
        this.login_token = login_token;
    }

    /**
     * Leaves every field at its Java default (null or 0), for callers that fill the bean through
     * setters or direct field access.
     */
    public AccessTokenBean() {
    }

    /**
     * Declared apart from the other fields but written to the parcel first. It is the only field
     * the seven-argument constructor does not set.
     */
    public String access_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Writes access_token and then every token field. This method and the Parcel constructor
     * must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.access_token);
        dest.writeString(this.account);
        dest.writeInt(this.uid);
        dest.writeLong(this.time);
        dest.writeString(this.platfrom);
        dest.writeString(this.IMEI);
        dest.writeString(this.package_name);
        dest.writeString(this.login_token);
    }

    /**
     * Reads back the values in the order that writeToParcel wrote them.
     */
    protected AccessTokenBean(Parcel in) {
        this.access_token = in.readString();
        this.account = in.readString();
        this.uid = in.readInt();
        this.time = in.readLong();
        this.platfrom = in.readString();
        this.IMEI = in.readString();
        this.package_name = in.readString();
        this.login_token = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel. newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Parcelable.Creator<AccessTokenBean> CREATOR = new Parcelable.Creator<AccessTokenBean>() {
        @Override
        public AccessTokenBean createFromParcel(Parcel source) {
            return new AccessTokenBean(source);
        }

        @Override
        public AccessTokenBean[] newArray(int size) {
            return new AccessTokenBean[size];
        }
    };
}
