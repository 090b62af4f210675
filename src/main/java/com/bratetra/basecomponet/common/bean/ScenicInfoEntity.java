/*
 * Wraps a single GuideInfoResponse under scenic_info as a Parcelable entity built on BaseEntity.
 * CREATOR makes instances through the Parcel constructor and arrays through newArray. The getter
 * and setter simply hold the wrapped response.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

/**
 * 景点详细信息的实体
 */
public class ScenicInfoEntity extends BaseEntity {


    GuideInfoResponse scenic_info;

    protected ScenicInfoEntity(Parcel in) {
    }

    public GuideInfoResponse getScenic_info() {
        return scenic_info;
    }

    public void setScenic_info(GuideInfoResponse scenic_info) {
        this.scenic_info = scenic_info;
    }

    public static final Parcelable.Creator<ScenicInfoEntity> CREATOR = new Parcelable.Creator<ScenicInfoEntity>() {
        @Override
        public ScenicInfoEntity createFromParcel(Parcel in) {
            return new ScenicInfoEntity(in);
        }

        @Override
        public ScenicInfoEntity[] newArray(int size) {
            return new ScenicInfoEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Returning 0 tells the Parcelable machinery that no file descriptors are carried.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
