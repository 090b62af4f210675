/*
 * Holds one course entry: ids, cover and vertical images, an editor (GuiderInfoBean), counts and
 * price type as strings, tags, a list of new course titles and a brief. Each field has a plain
 * getter and setter. The bean crosses an Android Parcel by writing itself whole as a Serializable
 * and reading the same object type back through CREATOR, so no field-by-field write and read order
 * has to be kept.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class HotCourseBean extends BaseEntity {
    private String album_id;
    private String cover_img;
    /**
     * Nested bean. For parceling to work its class must be serializable as well, or
     * writeSerializable fails at run time.
     */
    private GuiderInfoBean editor;
    private String has_groupon;
    /**
     * Counts such as this one and total_course are kept as strings and are not parsed here. A
     * caller doing arithmetic must parse them and handle non-numeric or null values.
     */
    private String history_buyer_total;
    private String id;
    private List<RankBean.TitleBean> new_course;
    private String price_type;
    private String short_brief;
    /**
     * The getter returns the array itself, not a copy, so writes into it change the bean.
     */
    private String[] tags;
    private String title;
    private String total_course;
    private String updated;
    private String vertical_img;

    public String getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public GuiderInfoBean getEditor() {
        return editor;
    }

    public void setEditor(GuiderInfoBean editor) {
        this.editor = editor;
    }

    public String getHas_groupon() {
        return has_groupon;
    }

    public void setHas_groupon(String has_groupon) {
        this.has_groupon = has_groupon;
    }

    public String getHistory_buyer_total() {
        return history_buyer_total;
    }

    public void setHistory_buyer_total(String history_buyer_total) {
        this.history_buyer_total = history_buyer_total;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<RankBean.TitleBean> getNew_course() {
        return new_course;
    }

    public void setNew_course(List<RankBean.TitleBean> new_course) {
        this.new_course = new_course;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public String getShort_brief() {
        return short_brief;
    }

    public void setShort_brief(String short_brief) {
        this.short_brief = short_brief;
    }

    public String[] getTags() {
        return tags;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotal_course() {
        return total_course;
    }

    public void setTotal_course(String total_course) {
        this.total_course = total_course;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public String getVertical_img() {
        return vertical_img;
    }

    public void setVertical_img(String vertical_img) {
        this.vertical_img = vertical_img;
    }

    /** The parcel carries the serialized bean. */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // flags is ignored: one Serializable value carries all fourteen fields.
        dest.writeSerializable(this);
    }

    public static final Creator<HotCourseBean> CREATOR = new Creator<HotCourseBean>() {
        @Override
        public HotCourseBean createFromParcel(android.os.Parcel in) {
            // Must mirror writeToParcel: it reads the one value written there and casts it, so a
            // parcel carrying another type throws ClassCastException.
            return (HotCourseBean) in.readSerializable();
        }

        @Override
        public HotCourseBean[] newArray(int size) {
            return new HotCourseBean[size];
        }
    };
}
