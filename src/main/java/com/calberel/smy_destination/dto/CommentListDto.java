/*
 * Holds one page of comments, a list of CommentBean items together with an FmPagination value, and
 * carries it between Android components through a Parcel. writeToParcel and the Parcel constructor
 * must handle the two fields in the same order, items first and pagination second, because a
 * Parcel is read back by position rather than by field name.
 */
package com.calberel.smy_destination.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.CommentBean;
import com.bratetra.basecomponet.common.bean.FmPagination;

import java.util.List;

public class CommentListDto extends BaseEntity {

    List<CommentBean> items;

    public List<CommentBean> getItems() {
        return items;
    }

    public void setItems(List<CommentBean> items) {
        this.items = items;
    }

    private FmPagination pagination;

    public FmPagination getPagination() {
        return pagination;
    }

    public void setPagination(FmPagination pagination) {
        this.pagination = pagination;
    }


    public CommentListDto() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null items list is written as count -1 and comes back null, not as an empty list.
        dest.writeTypedList(this.items);
        // pagination goes through Java serialization, so FmPagination must be Serializable; the
        // constructor casts the result of readSerializable back and gets null if null was written.
        dest.writeSerializable(this.pagination);
    }

    protected CommentListDto(Parcel in) {
        this.items = in.createTypedArrayList(CommentBean.CREATOR);
        this.pagination = (FmPagination) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CommentListDto> CREATOR = new Parcelable.Creator<CommentListDto>() {
        @Override
        public CommentListDto createFromParcel(Parcel source) {
            return new CommentListDto(source);
        }

        @Override
        public CommentListDto[] newArray(int size) {
            return new CommentListDto[size];
        }
    };
}
