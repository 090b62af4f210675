/*
 * Describes an author entry in a content group: an integer album id plus user id, author type,
 * nickname and avatar strings. The three parcel paths (writeToParcel, readFromParcel and the
 * protected constructor used by CREATOR) share one fixed order: int, then four strings.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class EditorItemBean extends BaseEntity {
    private int    album_id     ; //	是	内容组id
    private String user_id      ; //是	用户id
    private String author_type  ; //是	用户类型(&sup_ue=C)
    private String nick_name    ; //	否	用户昵称
    private String third_img    ; //否	用户头像

    public int getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(int album_id) {
        this.album_id = album_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAuthor_type() {
        return author_type;
    }

    public void setAuthor_type(String author_type) {
        this.author_type = author_type;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getThird_img() {
        return third_img;
    }

    public void setThird_img(String third_img) {
        this.third_img = third_img;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // album_id is written first as an int; both readers start with readInt, so it must stay in
        // front of the strings.
        dest.writeInt(this.album_id);
        dest.writeString(this.user_id);
        dest.writeString(this.author_type);
        dest.writeString(this.nick_name);
        dest.writeString(this.third_img);
    }

    /**
     * Refills this object in place from the parcel's read position; it must match writeToParcel
     * field by field, just like the constructor below, or values land in the wrong fields.
     */
    public void  readFromParcel(Parcel parcel){
        this.album_id=parcel.readInt();
        this.user_id=parcel.readString();
        this.author_type=parcel.readString();
        this.nick_name=parcel.readString();
        this.third_img=parcel.readString();
    }
    public EditorItemBean() {

    }
    /**
     * Duplicates the read sequence of readFromParcel, so a field change has to be made in both
     * places.
     */
    protected EditorItemBean(Parcel in) {
        this.album_id = in.readInt();
        this.user_id = in.readString();
        this.author_type = in.readString();
        this.nick_name = in.readString();
        this.third_img = in.readString();
    }
    @Override
    public int describeContents() {
        return 0;
    }
    public static final Parcelable.Creator<EditorItemBean> CREATOR = new Parcelable.Creator<EditorItemBean>() {
        @Override
        public EditorItemBean createFromParcel(Parcel source) {
            return new EditorItemBean(source);
        }

        @Override
        public EditorItemBean[] newArray(int size) {
            return new EditorItemBean[size];
        }
    };

}
