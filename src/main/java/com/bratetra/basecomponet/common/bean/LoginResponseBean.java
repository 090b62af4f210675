/*
 * Login response that adds an AccountInfoBean result to the status fields of BaseResponseBean. It
 * parcels the base fields through super first, then result as a Serializable, and reads them back
 * in the same order.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginResponseBean extends BaseResponseBean {

    public AccountInfoBean getResult() {
        return result;
    }

    public void setResult(AccountInfoBean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Concatenates the inherited errorCode and errorMsg with the result's own toString, with
        // no separators between the labels.
        return "errorCode=" + errorCode + "errorMsg" + errorMsg + "LoginResponseBean{" +
                "result=" + result +
                '}';
    }

    public AccountInfoBean result;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first; LoginResponseBean(Parcel) calls super(in) before reading result,
        // so both sides consume the base part before the Serializable.
        super.writeToParcel(dest, flags);
        dest.writeSerializable(this.result);
    }

    public LoginResponseBean() {
    }

    protected LoginResponseBean(Parcel in) {
        super(in);
        // The cast holds because writeToParcel stored an AccountInfoBean in this slot; a null
        // result is written and read back as null.
        this.result = (AccountInfoBean) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LoginResponseBean> CREATOR = new Parcelable.Creator<LoginResponseBean>() {
        @Override
        public LoginResponseBean createFromParcel(Parcel source) {
            return new LoginResponseBean(source);
        }

        @Override
        public LoginResponseBean[] newArray(int size) {
            return new LoginResponseBean[size];
        }
    };
}
