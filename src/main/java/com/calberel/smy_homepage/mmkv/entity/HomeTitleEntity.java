/*
 * Wraps the home page title list so it can be parcelled as a BaseEntity. writeToParcel stores the
 * list with writeList. The Parcel constructor, used by CREATOR, and readFromParcel each rebuild it
 * into a fresh ArrayList using HomeTitleBean's class loader.
 */
package com.calberel.smy_homepage.mmkv.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calberel.smy_homepage.adapter.bean.HomeTitleBean;
import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.ArrayList;
import java.util.List;

public class HomeTitleEntity extends BaseEntity {

    private List<HomeTitleBean> titleList;

    public List<HomeTitleBean> getTitleList() {
        return titleList;
    }

    public void setTitleList(List<HomeTitleBean> titleList) {
        this.titleList = titleList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each element goes through writeValue, so HomeTitleBean must be a type that Parcel can
        // write, such as a Parcelable or Serializable.
        dest.writeList(this.titleList);
    }

    public void readFromParcel(Parcel source) {
        // readList fills an existing list, so a new one is made first. A titleList that was null
        // when written is read back as an empty list.
        this.titleList = new ArrayList<HomeTitleBean>();
        source.readList(this.titleList, HomeTitleBean.class.getClassLoader());
    }

    public HomeTitleEntity() {
    }

    protected HomeTitleEntity(Parcel in) {
        this.titleList = new ArrayList<HomeTitleBean>();
        in.readList(this.titleList, HomeTitleBean.class.getClassLoader());
    }

    /**
     * Android calls createFromParcel to rebuild an instance through the protected Parcel
     * constructor. newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<HomeTitleEntity> CREATOR = new Parcelable.Creator<HomeTitleEntity>() {
        @Override
        public HomeTitleEntity createFromParcel(Parcel source) {
            return new HomeTitleEntity(source);
        }

        @Override
        public HomeTitleEntity[] newArray(int size) {
            return new HomeTitleEntity[size];
        }
    };
}
