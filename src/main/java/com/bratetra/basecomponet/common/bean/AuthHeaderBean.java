/*
 * Gathers the request header values at construction and keeps them both as fields and as a ready
 * header map. The values are the time, device token, app version, access token, location string
 * and a User-Agent. A fresh instance takes the time and tokens at the moment it is built. One read
 * from a Parcel keeps the stored values and rebuilds the map from them, since the map itself is
 * never parceled.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.AppUtil;
import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AuthHeaderBean extends BaseEntity {
    /**
     * Filled only by putHeaders and keyed by the header names sent, with the access token under
     * "AUTH".
     */
    Map<String, String> HEADERS;
    String version;
    String platfrom = "android";
    String time;
    String drive_token;
    String access_token;
    String cpl;
    String ua;


    public AuthHeaderBean() {
        // Milliseconds since the epoch as a decimal string.
        time = System.currentTimeMillis() + "";
        drive_token = EncryptionManager.getIMEI();
        version = AppUtil.getVersionName();
        access_token = EncryptionManager.getAccessToken();
        cpl = new LocationParams().toString();
        putHeaders();
    }

    private void putHeaders() {
        // The format gives "smyjingqi/<version> (android-<release>; api-<sdk>; <brand>; <model>)".
        // It is rebuilt from the device each time putHeaders runs and is not stored in the Parcel.
        ua = String.format("smyjingqi/%s (android-%s; api-%s; %s; %s)",AppUtil.getVersionName(), Build.VERSION.RELEASE,Build.VERSION.SDK_INT,Build.BRAND,Build.MODEL);
        // ConcurrentHashMap rejects null values, so each put below throws NullPointerException if
        // its field is null. Every token, version and location value must be non-null before this
        // runs.
        HEADERS = new ConcurrentHashMap<>();
        HEADERS.put("time", time);
        HEADERS.put("drive_token", drive_token);
        HEADERS.put("version", version);
        HEADERS.put("platfrom", platfrom);
        HEADERS.put("AUTH", access_token);
        HEADERS.put("cpl", cpl);
        HEADERS.put("User-Agent", ua);
    }

    public Map<String, String> getHEADERS() {
        return HEADERS;
    }

    public String getVersion() {
        return version;
    }

    public String getPlatfrom() {
        return platfrom;
    }

    public String getTime() {
        return time;
    }

    public String getDrive_token() {
        return drive_token;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getCpl() {
        return cpl;
    }

    @Override
    public String toString() {
        // Builds JSON-style text from six stored fields. The text uses the key access_token, where
        // the map uses AUTH, and omits the User-Agent.
        return "{" +
                "\"version\":\"" + version + '\"' +
                ", \"platfrom\":\"" + platfrom + '\"' +
                ", \"time\":\"" + time + '\"' +
                ", \"drive_token\":\"" + drive_token + '\"' +
                ", \"access_token\":\"" + access_token + '\"' +
                ", \"cpl\":\"" + cpl + '\"' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Six strings in this order; the Parcel constructor must read them in the same order.
        dest.writeString(this.version);
        dest.writeString(this.platfrom);
        dest.writeString(this.time);
        dest.writeString(this.drive_token);
        dest.writeString(this.access_token);
        dest.writeString(this.cpl);
    }

    protected AuthHeaderBean(Parcel in) {
        this.version = in.readString();
        this.platfrom = in.readString();
        this.time = in.readString();
        this.drive_token = in.readString();
        this.access_token = in.readString();
        this.cpl = in.readString();
        // HEADERS and ua are not written to the Parcel, so they are rebuilt here from the values
        // just read.
        putHeaders();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AuthHeaderBean> CREATOR = new Parcelable.Creator<AuthHeaderBean>() {
        @Override
        public AuthHeaderBean createFromParcel(Parcel source) {
            return new AuthHeaderBean(source);
        }

        @Override
        public AuthHeaderBean[] newArray(int size) {
            return new AuthHeaderBean[size];
        }
    };
}
