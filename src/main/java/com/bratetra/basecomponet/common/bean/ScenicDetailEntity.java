/*
 * Wraps one ScenicDetailBean with extra response data: an optional list of guides, a room_data
 * guide, a jump_ar_info pass, a refresh key and a data count. The Parcel hooks write no fields and
 * read none back, so a copy made through CREATOR comes back with every field null or 0.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.List;

public class ScenicDetailEntity extends BaseEntity {
    private ScenicDetailBean scenic;
    /**
     * May be null; callers should check before iterating.
     */
    private List<GuiderBean> guider_list;//不需要一定存在
    private String refreshKey;
    private int data_count;

    public GuiderBean getRoom_data() {
        return room_data;
    }

    public void setRoom_data(GuiderBean room_data) {
        this.room_data = room_data;
    }

    private GuiderBean room_data;//解析数据
    public PassBean getJump_ar_info() {
        return jump_ar_info;
    }
    PassBean jump_ar_info;//免费ar数据
    public void setJump_ar_info(PassBean jump_ar_info) {
        this.jump_ar_info = jump_ar_info;
    }
    public int getData_count() {
        return data_count;
    }

    public void setData_count(int data_count) {
        this.data_count = data_count;
    }

    public ScenicDetailEntity() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing. Any field added here must be read back in the same order in the Parcel
     * constructor below, or the values will be misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected ScenicDetailEntity(Parcel in) {
    }

    /**
     * Builds instances through the Parcel constructor, which reads nothing, so each recreated
     * entity starts empty.
     */
    public static final Parcelable.Creator<ScenicDetailEntity> CREATOR = new Parcelable.Creator<ScenicDetailEntity>() {
        @Override
        public ScenicDetailEntity createFromParcel(Parcel source) {
            return new ScenicDetailEntity(source);
        }

        @Override
        public ScenicDetailEntity[] newArray(int size) {
            return new ScenicDetailEntity[size];
        }
    };


    public ScenicDetailBean getScenic() {
        return scenic;
    }

    public void setScenic(ScenicDetailBean scenic) {
        this.scenic = scenic;
    }

    public List<GuiderBean> getGuider_list() {
        return guider_list;
    }

    public void setGuider_list(List<GuiderBean> guider_list) {
        this.guider_list = guider_list;
    }

    public String getRefreshKey() {
        return refreshKey;
    }

    public void setRefreshKey(String refreshKey) {
        this.refreshKey = refreshKey;
    }
}
