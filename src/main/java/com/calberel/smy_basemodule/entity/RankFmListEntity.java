/*
 * Holds a short brief, an image URL, a title, share information and a list of Promote_album_list
 * items, each exposed through a plain getter and setter. It extends BaseEntity and provides the
 * Parcelable hooks, with CREATOR delegating to the protected Parcel constructor.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.ShareInfoAll;

import java.util.List;

public class RankFmListEntity extends BaseEntity {

    String short_brief;
    String img_url;
    String title;
    List<Promote_album_list> items;
    /**
     * Public field with accessors as well, so it may be assigned directly or via setShare_info.
     */
    public ShareInfoAll share_info;

    protected RankFmListEntity(Parcel in) {
    }

    public List<Promote_album_list> getItems() {
        return items;
    }

    public void setItems(List<Promote_album_list> items) {
        this.items = items;
    }

    public String getShort_brief() {
        return short_brief;
    }

    public void setShort_brief(String short_brief) {
        this.short_brief = short_brief;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ShareInfoAll getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoAll share_info) {
        this.share_info = share_info;
    }

    /**
     * Static CREATOR located by Android when reading this type from a Parcel; newArray provides
     * typed arrays.
     */
    public static final Creator<RankFmListEntity> CREATOR = new Creator<RankFmListEntity>() {
        @Override
        public RankFmListEntity createFromParcel(Parcel in) {
            return new RankFmListEntity(in);
        }

        @Override
        public RankFmListEntity[] newArray(int size) {
            return new RankFmListEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no file descriptors or other special contents are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
