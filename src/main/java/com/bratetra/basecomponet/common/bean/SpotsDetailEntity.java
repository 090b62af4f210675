/*
 * Wraps one SpotsDetailBean in a BaseEntity under the field museum_guide_bpoi, with a getter and
 * setter and the Parcelable hooks BaseEntity requires. The only declared constructor takes a
 * Parcel, so the class has no no-argument constructor. Code outside the package and subclasses
 * obtains instances through CREATOR.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class SpotsDetailEntity extends BaseEntity {
    SpotsDetailBean museum_guide_bpoi;

    public SpotsDetailBean getMuseum_guide_bpoi() {
        return museum_guide_bpoi;
    }

    public void setMuseum_guide_bpoi(SpotsDetailBean museum_guide_bpoi) {
        this.museum_guide_bpoi = museum_guide_bpoi;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected SpotsDetailEntity(Parcel in) {

    }

    /**
     * Parcelable factory; createFromParcel calls the protected Parcel constructor, and newArray
     * returns an array of nulls.
     */
    public static final Parcelable.Creator<SpotsDetailEntity> CREATOR = new Parcelable.Creator<SpotsDetailEntity>() {
        @Override
        public SpotsDetailEntity createFromParcel(Parcel source) {
            return new SpotsDetailEntity(source);
        }

        @Override
        public SpotsDetailEntity[] newArray(int size) {
            return new SpotsDetailEntity[size];
        }
    };

}
