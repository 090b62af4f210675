/*
 * Holds request parameters and flattens them into an Android Parcel after the fields of
 * BaseRequestBean. The parameters are topic, city and audio time, comment and reply ids, favorite
 * and object ids, type values, paging and status. writeToParcel calls the superclass writer first,
 * and the parcel constructor calls super(in) first, so the base part is consumed before the
 * sixteen local values are read back. The public constructors set at most topic_id, audio_time and
 * city_id. Every other field stays null or 0 until its setter is called.
 */
package com.calberel.smy_basemodule.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.bean.BaseRequestBean;

public class setLikesRequest extends BaseRequestBean {
    String relation_id;
    private String favId;
    private int status;
    private String type;
    private String type_id;
    private String obj_id;//收藏对象id
    private String obj_type_id;//收藏类型

    public String getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public String getFavId() {
        return favId;
    }

    public void setFavId(String favId) {
        this.favId = favId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public String getObj_type_id() {
        return obj_type_id;
    }

    public void setObj_type_id(String obj_type_id) {
        this.obj_type_id = obj_type_id;
    }

    public String getReply_comment_id() {
        return reply_comment_id;
    }

    public void setReply_comment_id(String reply_comment_id) {
        this.reply_comment_id = reply_comment_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * These fields are declared between accessors, but their place in the parcel follows the order
     * of writeToParcel, not the order of declaration.
     */
    private String reply_comment_id;//回复评论id
    private String name;
    private String content;
    private int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Kept explicit because the class declares other constructors, which removes Java's implicit
     * default constructor.
     */
    public setLikesRequest() {
    }

    private String comment_id;

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    private int audio_time;
    private String city_id;

    public int getAudio_time() {
        return audio_time;
    }

    public void setAudio_time(int audio_time) {
        this.audio_time = audio_time;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    /**
     * A request built this way still writes all sixteen values. For example, new
     * setLikesRequest("5") parcels audio_time, page and status as 0 and every other string as
     * null, and these come back unchanged.
     */
    public setLikesRequest(String topic_id) {
        this.topic_id = topic_id;
    }

    public setLikesRequest(String topic_id, int audio_time, String city_id) {
        this.topic_id = topic_id;
        this.audio_time = audio_time;
        this.city_id = city_id;
    }

    private String topic_id;

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first. Moving this call after the local fields would no longer
        // match the parcel constructor, where super(in) reads first.
        super.writeToParcel(dest, flags);
        // Sixteen values follow in a fixed order. The parcel constructor reads them in the same
        // order and with the same types.
        dest.writeString(this.topic_id);
        dest.writeInt(this.audio_time);
        dest.writeString(this.city_id);
        dest.writeString(this.comment_id);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.content);
        dest.writeInt(this.page);
        dest.writeString(this.obj_id);
        dest.writeString(this.obj_type_id);
        dest.writeString(this.reply_comment_id);
        dest.writeString(this.type_id);
        dest.writeString(this.type);
        dest.writeString(this.favId);
        dest.writeInt(this.status);
        dest.writeString(this.relation_id);


    }

    /**
     * Used by CREATOR to rebuild a request from the parcel.
     */
    protected setLikesRequest(Parcel in) {
        // Java requires this call to be the first statement. That matches writeToParcel, which
        // calls the base writer before the local values.
        super(in);
        this.topic_id = in.readString();
        this.audio_time = in.readInt();
        this.city_id = in.readString();
        this.comment_id = in.readString();
        this.id = in.readString();
        this.name = in.readString();
        this.content = in.readString();
        this.page = in.readInt();
        this.obj_id = in.readString();
        this.obj_type_id = in.readString();
        this.reply_comment_id = in.readString();
        this.type_id = in.readString();
        this.type = in.readString();
        this.favId = in.readString();
        this.status = in.readInt();
        this.relation_id = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by its name. createFromParcel goes through the protected
     * parcel constructor, and newArray only allocates an array filled with nulls.
     */
    public static final Parcelable.Creator<setLikesRequest> CREATOR = new Parcelable.Creator<setLikesRequest>() {
        @Override
        public setLikesRequest createFromParcel(Parcel source) {
            return new setLikesRequest(source);
        }

        @Override
        public setLikesRequest[] newArray(int size) {
            return new setLikesRequest[size];
        }
    };
}
