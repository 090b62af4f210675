/*
 * Wraps a captcha check in a nested Param that holds the entered captcha, the account it was sent
 * to and a send type. The Param can travel between Android components as a Parcel.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class CheckCodeRequest extends BaseResponseBean {
    public Param param;

    public CheckCodeRequest(Param param) {
        this.param = param;
    }


    public static class Param extends BaseEntity {

        private String captcha;
        private String account;
        /**
         * Defaults to 1; only the three-argument constructor sets another value, and no getter or
         * setter exposes it.
         */
        private int sendType = 1;


        /**
         * Stores code as captcha and tel as account, keeping sendType at its default 1.
         */
        public Param(String code, String tel) {
            this.captcha = code;
            this.account = tel;
        }

        public Param(String code, String tel, int sendType) {
            this.captcha = code;
            this.account = tel;
            this.sendType = sendType;
        }

        public String getCaptcha() {
            return captcha;
        }

        public void setCaptcha(String captcha) {
            this.captcha = captcha;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes captcha, account and then sendType; the Parcel constructor reads them in the same
         * order and types.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.captcha);
            dest.writeString(this.account);
            dest.writeInt(this.sendType);
        }

        protected Param(Parcel in) {
            this.captcha = in.readString();
            this.account = in.readString();
            this.sendType = in.readInt();
        }

        /**
         * Android looks up this static field by name to rebuild Param instances from a Parcel.
         */
        public static final Parcelable.Creator<Param> CREATOR = new Parcelable.Creator<Param>() {
            @Override
            public Param createFromParcel(Parcel source) {
                return new Param(source);
            }

            @Override
            public Param[] newArray(int size) {
                return new Param[size];
            }
        };
    }
}
