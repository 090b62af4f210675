/*
 * Holds one themed entry of the recommend page, with an id, a title, a picture and a tag list, and
 * can travel between components as a Parcelable. writeToParcel and the Parcel constructor use the
 * same order: three strings, then the tag list.
 */
package com.calberel.smy_homepage.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.List;

/**
 * A themed entry of the recommend page (themes and exhibitions): id, title, picture and tags.
 */
public class RecommendThemeDto extends BaseEntity {
    private String id;
    private String title;
    private String img_url;
    private List<String> tag;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg_url() {
        return img_url;
    }

    public List<String> getTag() {
        return tag;
    }

    public RecommendThemeDto() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.img_url);
        // A null tag list is written as null and comes back as null.
        dest.writeStringList(this.tag);
    }

    protected RecommendThemeDto(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.img_url = in.readString();
        // Rebuilds the tags as a new ArrayList whatever List type was written, keeping the order.
        this.tag = in.createStringArrayList();
    }

    public static final Parcelable.Creator<RecommendThemeDto> CREATOR = new Parcelable.Creator<RecommendThemeDto>() {
        @Override
        public RecommendThemeDto createFromParcel(Parcel source) {
            return new RecommendThemeDto(source);
        }

        @Override
        public RecommendThemeDto[] newArray(int size) {
            return new RecommendThemeDto[size];
        }
    };
}
