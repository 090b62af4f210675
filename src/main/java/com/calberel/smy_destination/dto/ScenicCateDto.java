/*
 * Holds four Menu_list lists (explain_type, parent_cate, level_type, nav_type) that
 * DestRepository.explain_cate_list returns, and lets them travel in an Android Parcel. The
 * no-argument constructor starts every list empty. writeToParcel writes the lists in a fixed
 * order. The Parcel constructor, reached through CREATOR, reads them back in that same order, so
 * the two sequences must always change together.
 */
package com.calberel.smy_destination.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.Menu_list;

import java.util.ArrayList;
import java.util.List;

public class ScenicCateDto extends BaseEntity {

    List<Menu_list> explain_type;
    List<Menu_list> parent_cate;
    List<Menu_list> level_type;
    List<Menu_list> nav_type;


    public List<Menu_list> getExplain_type() {
        return explain_type;
    }

    public void setExplain_type(List<Menu_list> explain_type) {
        this.explain_type = explain_type;
    }

    public List<Menu_list> getParent_cate() {
        return parent_cate;
    }

    public void setParent_cate(List<Menu_list> parent_cate) {
        this.parent_cate = parent_cate;
    }

    public List<Menu_list> getLevel_type() {
        return level_type;
    }

    public void setLevel_type(List<Menu_list> level_type) {
        this.level_type = level_type;
    }

    public List<Menu_list> getNav_type() {
        return nav_type;
    }

    public void setNav_type(List<Menu_list> nav_type) {
        this.nav_type = nav_type;
    }

    /**
     * Starting with empty lists lets callers iterate the getters of a new instance without a null
     * check. A setter can still store null: writeTypedList records that and createTypedArrayList
     * restores it as null.
     */
    public ScenicCateDto() {
        explain_type = new ArrayList<>();
        parent_cate = new ArrayList<>();
        level_type = new ArrayList<>();
        nav_type = new ArrayList<>();

    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the layout of the parcel: explain_type, parent_cate, level_type,
        // nav_type.
        dest.writeTypedList(this.explain_type);
        dest.writeTypedList(this.parent_cate);
        dest.writeTypedList(this.level_type);
        dest.writeTypedList(this.nav_type);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Each list is rebuilt as a new ArrayList
     * through Menu_list.CREATOR, so Menu_list must stay Parcelable.
     */
    protected ScenicCateDto(Parcel in) {
        this.explain_type = in.createTypedArrayList(Menu_list.CREATOR);
        this.parent_cate = in.createTypedArrayList(Menu_list.CREATOR);
        this.level_type = in.createTypedArrayList(Menu_list.CREATOR);
        this.nav_type = in.createTypedArrayList(Menu_list.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field to rebuild instances. createFromParcel delegates
     * to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<ScenicCateDto> CREATOR = new Parcelable.Creator<ScenicCateDto>() {
        @Override
        public ScenicCateDto createFromParcel(Parcel source) {
            return new ScenicCateDto(source);
        }

        @Override
        public ScenicCateDto[] newArray(int size) {
            return new ScenicCateDto[size];
        }
    };
}
