/*
 * Request bean for a login call that wraps a Params holding an account and a password, set through
 * the constructor or replaced later with setParams. Params is Parcelable. It writes account and
 * then password, and its protected constructor reads them back in that same order through CREATOR.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.utils.TextUtil;

import java.util.HashMap;

public class LoginRequestBean extends BaseRequestBean {
    /**
     * Replaced wholesale by setParams; nothing else in this class writes it.
     */
    private Params param;

    public LoginRequestBean(Params param) {
        this.param = param;
    }

    public void setParams(Params param) {
        this.param = param;
    }

    @Override
    public String toParams() {
        HashMap<String, Object> stringObjectHashMap = new HashMap<String, Object>();
        return TextUtil.mapToString(stringObjectHashMap);
    }

    /**
     * Exposes no getters, so its two strings are reachable through parceling or from the enclosing
     * class.
     */
    public static class Params extends BaseEntity {

        private String account;
        private String password;

        public Params(String account, String password) {
            this.account = account;
            this.password = password;
        }


        /**
         * Order is account, then password; Params(Parcel) reads in the same order, so swapping one
         * side would swap the values.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.account);
            dest.writeString(this.password);
        }

        protected Params(Parcel in) {
            this.account = in.readString();
            this.password = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Routes unparceling to the protected Params(Parcel) constructor.
         */
        public static final Parcelable.Creator<Params> CREATOR = new Parcelable.Creator<Params>() {
            @Override
            public Params createFromParcel(Parcel source) {
                return new Params(source);
            }

            @Override
            public Params[] newArray(int size) {
                return new Params[size];
            }
        };
    }
}
