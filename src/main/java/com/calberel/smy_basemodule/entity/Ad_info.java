/*
 * Holds one banner's image URL and target URL, parsed from a reply and passed between screens as a
 * Parcelable, the parcel holding img_url then url.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One banner ad of the home, school and tour-guide pages: its picture and the page it opens.
 */
public class Ad_info implements Parcelable {
    private String img_url;
    private String url;

    public Ad_info() {
    }

    /**
     * Must read in the order writeToParcel writes; swapping the two lines would swap picture and
     * target without any error.
     */
    protected Ad_info(Parcel in) {
        img_url = in.readString();
        url = in.readString();
    }

    public String getImg_url() {
        return img_url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(img_url);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Ad_info> CREATOR = new Creator<Ad_info>() {
        @Override
        public Ad_info createFromParcel(Parcel in) {
            return new Ad_info(in);
        }

        @Override
        public Ad_info[] newArray(int size) {
            return new Ad_info[size];
        }
    };
}
