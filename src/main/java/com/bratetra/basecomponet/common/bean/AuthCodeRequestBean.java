/*
 * Builds the parcelable body of an auth-code request. Param's constructor takes a plain phone
 * number and captcha. It encrypts the phone, joined with the current time and a random number,
 * through DESUtil, and signs that same time with a double MD5 hash. The outer bean only wraps one
 * Param and carries it through a Parcel. If either step throws, the exception is printed and the
 * matching field stays null.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.utils.DESUtil;
import com.bratetra.basecomponet.utils.MD5Util;

public class AuthCodeRequestBean extends BaseEntity {

    public Param param;

    public AuthCodeRequestBean(Param param) {
        this.param = param;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The outer Parcel holds only the nested Param, written with its own CREATOR, so the
        // reading constructor needs Param's class loader to rebuild it.
        dest.writeParcelable(this.param, flags);
    }

    protected AuthCodeRequestBean(Parcel in) {
        this.param = in.readParcelable(Param.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AuthCodeRequestBean> CREATOR = new Parcelable.Creator<AuthCodeRequestBean>() {
        @Override
        public AuthCodeRequestBean createFromParcel(Parcel source) {
            return new AuthCodeRequestBean(source);
        }

        @Override
        public AuthCodeRequestBean[] newArray(int size) {
            return new AuthCodeRequestBean[size];
        }
    };

    public static class Param extends BaseEntity {
        private int sendType;
        private String phone;
        private int type;
        private String sign;
        private String verify_code_key;
        private String verify_code;

        public Param(int sendType, String phone, String captchaKey, String captcha) {
            this.sendType = 1;
            // type is always 1 for every Param built here; sendType ends up as the caller's
            // argument.
            this.type = 1;
            this.sendType = sendType;

            DESUtil desUtil = new DESUtil();
            // One timestamp string feeds both the encrypted phone and the sign, so the two
            // describe the same moment.
            String stamp = System.currentTimeMillis() + "";
            try {
                // The plaintext joins three parts with underscores: for phone P, stamp T and
                // random double R it is "P_T_R".
                this.phone = desUtil.encrypt(phone + "_" + stamp + "_" + Math.random());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // sign is the MD5 of the MD5 of the stamp string; if hashing fails it stays null.
                this.sign = MD5Util.MD5Encode(MD5Util.MD5Encode(stamp));
            } catch (Exception e) {
                e.printStackTrace();
            }

            this.verify_code_key = captchaKey;
            this.verify_code = captcha;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Six fields in a fixed order; the Parcel constructor below reads them back in exactly
            // this order, so the two must change together.
            dest.writeInt(this.sendType);
            dest.writeString(this.phone);
            dest.writeInt(this.type);
            dest.writeString(this.sign);
            dest.writeString(this.verify_code_key);
            dest.writeString(this.verify_code);
        }

        protected Param(Parcel in) {
            this.sendType = in.readInt();
            this.phone = in.readString();
            this.type = in.readInt();
            this.sign = in.readString();
            this.verify_code_key = in.readString();
            this.verify_code = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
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
    }
}
