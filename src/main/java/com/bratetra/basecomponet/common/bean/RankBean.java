/*
 * Holds one ranking entry: display strings, int values and a list of titled items. Besides its
 * accessors, it can be written into and read back from an android.os.Parcel. Instead of writing
 * fields one by one, writeToParcel puts the whole object graph through Java serialization and
 * CREATOR reads it back, so the items list and its TitleBean elements travel with the bean, and
 * the object that comes out is a new copy.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class RankBean extends BaseEntity {
    /**
     * type and request_type are independent ints with no link enforced here; like is_5a, each
     * reads 0 until set.
     */
    private int type;
    private int id;
    private String color;
    private String content;
    private String img_url;
    /**
     * Each element is a TitleBean holding only a title; the list goes through Java serialization
     * with the rest of the bean, so its implementation must be Serializable or writing the parcel
     * fails.
     */
    private List<RankBean.TitleBean> items;
    private String name;
    private String top_color;
    private int is_5a;
    private int request_type;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public List<RankBean.TitleBean> getItems() {
        return items;
    }

    public void setItems(List<RankBean.TitleBean> items) {
        this.items = items;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTop_color() {
        return top_color;
    }

    public void setTop_color(String top_color) {
        this.top_color = top_color;
    }

    public int getIs_5a() {
        return is_5a;
    }

    public void setIs_5a(int is_5a) {
        this.is_5a = is_5a;
    }

    public int getRequest_type() {
        return request_type;
    }

    public void setRequest_type(int request_type) {
        this.request_type = request_type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Extends BaseEntity like its outer class, which is what lets it be serialized inside a
     * RankBean.
     */
    public static class TitleBean extends BaseEntity {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /** The parcel carries the serialized bean. */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // flags is ignored, and the parcel stores this object's serialized form; because every
        // field goes through Java serialization, adding a serializable field needs no change here,
        // but the data can only be read back through CREATOR below.
        dest.writeSerializable(this);
    }

    /**
     * Android finds this by name when it rebuilds a Parcelable, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<RankBean> CREATOR = new Creator<RankBean>() {
        @Override
        public RankBean createFromParcel(android.os.Parcel in) {
            // readSerializable returns a Serializable, and the cast succeeds only when the parcel
            // holds a RankBean written by writeToParcel; anything else throws ClassCastException.
            return (RankBean) in.readSerializable();
        }

        @Override
        public RankBean[] newArray(int size) {
            // Only allocates the array; every slot starts null.
            return new RankBean[size];
        }
    };
}
