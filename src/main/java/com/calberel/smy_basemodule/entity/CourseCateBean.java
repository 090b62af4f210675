package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One menu or course category of the home pages: id, title, icon (a URL, or a local image id in
 * icon_int that takes priority when not 0) and the sort number.
 */
public class CourseCateBean implements Serializable, Parcelable {
    private String id;
    private String title;
    private String icon;
    private int icon_int;
    private int sort_num;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public int getIcon_int() {
        return icon_int;
    }

    public int getSort_num() {
        return sort_num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The parcel carries the serialized bean. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Creator<CourseCateBean> CREATOR = new Creator<CourseCateBean>() {
        @Override
        public CourseCateBean createFromParcel(Parcel in) {
            return (CourseCateBean) in.readSerializable();
        }

        @Override
        public CourseCateBean[] newArray(int size) {
            return new CourseCateBean[size];
        }
    };
}
