/*
 * Carries a page of list items and its paging data through getters and setters, with the
 * Parcelable hooks that BaseEntity requires.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.FmPagination;
import com.bratetra.basecomponet.common.bean.ScenicClockBean;

import java.util.List;

/**
 * One page of ScenicClockBean items, paired with the FmPagination from
 * com.bratetra.basecomponet.common.bean.
 */
public class ClockScenicListEntity extends BaseEntity {

    /**
     * pagination is private and items is package-private. Both start null until set.
     */
    private FmPagination pagination;
    List<ScenicClockBean> items;

    /**
     * Returns the stored list itself, not a copy, so changes through it are visible in this
     * entity.
     */
    public List<ScenicClockBean> getItems() {
        return items;
    }

    public void setItems(List<ScenicClockBean> items) {
        this.items = items;
    }

    public FmPagination getPagination() {
        return pagination;
    }

    public void setPagination(FmPagination pagination) {
        this.pagination = pagination;
    }

    protected ClockScenicListEntity(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }

    /**
     * createFromParcel builds each instance through the protected Parcel constructor. newArray
     * returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<ClockScenicListEntity> CREATOR = new Parcelable.Creator<ClockScenicListEntity>() {
        @Override
        public ClockScenicListEntity createFromParcel(Parcel in) {
            return new ClockScenicListEntity(in);
        }

        @Override
        public ClockScenicListEntity[] newArray(int size) {
            return new ClockScenicListEntity[size];
        }
    };
}
