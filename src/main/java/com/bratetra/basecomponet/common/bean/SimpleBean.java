/*
 * Parcelable holder for a user's uid and two tokens. writeToParcel writes uid, access_token and
 * login_token, in that order, which differs from the declaration order. The protected constructor,
 * reached through CREATOR, reads them in the same order. The no-argument constructor and the
 * setters serve code that fills the bean directly.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class SimpleBean extends BaseEntity {
    /**
     * Public, and also exposed through getters and setters, as login_token is.
     */
    public String access_token;//当前用户的token
    public String login_token;

    private String uid;


    public SimpleBean() {
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }


    public String getLogin_token() {
        return login_token;
    }

    public void setLogin_token(String login_token) {
        this.login_token = login_token;
    }


    /**
     * Order: uid, then access_token, then login_token. All three are strings, so reordering only
     * this method or only the constructor swaps tokens and uid without any error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeString(this.access_token);
        dest.writeString(this.login_token);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected SimpleBean(Parcel in) {
        this.uid = in.readString();
        this.access_token = in.readString();
        this.login_token = in.readString();
    }

    /**
     * Rebuilds SimpleBean through the protected Parcel constructor; newArray returns an array of
     * nulls.
     */
    public static final Parcelable.Creator<SimpleBean> CREATOR = new Parcelable.Creator<SimpleBean>() {
        @Override
        public SimpleBean createFromParcel(Parcel source) {
            return new SimpleBean(source);
        }

        @Override
        public SimpleBean[] newArray(int size) {
            return new SimpleBean[size];
        }
    };
}
