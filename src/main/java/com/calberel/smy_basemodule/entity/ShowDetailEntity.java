/*
 * Holds one exhibition's detail together with its museum detail and two related lists, extending
 * BaseEntity and exposing each part through a plain getter and setter pair. The getters return the
 * stored references as they are, so a caller that changes a returned list changes the list held
 * here.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ShowDetailBean;

import java.util.ArrayList;

public class ShowDetailEntity extends BaseEntity {
    ShowDetailBean exhibition_detail;
    /**
     * Items are the nested HomeExhibitionDto.Exhibition type from this package, while the other
     * fields use beans from the base component.
     */
    ArrayList<HomeExhibitionDto.Exhibition> related_exhibition;
    ScenicDetailBean museum_detail;
    ArrayList<BroadCastPointBean> recommend_exhibit;

    protected ShowDetailEntity(Parcel in) {
    }

    /**
     * Android calls this creator to rebuild instances, and createFromParcel hands the parcel
     * straight to the protected constructor.
     */
    public static final Parcelable.Creator<ShowDetailEntity> CREATOR = new Parcelable.Creator<ShowDetailEntity>() {
        @Override
        public ShowDetailEntity createFromParcel(Parcel in) {
            return new ShowDetailEntity(in);
        }

        @Override
        public ShowDetailEntity[] newArray(int size) {
            // The slots start as null, so a size of 3 gives three empty entries.
            return new ShowDetailEntity[size];
        }
    };

    public ShowDetailBean getExhibition_detail() {
        return exhibition_detail;
    }

    public void setExhibition_detail(ShowDetailBean exhibition_detail) {
        this.exhibition_detail = exhibition_detail;
    }

    public ArrayList<HomeExhibitionDto.Exhibition> getRelated_exhibition() {
        return related_exhibition;
    }

    public void setRelated_exhibition(ArrayList<HomeExhibitionDto.Exhibition> related_exhibition) {
        this.related_exhibition = related_exhibition;
    }

    public ScenicDetailBean getMuseum_detail() {
        return museum_detail;
    }

    public void setMuseum_detail(ScenicDetailBean museum_detail) {
        this.museum_detail = museum_detail;
    }

    public ArrayList<BroadCastPointBean> getRecommend_exhibit() {
        return recommend_exhibit;
    }

    public void setRecommend_exhibit(ArrayList<BroadCastPointBean> recommend_exhibit) {
        this.recommend_exhibit = recommend_exhibit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
