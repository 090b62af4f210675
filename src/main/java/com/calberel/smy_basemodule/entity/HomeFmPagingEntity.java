/*
 * Holds one page of home data as two lists, a Menu_list list and a Promote_album_list list, and
 * moves it across Android Parcels. writeToParcel writes the lists in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two methods
 * must change together.
 */
package com.calberel.smy_basemodule.entity;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.Menu_list;

import java.util.List;

/**
 * Turns off Android lint's ParcelCreator check for this class.
 */
@SuppressLint("ParcelCreator")
public class HomeFmPagingEntity extends BaseEntity {

    private List<Menu_list> menu_list;
    private List<Promote_album_list> items;

    public List<Menu_list> getMenu_list() {
        return menu_list;
    }

    public void setMenu_list(List<Menu_list> menu_list) {
        this.menu_list = menu_list;
    }

    public List<Promote_album_list> getItems() {
        return items;
    }

    public void setItems(List<Promote_album_list> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // menu_list goes first and items second. The Parcel constructor reads them in this order,
        // and swapping one side alone would hand each list's bytes to the wrong CREATOR.
        dest.writeTypedList(this.menu_list);
        dest.writeTypedList(this.items);
    }

    public HomeFmPagingEntity() {
    }

    protected HomeFmPagingEntity(Parcel in) {
        this.menu_list = in.createTypedArrayList(Menu_list.CREATOR);
        this.items = in.createTypedArrayList(Promote_album_list.CREATOR);
    }

    public static final Parcelable.Creator<HomeFmPagingEntity> CREATOR = new Parcelable.Creator<HomeFmPagingEntity>() {
        @Override
        public HomeFmPagingEntity createFromParcel(Parcel source) {
            return new HomeFmPagingEntity(source);
        }

        @Override
        public HomeFmPagingEntity[] newArray(int size) {
            return new HomeFmPagingEntity[size];
        }
    };
}
