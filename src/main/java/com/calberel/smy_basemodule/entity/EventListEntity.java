/*
 * Holds a page of event items plus pagination behind getters and setters, with the Parcel
 * constructor and CREATOR that BaseEntity requires.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.audioPlayer.FmPagination;
import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.HotActivityDto;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of HotActivityDto items. Its FmPagination comes from com.bratetra.basecomponet.audioPlayer,
 * not the common.bean one used by the other list entities.
 */
public class EventListEntity extends BaseEntity {

    public List<HotActivityDto> getItems() {
        return items;
    }

    public void setItems(List<HotActivityDto> items) {
        this.items = items;
    }

    /**
     * Public and initialised to an empty ArrayList in every constructor, including the Parcel one.
     * It is therefore non-null unless code assigns null directly or through setItems.
     */
    public List<HotActivityDto> items = new ArrayList<>();//活动列表

    public FmPagination getPagination() {
        return pagination;
    }

    public void setPagination(FmPagination pagination) {
        this.pagination = pagination;
    }

    /**
     * Private and null until setPagination runs.
     */
    private FmPagination pagination;



    protected EventListEntity(Parcel in) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * createFromParcel delegates to the Parcel constructor. newArray allocates an array of nulls
     * of the given size.
     */
    public static final Parcelable.Creator<EventListEntity> CREATOR = new Parcelable.Creator<EventListEntity>() {
        @Override
        public EventListEntity createFromParcel(Parcel in) {
            return new EventListEntity(in);
        }

        @Override
        public EventListEntity[] newArray(int size) {
            return new EventListEntity[size];
        }
    };
}
