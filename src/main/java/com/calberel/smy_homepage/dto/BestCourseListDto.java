/*
 * Holds one course series entry, with its cover, title, summary, course count and read count, and
 * can travel between components as a Parcelable. writeToParcel writes four strings and then two
 * ints, and the Parcel constructor reads them back in the same order; CREATOR is what rebuilds
 * instances from a Parcel.
 */
package com.calberel.smy_homepage.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

/**
 * A selected course series of the recommend page: cover, title, summary and its counts.
 */
public class BestCourseListDto extends BaseEntity {
    private String id;
    private String title;
    private String content;
    private String img_url;
    private int course_count;
    private int read_count;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImg_url() {
        return img_url;
    }

    public int getCourse_count() {
        return course_count;
    }

    public int getRead_count() {
        return read_count;
    }

    /**
     * Leaves every string null and both counts 0.
     */
    public BestCourseListDto() {
    }

    /**
     * Any new field must be written here and read in the Parcel constructor at the same place in
     * the order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.img_url);
        dest.writeInt(this.course_count);
        dest.writeInt(this.read_count);
    }

    /**
     * Reads in the order writeToParcel wrote; swapping two reads would silently put, say, the
     * title into id.
     */
    protected BestCourseListDto(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.img_url = in.readString();
        this.course_count = in.readInt();
        this.read_count = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field to unparcel the class.
     */
    public static final Parcelable.Creator<BestCourseListDto> CREATOR = new Parcelable.Creator<BestCourseListDto>() {
        @Override
        public BestCourseListDto createFromParcel(Parcel source) {
            return new BestCourseListDto(source);
        }

        @Override
        public BestCourseListDto[] newArray(int size) {
            return new BestCourseListDto[size];
        }
    };
}
