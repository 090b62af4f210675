/*
 * Wraps login parameters in a request object whose Param carries a telephone, captcha, send_type
 * and secret, plus optional account fields from the longer constructor. Param is Parcelable
 * through BaseEntity's overrides, but only the first four strings travel through a Parcel, written
 * and read back in the same order.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class VerifycodeLoginRequest extends BaseRequestBean {

    public VerifycodeLoginRequest(Param param) {
        this.param = param;
    }

    private Param param;

    @Override
    public String toParams() {
        return null;
    }

    public static class Param extends BaseEntity {

        public Param(String telephone, String captcha, String send_type, String secret) {
            this.telephone = telephone;
            this.captcha = captcha;
            this.send_type = send_type;
            this.secret = secret;
        }

        private String telephone;
        private String captcha;
        String send_type;
        String secret;

        /**
         * Starts as the fixed string Android for every Param and is not changed by either
         * constructor.
         */
        private String platfrom = "Android";

        String account;
        String uid;
        String thirdOpenid;
        String thirdImg;
        String platType;

        String thirdType;
        String nickName;
        String gender;
        /**
         * No constructor here assigns password or verification.
         */
        private String password;
        private String verification;

        /**
         * Reads telephone, captcha, send_type and secret in writeToParcel's order; every other
         * field keeps its declared default, so platfrom is still Android.
         */
        protected Param(Parcel in) {
            this.telephone = in.readString();
            this.captcha = in.readString();
            this.send_type = in.readString();
            this.secret = in.readString();
        }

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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.telephone);
            dest.writeString(this.captcha);
            dest.writeString(this.send_type);
            dest.writeString(this.secret);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Sets the four login strings and eight more account fields; these extra fields are not
         * parcelled.
         */
        public Param(String telephone, String captcha, String send_type, String secret, String account, String uid, String thirdOpenid, String thirdImg, String platType, String thirdType, String nickName, String gender) {

            this.telephone = telephone;
            this.captcha = captcha;
            this.send_type = send_type;
            this.secret = secret;
            this.account = account;
            this.uid = uid;
            this.thirdOpenid = thirdOpenid;
            this.thirdImg = thirdImg;
            this.platType = platType;
            this.thirdType = thirdType;
            this.nickName = nickName;
            this.gender = gender;
        }


    }
}
