/*
 * Wraps a single ScenicDetailBean under museum_detail and meets BaseEntity's Parcelable methods
 * with hooks that carry no data.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class MuseumDetailEntity extends BaseEntity {

    ScenicDetailBean museum_detail;

    public ScenicDetailBean getMuseum_detail() {
        return museum_detail;
    }

    public void setMuseum_detail(ScenicDetailBean museum_detail) {
        this.museum_detail = museum_detail;
    }

    /**
     * Reads nothing from the Parcel, matching writeToParcel, which writes nothing, so an instance
     * built by CREATOR has museum_detail null.
     */
    protected MuseumDetailEntity(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances, and typed arrays of
     * them, from a Parcel.
     */
    public static final Parcelable.Creator<MuseumDetailEntity> CREATOR = new Parcelable.Creator<MuseumDetailEntity>() {
        @Override
        public MuseumDetailEntity createFromParcel(Parcel in) {
            return new MuseumDetailEntity(in);
        }

        @Override
        public MuseumDetailEntity[] newArray(int size) {
            return new MuseumDetailEntity[size];
        }
    };
}
