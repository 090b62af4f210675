/*
 * Holds one image record, made of two int ids plus a URL and a title, and moves it across Android
 * Parcels field by field through writeToParcel and the Parcel constructor that CREATOR calls.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class Imgs extends BaseEntity {

    private int id;
    private int obj_id;
    private String img_url;
    private String title;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setObj_id(int obj_id) {
        this.obj_id = obj_id;
    }

    public int getObj_id() {
        return obj_id;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write sequence is int id, int obj_id, then strings img_url and title. The
        // constructor reads in this same sequence, and moving an int past a string on one side
        // would misread every field after it.
        dest.writeInt(this.id);
        dest.writeInt(this.obj_id);
        dest.writeString(this.img_url);
        dest.writeString(this.title);
    }

    /**
     * Leaves both ids at 0 and both strings null until the setters run.
     */
    public Imgs() {
    }

    protected Imgs(Parcel in) {
        this.id = in.readInt();
        this.obj_id = in.readInt();
        // readString returns null when null was written, so a missing URL or title survives the
        // round trip as null.
        this.img_url = in.readString();
        this.title = in.readString();
    }

    public static final Parcelable.Creator<Imgs> CREATOR = new Parcelable.Creator<Imgs>() {
        @Override
        public Imgs createFromParcel(Parcel source) {
            return new Imgs(source);
        }

        @Override
        public Imgs[] newArray(int size) {
            return new Imgs[size];
        }
    };
}
