/*
 * Parcelable base for API responses, carrying an error code and message as strings; subclasses add
 * their own result fields.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class BaseResponseBean extends BaseEntity {
    protected String errorCode;
    protected String errorMsg;

    public BaseResponseBean() {
    }

    public BaseResponseBean(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        // An instance whose errorCode was never set reports "0". errorMsg has no such default and
        // may come back null.
        return errorCode == null ? "0" : errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }


    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }


    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }


    @Override
    public String toString() {
        // Uses the raw field, so an unset code shows as "null" here, not "0".
        return "BaseResponseBean{" +
                "errorCode='" + errorCode + '\'' +
                ", errorMsg='" + errorMsg + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Code then message; the Parcel constructor reads them back in the same order.
        dest.writeString(this.errorCode);
        dest.writeString(this.errorMsg);
    }

    protected BaseResponseBean(Parcel in) {
        this.errorCode = in.readString();
        this.errorMsg = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds an instance through the protected Parcel constructor above.
     */
    public static final Parcelable.Creator<BaseResponseBean> CREATOR = new Parcelable.Creator<BaseResponseBean>() {
        @Override
        public BaseResponseBean createFromParcel(Parcel source) {
            return new BaseResponseBean(source);
        }

        @Override
        public BaseResponseBean[] newArray(int size) {
            return new BaseResponseBean[size];
        }
    };
}
