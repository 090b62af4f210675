/*
 * Holds the sections of a video home screen: menu titles, two lists of VideoEntity items, and a
 * list of video categories typed as Menu_list. Fields have package access alongside public
 * accessors, and CREATOR builds instances through the protected Parcel constructor.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.MenuBean;
import com.bratetra.basecomponet.common.bean.Menu_list;
import com.bratetra.basecomponet.common.bean.VideoEntity;

import java.util.List;

public class HomeVideoEntity extends BaseEntity {

    /**
     * menu_title uses MenuBean while wonderful_video_cate uses Menu_list, so the two menu-like
     * sections take different element types.
     */
    List<MenuBean> menu_title;
    List<VideoEntity> official_travel_video;
    List<VideoEntity> travel_with_video;
    List<Menu_list> wonderful_video_cate;

    public List<VideoEntity> getOfficial_travel_video() {
        return official_travel_video;
    }

    public void setOfficial_travel_video(List<VideoEntity> official_travel_video) {
        this.official_travel_video = official_travel_video;
    }

    public List<VideoEntity> getTravel_with_video() {
        return travel_with_video;
    }

    public void setTravel_with_video(List<VideoEntity> travel_with_video) {
        this.travel_with_video = travel_with_video;
    }

    public List<Menu_list> getWonderful_video_cate() {
        return wonderful_video_cate;
    }

    public void setWonderful_video_cate(List<Menu_list> wonderful_video_cate) {
        this.wonderful_video_cate = wonderful_video_cate;
    }

    public List<MenuBean> getMenu_title() {
        return menu_title;
    }

    public void setMenu_title(List<MenuBean> menu_title) {
        this.menu_title = menu_title;
    }

    /**
     * As the only declared constructor, it leaves Java without a no-argument constructor, and
     * callers outside the package and its subclasses get instances through CREATOR.
     */
    protected HomeVideoEntity(Parcel in) {
    }

    public static final Parcelable.Creator<HomeVideoEntity> CREATOR = new Parcelable.Creator<HomeVideoEntity>() {
        @Override
        public HomeVideoEntity createFromParcel(Parcel in) {
            return new HomeVideoEntity(in);
        }

        @Override
        public HomeVideoEntity[] newArray(int size) {
            return new HomeVideoEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 reports that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
