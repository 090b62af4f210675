/*
 * Holds a page of GuiderInfoBean items together with its FmPagination, and can travel through a
 * Parcel. writeToParcel lets the base class write its fields first, then writes the items as a
 * typed list and the pagination as a Serializable. The Parcel constructor calls super(in) first
 * and then reads both back in that same order.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FavGuiderListResponse extends BaseResponseBean {
    private FmPagination pagination;

    public FmPagination getPagination() {
        return pagination;
    }

    public void setPagination(FmPagination pagination) {
        this.pagination = pagination;
    }

    public List<GuiderInfoBean> items;
    public List<GuiderInfoBean> getItems() {
        return items;
    }

    public void setItems(List<GuiderInfoBean> items) {
        this.items = items;
    }



    public FavGuiderListResponse() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must run before the items are written, because the Parcel constructor reads the base
        // fields through super(in) before it reads items.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(items);
        dest.writeSerializable(pagination);
    }

    protected FavGuiderListResponse(Parcel in) {
        super(in);
        items = in.createTypedArrayList(GuiderInfoBean.CREATOR);
        pagination=(FmPagination)in.readSerializable();
    }

    public static final Parcelable.Creator<FavGuiderListResponse> CREATOR = new Parcelable.Creator<FavGuiderListResponse>() {
        @Override
        public FavGuiderListResponse createFromParcel(Parcel source) {
            return new FavGuiderListResponse(source);
        }

        @Override
        public FavGuiderListResponse[] newArray(int size) {
            return new FavGuiderListResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
