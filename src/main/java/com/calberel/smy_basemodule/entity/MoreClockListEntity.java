/*
 * Holds a count string and a list of MoreClockScenicBean items. It overrides the Parcelable
 * methods inherited through BaseEntity and offers both a public no-argument constructor and the
 * protected Parcel constructor that CREATOR calls.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.MoreClockScenicBean;

import java.util.List;

public class MoreClockListEntity extends BaseEntity {

    /**
     * num is kept as a String, not a number, and both fields have package access besides their
     * public accessors.
     */
    String num;
    List<MoreClockScenicBean> items;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public List<MoreClockScenicBean> getItems() {
        return items;
    }

    public void setItems(List<MoreClockScenicBean> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public MoreClockListEntity() {
    }

    protected MoreClockListEntity(Parcel in) {
    }

    public static final Parcelable.Creator<MoreClockListEntity> CREATOR = new Parcelable.Creator<MoreClockListEntity>() {
        @Override
        public MoreClockListEntity createFromParcel(Parcel source) {
            return new MoreClockListEntity(source);
        }

        @Override
        public MoreClockListEntity[] newArray(int size) {
            return new MoreClockListEntity[size];
        }
    };
}
