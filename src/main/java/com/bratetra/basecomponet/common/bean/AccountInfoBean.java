/*
 * Carries a user's account profile (identity, login credentials, third-party login details, role
 * flags and contact data) and moves it between components as a Parcelable. Fields are public, so
 * code that reads them directly bypasses the null-to-empty handling in getUid and getTelephone.
 * writeToParcel and the protected Parcel constructor handle the same fields in the same order, and
 * CREATOR connects them to Android's Parcel machinery. toString builds a readable dump of the
 * account fields for logging.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class AccountInfoBean extends BaseEntity {


    public String uid;
    public String overageMoney;
    public String account;
    public String mark;
    public String registerTime;
    public String login_token;//登陆凭证,可用需要登陆的接口
    public String nickName;
    public String thirdImg;
    /**
     * Starts as "2", and telephone starts as "", so a new instance has non-null values for these
     * two before any setter runs. The Parcel constructor overwrites both with whatever was
     * written, which may be null.
     */
    public String gender="2";
    public String telephone="";
    public boolean is_first_login;
    public String thirdType;
    public String platType;
    public String is_need_bind_phone;//1 是需要绑定手机号  0是已经绑定手机号
    public String thirdOpenid;
    public int is_advice;
    public int is_guider;
    public int is_passport;
    public int guider_uid;
    public String access_token;
    public int is_teacher;//是否是老师, 0 否, 1是

    public int getIs_teacher() {
        return is_teacher;
    }

    public void setIs_teacher(int is_teacher) {
        this.is_teacher = is_teacher;
    }

    public int getIs_passport() {
        return is_passport;
    }

    public void setIs_passport(int is_passport) {
        this.is_passport = is_passport;
    }

    public int getGuider_uid() {
        return guider_uid;
    }

    public void setGuider_uid(int guider_uid) {
        this.guider_uid = guider_uid;
    }

    public int getIs_guider() {
        return is_guider;
    }

    public void setIs_guider(int is_guider) {
        this.is_guider = is_guider;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getIs_advice() {
        return is_advice;
    }

    public void setIs_advice(int is_advice) {
        this.is_advice = is_advice;
    }

    public boolean getIs_first_login() {
        return is_first_login;
    }

    public void setIs_first_login(boolean is_first_login) {
        this.is_first_login = is_first_login;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    /**
     * Maps a null uid to "" so callers can concatenate or compare without a null check. An empty
     * uid is returned as "" anyway. Example: null gives "", "42" gives "42".
     */
    public String getUid() {
        if(uid == null || "".equals(uid)){
            return  "";
        }
        return uid;
    }

    /**
     * Works like getUid: null becomes "", and any other value is returned unchanged.
     */
    public String getTelephone() {
        if (telephone == null) {
            return "";
        }
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Builds a one-line key=value dump. String fields are wrapped in single quotes and numeric and
     * boolean ones are not. Java concatenation turns a null string into the text null.
     */
    @Override
    public String toString() {
        return "AccountInfoBean{" +
                "uid='" + uid + '\'' +
                ", overageMoney='" + overageMoney + '\'' +
                ", account='" + account + '\'' +
                ", mark='" + mark + '\'' +
                ", registerTime='" + registerTime + '\'' +
                ", login_token='" + login_token + '\'' +
                ", nickName='" + nickName + '\'' +
                ", thirdImg='" + thirdImg + '\'' +
                ", gender='" + gender + '\'' +
                ", telephone='" + telephone + '\'' +
                ", is_first_login=" + is_first_login +
                ", thirdType='" + thirdType + '\'' +
                ", platType='" + platType + '\'' +
                ", is_need_bind_phone='" + is_need_bind_phone + '\'' +
                ", thirdOpenid='" + thirdOpenid + '\'' +
                ", is_advice=" + is_advice +
                ", is_guider=" + is_guider +
                ", guider_uid=" + guider_uid +
                ", access_token='" + access_token + '\'' +
                '}';
    }

    public String getLogin_token() {
        return login_token;
    }

    public void setLogin_token(String login_token) {
        this.login_token = login_token;
    }

    public String getIs_need_bind_phone() {
        return is_need_bind_phone;
    }

    public void setIs_need_bind_phone(String is_need_bind_phone) {
        this.is_need_bind_phone = is_need_bind_phone;
    }

    public String getThirdOpenid() {
        return thirdOpenid;
    }

    public void setThirdOpenid(String thirdOpenid) {
        this.thirdOpenid = thirdOpenid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes is the parcel layout. The Parcel constructor reads the same
     * sequence, so adding or moving a write without mirroring it there shifts every later read
     * onto the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeString(this.overageMoney);
        dest.writeString(this.account);
        dest.writeString(this.mark);
        dest.writeString(this.registerTime);
        dest.writeString(this.login_token);
        dest.writeString(this.nickName);
        dest.writeString(this.thirdImg);
        dest.writeString(this.gender);
        dest.writeString(this.telephone);
        // The boolean travels as one byte: 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte(this.is_first_login ? (byte) 1 : (byte) 0);
        dest.writeString(this.thirdType);
        dest.writeString(this.platType);
        dest.writeString(this.is_need_bind_phone);
        dest.writeString(this.thirdOpenid);
        dest.writeInt(this.is_advice);
        dest.writeInt(this.is_guider);
        dest.writeInt(this.guider_uid);
        dest.writeString(this.access_token);
        dest.writeInt(this.is_teacher);
    }

    /**
     * Leaves every field at its declared default, so gender is "2" and telephone is "" until set.
     */
    public AccountInfoBean() {
    }

    /**
     * Reads fields in writeToParcel's order. The declared defaults for gender and telephone are
     * replaced by the parceled values, including null if null was written.
     */
    protected AccountInfoBean(Parcel in) {
        this.uid = in.readString();
        this.overageMoney = in.readString();
        this.account = in.readString();
        this.mark = in.readString();
        this.registerTime = in.readString();
        this.login_token = in.readString();
        this.nickName = in.readString();
        this.thirdImg = in.readString();
        this.gender = in.readString();
        this.telephone = in.readString();
        this.is_first_login = in.readByte() != 0;
        this.thirdType = in.readString();
        this.platType = in.readString();
        this.is_need_bind_phone = in.readString();
        this.thirdOpenid = in.readString();
        this.is_advice = in.readInt();
        this.is_guider = in.readInt();
        this.guider_uid = in.readInt();
        this.access_token = in.readString();
        this.is_teacher = in.readInt();
    }

    /**
     * Android's entry point for rebuilding an AccountInfoBean from a Parcel. newArray only
     * allocates an array of nulls.
     */
    public static final Parcelable.Creator<AccountInfoBean> CREATOR = new Parcelable.Creator<AccountInfoBean>() {
        @Override
        public AccountInfoBean createFromParcel(Parcel source) {
            return new AccountInfoBean(source);
        }

        @Override
        public AccountInfoBean[] newArray(int size) {
            return new AccountInfoBean[size];
        }
    };
}
