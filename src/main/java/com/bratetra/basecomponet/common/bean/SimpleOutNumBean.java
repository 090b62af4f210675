/*
 * Parcelable wrapper around a single string, out_trade_no. It is filled by the setter after the
 * no-argument constructor, or restored from a Parcel by the protected constructor through CREATOR.
 * writeToParcel and that constructor each handle just the one string.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class SimpleOutNumBean extends BaseEntity {

    private String out_trade_no;

    public SimpleOutNumBean() {
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }


    /**
     * writeString accepts null, so an unset out_trade_no comes back as null after the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.out_trade_no);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected SimpleOutNumBean(Parcel in) {
        this.out_trade_no = in.readString();
    }

    /**
     * Looked up by the Parcelable framework; createFromParcel delegates to the protected
     * constructor.
     */
    public static final Parcelable.Creator<SimpleOutNumBean> CREATOR = new Parcelable.Creator<SimpleOutNumBean>() {
        @Override
        public SimpleOutNumBean createFromParcel(Parcel source) {
            return new SimpleOutNumBean(source);
        }

        @Override
        public SimpleOutNumBean[] newArray(int size) {
            return new SimpleOutNumBean[size];
        }
    };
}
