/*
 * Bundles seven independent values of different bean types into one BaseEntity: a user info
 * object, a clock info object, and lists of menu titles, ranks, menu entries and passes, plus a
 * share info object. No field depends on another. Each starts null and changes only through its
 * setter or direct field access. The Parcelable hooks follow the same pattern as the rest of the
 * package, with CREATOR going through the protected Parcel constructor.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.ClockHotInfoBean;
import com.bratetra.basecomponet.common.bean.ClockUserInfoBean;
import com.bratetra.basecomponet.common.bean.Menu_list;
import com.bratetra.basecomponet.common.bean.PassBean;
import com.bratetra.basecomponet.common.bean.RankBean;
import com.bratetra.basecomponet.common.bean.ShareInfoAll;
import com.bratetra.basecomponet.download.bean.CommonMenuTitle;

import java.util.List;

public class ClockHomeEntity extends BaseEntity {

    /**
     * Package-private like most fields here, so classes in this package can assign it directly and
     * bypass setUser_info.
     */
    ClockUserInfoBean user_info;

    public List<CommonMenuTitle> getMenu_title() {
        return menu_title;
    }

    public void setMenu_title(List<CommonMenuTitle> menu_title) {
        this.menu_title = menu_title;
    }

    List<CommonMenuTitle> menu_title;

    public ClockUserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(ClockUserInfoBean user_info) {
        this.user_info = user_info;
    }

    public ClockHotInfoBean getClock_info() {
        return clock_info;
    }

    public void setClock_info(ClockHotInfoBean clock_info) {
        this.clock_info = clock_info;
    }

    ClockHotInfoBean clock_info;

    /**
     * The getter returns this same list reference, so appending to the returned list changes what
     * every later caller sees.
     */
    List<RankBean> hot_list;

    public List<RankBean> getHot_list() {
        return hot_list;
    }

    public void setHot_list(List<RankBean> hot_list) {
        this.hot_list = hot_list;
    }

    /**
     * The setter takes any List implementation and keeps the caller's instance rather than copying
     * it.
     */
    List<Menu_list> scenic_type;

    public List<Menu_list> getScenic_type() {
        return scenic_type;
    }

    public void setScenic_type(List<Menu_list> scenic_type) {
        this.scenic_type = scenic_type;
    }

    List<PassBean> passport_product;

    public List<PassBean> getPassport_product() {
        return passport_product;
    }
    public void setPassport_product(List<PassBean> passport_product) {
        this.passport_product = passport_product;
    }

    public ShareInfoAll getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoAll share_info) {
        this.share_info = share_info;
    }

    /**
     * Public as well as having accessors, so code in any package can assign share_info without
     * calling setShare_info.
     */
    public ShareInfoAll share_info;

    /**
     * Protected, and it is the only constructor, so outside this package and its subclasses an
     * instance can only come from CREATOR.
     */
    protected ClockHomeEntity(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }

    /**
     * createFromParcel delegates to the Parcel constructor. newArray returns an array of the given
     * size filled with null.
     */
    public static final Parcelable.Creator<ClockHomeEntity> CREATOR = new Parcelable.Creator<ClockHomeEntity>() {
        @Override
        public ClockHomeEntity createFromParcel(Parcel in) {
            return new ClockHomeEntity(in);
        }

        @Override
        public ClockHomeEntity[] newArray(int size) {
            return new ClockHomeEntity[size];
        }
    };
}
