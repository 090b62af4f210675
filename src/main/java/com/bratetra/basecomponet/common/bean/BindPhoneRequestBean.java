/*
 * Request wrapper for binding a phone, holding one Param. Param carries a verification code,
 * password and telephone, plus optional account and third-party profile fields, and is parcelable
 * on its own. The outer bean goes through BaseRequestBean's no-arg constructor, so cpl is read at
 * construction and deviceid stays null.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.utils.TextUtil;

import java.util.HashMap;

public class BindPhoneRequestBean   extends BaseRequestBean {

    private Param param;

    /**
     * Only param is stored; the inherited fields come from BaseRequestBean's no-arg constructor.
     */
    public BindPhoneRequestBean(String version, Param param) {

        this.param = param;
     }

    @Override
    public String toParams() {
        return TextUtil.mapToString(new HashMap<>());
    }

    public static class Param extends BaseEntity {
        private String verification;
        private String password;
        private String telephone;
        /**
         * Defaults to "Android"; neither public constructor changes it, so only the Parcel
         * constructor can give it another value.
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


        @Override
        public void writeToParcel(Parcel dest, int flags) {

            // Twelve strings. platfrom goes last although it is declared fourth, and the Parcel
            // constructor reads in this same order.
            dest.writeString(this.verification);
            dest.writeString(this.password);
            dest.writeString(this.telephone);

            dest.writeString(this.account);
            dest.writeString(this.uid);
            dest.writeString(this.thirdOpenid);
            dest.writeString(this.thirdImg);
            dest.writeString(this.platType);
            dest.writeString(this.thirdType);
            dest.writeString(this.nickName);
            dest.writeString(this.gender);
            dest.writeString(this.platfrom);


        }

        protected Param(Parcel in) {
            this.verification = in.readString();
            this.password = in.readString();
            this.telephone = in.readString();

            this.account = in.readString();
            this.uid = in.readString();
            this.thirdOpenid = in.readString();
            this.thirdImg = in.readString();
            this.platType = in.readString();
            this.thirdType = in.readString();
            this.nickName = in.readString();
            this.gender = in.readString();
            this.platfrom = in.readString();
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

        /**
         * Short form: the account and third-party fields stay null.
         */
        public Param(String verification, String password, String telephone) {
            this.verification = verification;
            this.password = password;

            this.telephone = telephone;


        }

        /**
         * Full form fills every field except platfrom, which keeps its default.
         */
        public Param(String verification,String password, String telephone, String account, String  uid, String thirdOpenid, String thirdImg, String platType, String thirdType, String nickName, String gender) {

            this.verification = verification;
            this.password = password;

            this.telephone = telephone;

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
