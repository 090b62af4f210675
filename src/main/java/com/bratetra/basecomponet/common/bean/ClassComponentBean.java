/*
 * Models one course item as it comes from JSON through Gson, where each item can hold child items
 * of the same type in course and be read as a tree through getItems. Several accessors use names
 * that differ from their fields: getCover reads pic_url, getType reads file_type and getUrl reads
 * file_url. The Parcel path covers only id, title, key, check, value, pic_url and file_type. All
 * other fields take their Java defaults on an object rebuilt from a Parcel, such as 0 for pos and
 * null for course.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.ArrayList;
import java.util.List;

public class ClassComponentBean extends BaseEntity {
    /**
     * Rebuilds items through the protected Parcel constructor, so only the seven parceled fields
     * come back filled.
     */
    public static final Parcelable.Creator<ClassComponentBean> CREATOR = new Parcelable.Creator<ClassComponentBean>() {
        @Override
        public ClassComponentBean createFromParcel(Parcel in) {
            return new ClassComponentBean(in);
        }

        @Override
        public ClassComponentBean[] newArray(int size) {
            return new ClassComponentBean[size];
        }
    };
    /**
     * Starts at 0 and is not written to a Parcel, so a parceled copy always comes back with 0.
     */
    private int pos = 0;
    int is_child; //0 否 1 是 存在子类列表
    String h5_url;
    int is_h5; //0 否 1 是
    private List<String> download_url;
    private String count;
    private String pic_url;
    private String file_url;
    /**
     * Starts as an empty list, so a new item has no children until Gson or setItems fills it.
     * getItems returns this same list object, so edits to the returned list change the item.
     */
    List<ClassComponentBean> course = new ArrayList<>();

    private int is_vertical;//0 横屏 1竖屏
    private int id;
    /**
     * Gson fills title from the JSON key "title", or from "name" when that is the key the data
     * uses, so both payload shapes end up in getTitle.
     */
    @SerializedName(value = "title", alternate = "name")
    private String title;
    private String key;
    private boolean check;
    private int value;
    private int file_type;//0.图文 1.视频 2.音频

    public ClassComponentBean() {
    }

    public ClassComponentBean(int id, String title) {
        this.id = id;
        this.title = title;
    }

    /**
     * Reads id, title, key, check, value, pic_url, file_type in the exact order writeToParcel
     * writes them; check is rebuilt from one byte, where any non-zero byte means true.
     */
    protected ClassComponentBean(Parcel in) {
        id = in.readInt();
        title = in.readString();
        key = in.readString();
        check = in.readByte() != 0;
        value = in.readInt();
        pic_url = in.readString();
        file_type = in.readInt();
    }

    public int getIs_child() {
        return is_child;
    }

    public void setIs_child(int is_child) {
        this.is_child = is_child;
    }

    public List<String> getDownload_url() {
        return download_url;
    }

    public void setDownload_url(List<String> download_url) {
        this.download_url = download_url;
    }



    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getH5_url() {
        return h5_url;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public int getIs_h5() {
        return is_h5;
    }

    public void setIs_h5(int is_h5) {
        this.is_h5 = is_h5;
    }


    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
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

    /**
     * Stores check as the byte 1 or 0, since it is written as a byte rather than a boolean, and
     * the constructor reverses this. The write order here must match the read order in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(key);
        dest.writeByte((byte) (check ? 1 : 0));
        dest.writeInt(value);
        dest.writeString(pic_url);
        dest.writeInt(file_type);
    }

    /**
     * Reads pic_url; a parceled copy keeps it, because pic_url is one of the parceled fields.
     */
    public String getCover() {
        return pic_url;
    }

    public void setCover(String pic_url) {
        this.pic_url = pic_url;
    }

    public int getType() {
        return file_type;
    }

    public void setType(int file_type) {
        this.file_type = file_type;
    }

    /**
     * Reads file_url, which is not parceled, so it is null on a copy rebuilt from a Parcel.
     */
    public String getUrl() {
        return file_url;
    }

    public void setUrl(String file_url) {
        this.file_url = file_url;
    }

    public List<ClassComponentBean> getItems() {
        return course;
    }

    public void setItems(List<ClassComponentBean> items) {
        this.course = items;
    }

    public int getIs_vertical() {
        return is_vertical;
    }

    public void setIs_vertical(int is_vertical) {
        this.is_vertical = is_vertical;
    }
}
