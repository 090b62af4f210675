/*
 * Holds two title strings and a list of ScenicMuseumExhibitionDto items, and moves them across an
 * Android Parcel. writeToParcel writes first_title, then second_title, then the items as a typed
 * list. The protected constructor reads them back in that order through
 * ScenicMuseumExhibitionDto.CREATOR.
 */
package com.calberel.smy_destination.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.List;

public class MustTravelDto extends BaseEntity {
    String first_title;
    String second_title;
    List<ScenicMuseumExhibitionDto> items;

    public String getFirst_title() {
        return first_title;
    }

    public void setFirst_title(String first_title) {
        this.first_title = first_title;
    }

    public String getSecond_title() {
        return second_title;
    }

    public void setSecond_title(String second_title) {
        this.second_title = second_title;
    }

    public List<ScenicMuseumExhibitionDto> getItems() {
        return items;
    }

    public void setItems(List<ScenicMuseumExhibitionDto> items) {
        this.items = items;
    }

    public MustTravelDto() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.first_title);
        dest.writeString(this.second_title);
        dest.writeTypedList(this.items);
    }

    protected MustTravelDto(Parcel in) {
        this.first_title = in.readString();
        this.second_title = in.readString();
        // Typed lists carry no class names, so the CREATOR must be named here. Reading the list
        // before the two strings would misread the parcel, since each read takes whatever bytes
        // come next.
        this.items = in.createTypedArrayList(ScenicMuseumExhibitionDto.CREATOR);
    }

    public static final Parcelable.Creator<MustTravelDto> CREATOR = new Parcelable.Creator<MustTravelDto>() {
        @Override
        public MustTravelDto createFromParcel(Parcel source) {
            return new MustTravelDto(source);
        }

        @Override
        public MustTravelDto[] newArray(int size) {
            return new MustTravelDto[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
