/*
 * Holds one promoted item: an int id, a title, a nested Album_info, a list of Imgs and a list of
 * audio tags, and moves them through an Android Parcel. writeToParcel and the protected Parcel
 * constructor handle the same five fields in the same order, and CREATOR calls that constructor,
 * so a new field must go into both at the same position. Album_info follows the same pattern for
 * its own four fields and is rebuilt by readParcelable inside the outer constructor.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;

import java.util.ArrayList;
import java.util.List;

public class Promote_by_geo_list extends BaseEntity {

    private int id;
    private String title;
    private Album_info album_info;
    private List<Imgs> imgs;
    /**
     * Gson fills this list from either the "tag" or the "cate" key and writes it back as "tag";
     * the accessors are named getTags/setTags, but Gson binds to the field, not to them.
     */
    @SerializedName(value = "tag", alternate = {"cate"})
    private List<FmAudioItemBean.AudioTag> tag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Album_info getAlbum_info() {
        return album_info;
    }

    public void setAlbum_info(Album_info album_info) {
        this.album_info = album_info;
    }

    public List<Imgs> getImgs() {
        return imgs;
    }

    public void setImgs(List<Imgs> imgs) {
        this.imgs = imgs;
    }

    public List<FmAudioItemBean.AudioTag> getTags() {
        return tag;
    }

    public void setTags(List<FmAudioItemBean.AudioTag> tags) {
        this.tag = tags;
    }

    public Promote_by_geo_list() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        // writeParcelable records Album_info's class name before its fields, which is why the read
        // side passes Album_info's class loader so Album_info.CREATOR can be found.
        dest.writeParcelable(this.album_info, flags);
        dest.writeTypedList(this.imgs);
        // writeList stores each element with a type tag; a null list is written as -1, which the
        // readList call in the constructor turns into an empty list rather than null.
        dest.writeList(this.tag);
    }

    protected Promote_by_geo_list(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.album_info = in.readParcelable(Album_info.class.getClassLoader());
        // createTypedArrayList returns null when imgs was null at write time, unlike tag, which
        // comes back as a list.
        this.imgs = in.createTypedArrayList(Imgs.CREATOR);
        // readList appends into an existing list, so an empty ArrayList has to be created first.
        this.tag = new ArrayList<>();
        in.readList(this.tag, FmAudioItemBean.AudioTag.class.getClassLoader());
    }

    public static final Creator<Promote_by_geo_list> CREATOR = new Creator<Promote_by_geo_list>() {
        @Override
        public Promote_by_geo_list createFromParcel(Parcel source) {
            return new Promote_by_geo_list(source);
        }

        @Override
        public Promote_by_geo_list[] newArray(int size) {
            return new Promote_by_geo_list[size];
        }
    };

    /**
     * Holds three int ids and a title for the outer item's album_info field.
     */
    public static class Album_info extends BaseEntity {

        private int id;
        private int audio_id;
        private int album_id;
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getAudio_id() {
            return audio_id;
        }

        public void setAudio_id(int audio_id) {
            this.audio_id = audio_id;
        }

        public int getAlbum_id() {
            return album_id;
        }

        public void setAlbum_id(int album_id) {
            this.album_id = album_id;
        }

        public Album_info() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Parcel layout is id, audio_id, album_id, title; the Parcel constructor below must
            // read the same four values in this exact order.
            dest.writeInt(this.id);
            dest.writeInt(this.audio_id);
            dest.writeInt(this.album_id);
            dest.writeString(this.title);
        }

        protected Album_info(Parcel in) {
            this.id = in.readInt();
            this.audio_id = in.readInt();
            this.album_id = in.readInt();
            this.title = in.readString();
        }

        public static final Creator<Album_info> CREATOR = new Creator<Album_info>() {
            @Override
            public Album_info createFromParcel(Parcel source) {
                return new Album_info(source);
            }

            @Override
            public Album_info[] newArray(int size) {
                return new Album_info[size];
            }
        };
    }
}
