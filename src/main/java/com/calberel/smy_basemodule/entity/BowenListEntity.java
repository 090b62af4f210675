/*
 * Holds one page of NewsBean items together with its FmPagination, each reachable through a getter
 * and setter. It takes part in the Parcelable contract it inherits through BaseEntity. CREATOR
 * builds instances through the protected Parcel constructor.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.FmPagination;
import com.bratetra.basecomponet.common.bean.NewsBean;

import java.util.ArrayList;

public class BowenListEntity extends BaseEntity {

    /**
     * Package-private, so code in this package can read or replace the list without the setter. It
     * stays null until something assigns it.
     */
    ArrayList<NewsBean> bowen;
    private FmPagination pagination;

    /**
     * Returns the stored list reference itself, so a caller that adds to or removes from it
     * changes this entity's contents.
     */
    public ArrayList<NewsBean> getBowen() {
        return bowen;
    }

    public void setBowen(ArrayList<NewsBean> bowen) {
        this.bowen = bowen;
    }

    public FmPagination getPagination() {
        return pagination;
    }

    public void setPagination(FmPagination pagination) {
        this.pagination = pagination;
    }

    protected BowenListEntity(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }

    /**
     * createFromParcel builds one instance per call through the Parcel constructor. newArray only
     * allocates an array of the requested size with every slot null.
     */
    public static final Parcelable.Creator<BowenListEntity> CREATOR = new Parcelable.Creator<BowenListEntity>() {
        @Override
        public BowenListEntity createFromParcel(Parcel in) {
            return new BowenListEntity(in);
        }

        @Override
        public BowenListEntity[] newArray(int size) {
            return new BowenListEntity[size];
        }
    };
}
