/*
 * Holds five scalar and string fields and round-trips them through a Parcel. writeToParcel and the
 * Parcel constructor form a matched pair: writes go int, long, int, String, String, and reads
 * follow the same order and types. CREATOR connects the Android Parcel machinery to that
 * constructor. The public no-arg constructor serves ordinary creation with numeric fields at 0 and
 * strings null.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class Editors extends BaseEntity {
    private int audio_id;
    private long user_id;
    private int author_type;
    private String nick_name;

    public void setAudio_id(int audio_id) {
        this.audio_id = audio_id;
    }

    public int getAudio_id() {
        return audio_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setAuthor_type(int author_type) {
        this.author_type = author_type;
    }

    public int getAuthor_type() {
        return author_type;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setThird_img(String third_img) {
        this.third_img = third_img;
    }

    public String getThird_img() {
        return third_img;
    }

    /**
     * Declared after its accessors, but it is still the last value written to and read from the
     * Parcel.
     */
    private String third_img;


    /**
     * flags is not used, since every value written is a primitive or a String.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.audio_id);
        dest.writeLong(this.user_id);
        dest.writeInt(this.author_type);
        dest.writeString(this.nick_name);
        dest.writeString(this.third_img);
    }

    public Editors() {
    }

    /**
     * Must mirror writeToParcel exactly. Reading user_id with readInt instead of readLong would
     * consume four bytes instead of eight and misread author_type and both strings.
     */
    protected Editors(Parcel in) {
        this.audio_id = in.readInt();
        this.user_id = in.readLong();
        this.author_type = in.readInt();
        this.nick_name = in.readString();
        this.third_img = in.readString();
    }

    /**
     * createFromParcel hands the Parcel to the protected constructor. newArray returns an array of
     * nulls of the requested size.
     */
    public static final Parcelable.Creator<Editors> CREATOR = new Parcelable.Creator<Editors>() {
        @Override
        public Editors createFromParcel(Parcel source) {
            return new Editors(source);
        }

        @Override
        public Editors[] newArray(int size) {
            return new Editors[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
