/*
 * Carries an image as a base64 string together with a callback name and a biz_from tag, and
 * parcels all three as strings. The Parcel constructor reads them back in the order writeToParcel
 * writes them: base64, callback, biz_from.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class DownloadBase64Image extends BaseEntity {
    /**
     * callback : biz.galileo.tel.popBox
     * biz_from : h5.1010040
     */

    private String base64;
    private String callback;
    private String biz_from;

    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public String getBiz_from() {
        return biz_from;
    }

    public void setBiz_from(String biz_from) {
        this.biz_from = biz_from;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All three fields are strings, so reordering the writes here without changing the
        // constructor would silently swap values instead of failing.
        dest.writeString(this.base64);
        dest.writeString(this.callback);
        dest.writeString(this.biz_from);
    }

    public DownloadBase64Image() {
    }

    protected DownloadBase64Image(Parcel in) {
        // writeString preserves null, so unset fields come back null rather than empty.
        this.base64 = in.readString();
        this.callback = in.readString();
        this.biz_from = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DownloadBase64Image> CREATOR = new Parcelable.Creator<DownloadBase64Image>() {
        @Override
        public DownloadBase64Image createFromParcel(Parcel source) {
            return new DownloadBase64Image(source);
        }

        @Override
        public DownloadBase64Image[] newArray(int size) {
            return new DownloadBase64Image[size];
        }
    };
}
