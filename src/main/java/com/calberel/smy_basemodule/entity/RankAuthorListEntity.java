/*
 * Holds a short brief, an image URL, a title, share information and a list of GuiderInfoBean
 * items, each read and replaced through plain getters and setters. It extends BaseEntity and
 * supplies the Parcelable hooks, with CREATOR building instances through the protected Parcel
 * constructor.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.GuiderInfoBean;
import com.bratetra.basecomponet.common.bean.ShareInfoAll;

import java.util.List;

public class RankAuthorListEntity extends BaseEntity {

    String short_brief;
    String img_url;
    String title;
    List<GuiderInfoBean> items;
    /**
     * Public as well as reachable through getShare_info/setShare_info, so callers may read or
     * assign it either way.
     */
    public ShareInfoAll share_info;



    protected RankAuthorListEntity(Parcel in) {
    }

    public List<GuiderInfoBean> getItems() {
        return items;
    }

    public void setItems(List<GuiderInfoBean> items) {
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
     * Android looks up this static CREATOR field to rebuild the type from a Parcel; newArray lets
     * Parcel allocate typed arrays of it.
     */
    public static final Creator<RankAuthorListEntity> CREATOR = new Creator<RankAuthorListEntity>() {
        @Override
        public RankAuthorListEntity createFromParcel(Parcel in) {
            return new RankAuthorListEntity(in);
        }

        @Override
        public RankAuthorListEntity[] newArray(int size) {
            return new RankAuthorListEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no special contents such as file descriptors are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
