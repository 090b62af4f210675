/*
 * Wraps a list of TypeListBean items and passes it through an Android Parcel as a typed list,
 * rebuilt with TypeListBean's own CREATOR.
 */
package com.calberel.smy_user.dto;

import android.os.Parcel;

import com.calberel.smy_basemodule.dto.TypeListBean;
import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.List;

public class TitleTypeListDto extends BaseEntity {
    List<TypeListBean> items;

    public List<TypeListBean> getItems() {
        return items;
    }

    public void setItems(List<TypeListBean> items) {
        this.items = items;
    }

    public TitleTypeListDto() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores no class names. Reading therefore relies on TypeListBean.CREATOR,
        // and every element comes back as a plain TypeListBean.
        dest.writeTypedList(this.items);
    }

    protected TitleTypeListDto(Parcel in) {
        // A null list is written as a count of -1 and comes back as null here. An empty list comes
        // back as an empty list.
        this.items = in.createTypedArrayList(TypeListBean.CREATOR);
    }

    public static final Creator<TitleTypeListDto> CREATOR = new Creator<TitleTypeListDto>() {
        @Override
        public TitleTypeListDto createFromParcel(Parcel source) {
            return new TitleTypeListDto(source);
        }

        @Override
        public TitleTypeListDto[] newArray(int size) {
            return new TitleTypeListDto[size];
        }
    };
}
