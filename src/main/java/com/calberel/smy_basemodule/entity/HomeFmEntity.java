/*
 * Collects six lists and one object and round-trips them through a Parcel. The six lists go
 * through writeTypedList and createTypedArrayList with each element type's CREATOR. geo_info goes
 * through writeParcelable and readParcelable. CREATOR exposes the Parcel constructor to Android,
 * while the public no-arg constructor gives an instance with every field null.
 */
package com.calberel.smy_basemodule.entity;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.MenuBean;
import com.bratetra.basecomponet.common.bean.Menu_list;

import java.util.List;

@SuppressLint("ParcelCreator")
public class HomeFmEntity extends BaseEntity {

    /**
     * Package-private, unlike the private fields below. It is the last value written to and read
     * from the Parcel.
     */
    List<MenuBean> menu_title;

    public List<MenuBean> getMenu_title() {
        return menu_title;
    }

    public void setMenu_title(List<MenuBean> menu_title) {
        this.menu_title = menu_title;
    }

    private List<Ad_info> ad_info;
    public List<Ad_info> getAd_info() {
        return ad_info;
    }

    public void setAd_info(List<Ad_info> ad_info) {
        this.ad_info = ad_info;
    }
    /**
     * A single object, so it is parcelled with writeParcelable, which stores its class name.
     * readParcelable then needs a class loader that can find that class.
     */
    private Geo_info geo_info;
    public Geo_info getGeo_info() {
        return geo_info;
    }

    public void setGeo_info(Geo_info geo_info) {
        this.geo_info = geo_info;
    }
    private List<Promote_by_geo_list> promote_by_geo_list;
    public List<Promote_by_geo_list> getPromote_by_geo_list() {
        return promote_by_geo_list;
    }

    public void setPromote_by_geo_list(List<Promote_by_geo_list> promote_by_geo_list) {
        this.promote_by_geo_list = promote_by_geo_list;
    }
    private List<Promote_album_list> promote_album_list;
    public List<Promote_album_list> getPromote_album_list() {
        return promote_album_list;
    }

    public void setPromote_album_list(List<Promote_album_list> promote_album_list) {
        this.promote_album_list = promote_album_list;
    }
    /**
     * Shares the Promote_album_list element type with promote_album_list, so both lists are read
     * back with Promote_album_list.CREATOR.
     */
    private List<Promote_album_list> promote_audio_list;
    public List<Promote_album_list> getPromote_audio_list() {
        return promote_audio_list;
    }

    public void setPromote_audio_list(List<Promote_album_list> promote_audio_list) {
        this.promote_audio_list = promote_audio_list;
    }
    private List<Menu_list> menu_list;
    public List<Menu_list> getMenu_list() {
        return menu_list;
    }

    public void setMenu_list(List<Menu_list> menu_list) {
        this.menu_list = menu_list;
    }

    /**
     * Leaves all seven fields null.
     */
    public HomeFmEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes seven values in a fixed order: ad_info, geo_info, the three promote lists, then
     * menu_list and menu_title. The Parcel constructor reads the same sequence, so reordering only one side
     * misreads every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.ad_info);
        dest.writeParcelable(this.geo_info, flags);
        dest.writeTypedList(this.promote_by_geo_list);
        dest.writeTypedList(this.promote_album_list);
        dest.writeTypedList(this.promote_audio_list);
        dest.writeTypedList(this.menu_list);
        dest.writeTypedList(this.menu_title);
    }

    protected HomeFmEntity(Parcel in) {
        // Each read mirrors one write. A null list, written as size -1, reads back as null, and an
        // empty list reads back as an empty ArrayList.
        this.ad_info = in.createTypedArrayList(Ad_info.CREATOR);
        // Resolves the class name stored by writeParcelable with Geo_info's class loader. A null
        // geo_info reads back as null.
        this.geo_info = in.readParcelable(Geo_info.class.getClassLoader());
        this.promote_by_geo_list = in.createTypedArrayList(Promote_by_geo_list.CREATOR);
        this.promote_album_list = in.createTypedArrayList(Promote_album_list.CREATOR);
        // Reads the same element type as the line above because promote_audio_list is declared as
        // a list of Promote_album_list.
        this.promote_audio_list = in.createTypedArrayList(Promote_album_list.CREATOR);
        this.menu_list = in.createTypedArrayList(Menu_list.CREATOR);
        // menu_title holds MenuBean elements, so it must be read with MenuBean.CREATOR rather than
        // the Menu_list.CREATOR used for menu_list.
        this.menu_title = in.createTypedArrayList(MenuBean.CREATOR);
    }

    /**
     * createFromParcel delegates to the Parcel constructor. newArray returns an array of nulls of
     * the requested size.
     */
    public static final Parcelable.Creator<HomeFmEntity> CREATOR = new Parcelable.Creator<HomeFmEntity>() {
        @Override
        public HomeFmEntity createFromParcel(Parcel source) {
            return new HomeFmEntity(source);
        }

        @Override
        public HomeFmEntity[] newArray(int size) {
            return new HomeFmEntity[size];
        }
    };
}
