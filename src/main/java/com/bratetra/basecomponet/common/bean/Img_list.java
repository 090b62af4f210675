/*
 * Carries one media entry tied to a comment so it can move between Android components as a
 * Parcelable: string ids and URLs, a delete flag, pixel size, a resource type and a video-cover
 * flag. writeToParcel and the protected Parcel constructor must stay in lockstep. Both handle the
 * five strings id, comment_id, img_url, file_url and is_delete first. Then come four ints in the
 * order height, width, resource_type, is_video_cover. CREATOR sends unparceling through that
 * constructor.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class Img_list extends BaseEntity {

    private String id;
    private String comment_id;
    private String img_url;
    private String file_url;
    private String is_delete;
    private int width;
    private int height;
    private int resource_type;

    public int getResource_type() {
        return resource_type;
    }

    public void setResource_type(int resource_type) {
        this.resource_type = resource_type;
    }

    public int getIs_video_cover() {
        return is_video_cover;
    }

    public void setIs_video_cover(int is_video_cover) {
        this.is_video_cover = is_video_cover;
    }
    /**
     * Declared after its accessors, but parceled last, after resource_type, in both directions.
     */
    private int is_video_cover;

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Leaves every string null and every int 0, for callers that fill the entry through setters.
     */
    public Img_list() {
    }

    /**
     * Writes all nine fields by position, with height before width, the reverse of their
     * declaration order. A new field must be appended here and read at the same position in the
     * Parcel constructor, or every later value lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.comment_id);
        dest.writeString(this.img_url);
        dest.writeString(this.file_url);
        dest.writeString(this.is_delete);
        dest.writeInt(this.height);
        dest.writeInt(this.width);
        dest.writeInt(this.resource_type);
        dest.writeInt(this.is_video_cover);
    }

    /**
     * Reads values strictly in the order writeToParcel wrote them: five strings, then height,
     * width, resource_type and is_video_cover.
     */
    protected Img_list(Parcel in) {
        this.id = in.readString();
        this.comment_id = in.readString();
        this.img_url = in.readString();
        this.file_url = in.readString();
        this.is_delete = in.readString();
        this.height = in.readInt();
        this.width = in.readInt();
        this.resource_type = in.readInt();
        this.is_video_cover = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR; newArray only allocates an array of the requested
     * size whose slots are null.
     */
    public static final Parcelable.Creator<Img_list> CREATOR = new Parcelable.Creator<Img_list>() {
        @Override
        public Img_list createFromParcel(Parcel source) {
            return new Img_list(source);
        }

        @Override
        public Img_list[] newArray(int size) {
            return new Img_list[size];
        }
    };
}
