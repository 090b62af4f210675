/*
 * Holds one boolean visibility flag and makes it Parcelable by writing it as a single byte, 1 for
 * true and 0 for false. The CREATOR rebuilds instances through the protected Parcel constructor,
 * which reads that byte back. readFromParcel refills an existing instance the same way.
 */
package com.bratetra.basecomponet.common.eventbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class ShowTackView extends BaseEntity {
    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    private boolean isShow;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isShow ? (byte) 1 : (byte) 0);
    }

    public void readFromParcel(Parcel source) {
        // Any nonzero byte reads as true. The write and read sides must stay in step at one byte
        // each, or later fields in the parcel would be misread.
        this.isShow = source.readByte() != 0;
    }

    public ShowTackView(boolean isShow) {
        this.isShow = isShow;
    }

    protected ShowTackView(Parcel in) {
        this.isShow = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ShowTackView> CREATOR = new Parcelable.Creator<ShowTackView>() {
        @Override
        public ShowTackView createFromParcel(Parcel source) {
            return new ShowTackView(source);
        }

        @Override
        public ShowTackView[] newArray(int size) {
            return new ShowTackView[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
