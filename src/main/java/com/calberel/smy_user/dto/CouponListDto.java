/*
 * Holds one page of coupons, its pagination data and a list of type entries, and carries them
 * across Android Parcels. writeToParcel and the Parcel constructor handle the three fields in the
 * same order (items, pagination, type_list), and CREATOR sends unparcelling through that
 * constructor.
 */
package com.calberel.smy_user.dto;

import android.os.Parcel;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.Coupon;
import com.bratetra.basecomponet.common.bean.FmPagination;
import com.bratetra.basecomponet.common.bean.Type_list;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:当季优惠优惠券列表DTO
 */
public class CouponListDto extends BaseEntity {
    private List<Coupon> items; // 优惠券集合
    private FmPagination pagination; // 分页信息
    private List<Type_list> type_list;

    public List<Coupon> getItems() { return items; }
    public void setItems(List<Coupon> items) { this.items = items; }
    public FmPagination getPagination() { return pagination; }
    public void setPagination(FmPagination pagination) { this.pagination = pagination; }

    public List<Type_list> getType_list() {
        return type_list;
    }
    public void setType_list(List<Type_list> type_list) {
        this.type_list = type_list;
    }


    public static final Creator<CouponListDto> CREATOR = new Creator<CouponListDto>() {
        @Override
        public CouponListDto createFromParcel(Parcel in) {
            return new CouponListDto(in);
        }

        @Override
        public CouponListDto[] newArray(int size) {
            return new CouponListDto[size];
        }
    };

    public CouponListDto() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // items goes out as an untyped list, so each element is written with its own class marker
        // and is read back using Coupon's class loader.
        dest.writeList(items);
        // pagination goes through Java serialization, so FmPagination must be Serializable for
        // this write to succeed.
        dest.writeSerializable(pagination);
        dest.writeTypedList(type_list);

    }

    protected CouponListDto(Parcel in) {
        // A new ArrayList is assigned before readList fills it, so items after unparcelling is a
        // fresh list and not the one that was written.
        in.readList(items = new ArrayList(), Coupon.class.getClassLoader());
        pagination = (FmPagination) in.readSerializable();
        // createTypedArrayList rebuilds each entry with Type_list.CREATOR, which pairs with
        // writeTypedList in writeToParcel.
        type_list = in.createTypedArrayList(Type_list.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
