/*
 * Wraps a single list of Menu_list items and carries it across an Android Parcel as a typed list.
 * writeToParcel writes the list, and the protected constructor that CREATOR calls rebuilds it
 * through Menu_list.CREATOR.
 */
package com.calberel.smy_destination.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.Menu_list;

import java.util.List;

public class ImpressionTitleDto extends BaseEntity {
    List<Menu_list> items;

    public List<Menu_list> getItems() {
        return items;
    }

    public void setItems(List<Menu_list> items) {
        this.items = items;
    }

    public ImpressionTitleDto() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.items);
    }

    protected ImpressionTitleDto(Parcel in) {
        // Returns null when a null list was written, so getItems can yield null after unparcelling
        // as well as before setItems.
        this.items = in.createTypedArrayList(Menu_list.CREATOR);
    }

    public static final Parcelable.Creator<ImpressionTitleDto> CREATOR = new Parcelable.Creator<ImpressionTitleDto>() {
        @Override
        public ImpressionTitleDto createFromParcel(Parcel source) {
            return new ImpressionTitleDto(source);
        }

        @Override
        public ImpressionTitleDto[] newArray(int size) {
            return new ImpressionTitleDto[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
