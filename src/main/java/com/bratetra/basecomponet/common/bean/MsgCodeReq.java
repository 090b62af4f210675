/*
 * Carries the three values for a message-code request, telephone, send_type and secret, all set
 * once by the public constructor. It implements the litesuits HttpParamModel interface, so the
 * object can be passed to that HTTP library as a parameter model. As a Parcelable it writes
 * telephone, send_type and secret in that order, and its protected constructor reads them back
 * through CREATOR.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.litesuits.http.request.param.HttpParamModel;
import com.bratetra.basecomponet.common.base.BaseEntity;

public class MsgCodeReq extends BaseEntity implements HttpParamModel {

    /**
     * Package-private with no getters or setters, so after construction only code in this package
     * can change them.
     */
    String telephone;
    String send_type;
    String secret;


    public MsgCodeReq(String telephone, String send_type, String secret) {
        this.telephone = telephone;
        this.send_type = send_type;
        this.secret = secret;
    }

    /**
     * Order is telephone, send_type, secret; MsgCodeReq(Parcel) must read in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.telephone);
        dest.writeString(this.send_type);
        dest.writeString(this.secret);
    }

    /**
     * Reads the three strings in writeToParcel's order.
     */
    protected MsgCodeReq(Parcel in) {
        this.telephone = in.readString();
        this.send_type = in.readString();
        this.secret = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MsgCodeReq> CREATOR = new Parcelable.Creator<MsgCodeReq>() {
        @Override
        public MsgCodeReq createFromParcel(Parcel source) {
            return new MsgCodeReq(source);
        }

        @Override
        public MsgCodeReq[] newArray(int size) {
            return new MsgCodeReq[size];
        }
    };
}
