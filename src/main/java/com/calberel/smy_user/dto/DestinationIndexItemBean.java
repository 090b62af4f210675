/*
 * Models one entry of a destination listing or comment list, with its author, text, upvote count,
 * attached images, replies and the object it refers to, and passes it between Android components
 * as a Parcel. Replies are held as a list of this same type, so a comment and its replies nest to
 * any depth and are parcelled recursively through CREATOR. Img_list describes each attached image,
 * including its height and width. Each Parcel constructor reads values in exactly the order its
 * writeToParcel writes them; nothing in the Parcel tags a value, so a mismatch shifts every later
 * field.
 */
package com.calberel.smy_user.dto;

import android.os.Parcel;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.List;

/**
 * describe: 目的地列表item的实体类
 */
public class DestinationIndexItemBean extends BaseEntity {

    /**
     * from, comment_id, type, obj_title and obj_headerimg are declared first but parcelled last,
     * after op_status.
     */
    private String from;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * comment_id
     */
    private String comment_id;

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private String obj_title;

    public String getObj_title() {
        return obj_title;
    }

    public void setObj_title(String obj_title) {
        this.obj_title = obj_title;
    }

    private String obj_headerimg;

    public String getObj_headerimg() {
        return obj_headerimg;
    }

    public void setObj_headerimg(String obj_headerimg) {
        this.obj_headerimg = obj_headerimg;
    }

    private String id;
    private String cdate;
    private String user_id;
    private String content;
    private String nickname;
    private String headerimg;
    /**
     * upvote_cnt is kept as a String, unlike click, which is an int, so arithmetic on it needs
     * parsing first.
     */
    private String upvote_cnt;
    /**
     * Each Img_list entry is parcelled through its own CREATOR, so the list comes back as typed
     * Img_list objects.
     */
    private List<Img_list> img_list;
    /**
     * click goes through writeInt and readInt, so an unset value is 0 and stays 0 after a round
     * trip.
     */
    private int click;
    // 评论列表的评论相关字段回复
    private String reply_id;
    private String parent_nickname;
    /**
     * Replies reuse this class, so each reply can hold its own reply_list and is written and read
     * by the same methods at every level.
     */
    private List<DestinationIndexItemBean> reply_list;
    private String city_id;
    private String is_good;
    private String op_status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCdate() {
        return cdate;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeaderimg() {
        return headerimg;
    }

    public void setHeaderimg(String headerimg) {
        this.headerimg = headerimg;
    }

    public String getUpvote_cnt() {
        return upvote_cnt;
    }

    public void setUpvote_cnt(String upvote_cnt) {
        this.upvote_cnt = upvote_cnt;
    }

    public List<Img_list> getImg_list() {
        return img_list;
    }

    public void setImg_list(List<Img_list> img_list) {
        this.img_list = img_list;
    }

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public String getReply_id() {
        return reply_id;
    }

    public void setReply_id(String reply_id) {
        this.reply_id = reply_id;
    }

    public String getParent_nickname() {
        return parent_nickname;
    }

    public void setParent_nickname(String parent_nickname) {
        this.parent_nickname = parent_nickname;
    }

    public List<DestinationIndexItemBean> getReply_list() {
        return reply_list;
    }

    public void setReply_list(List<DestinationIndexItemBean> reply_list) {
        this.reply_list = reply_list;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getIs_good() {
        return is_good;
    }

    public void setIs_good(String is_good) {
        this.is_good = is_good;
    }

    public String getOp_status() {
        return op_status;
    }

    public void setOp_status(String op_status) {
        this.op_status = op_status;
    }

    /**
     * An image attached to an entry: its id, the comment_id it belongs to, img_url, an is_delete
     * flag kept as a String, and height and width as ints.
     */
    public static class Img_list extends BaseEntity {

        private String id;
        private String comment_id;
        private String img_url;
        private String is_delete;
        private int height;
        private int width;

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

        public static final Creator<Img_list> CREATOR = new Creator<Img_list>() {
            @Override
            public Img_list createFromParcel(Parcel in) {
                return new Img_list(in);
            }

            @Override
            public Img_list[] newArray(int size) {
                return new Img_list[size];
            }
        };

        /**
         * Writes four strings and then two ints; Img_list(Parcel) reads them in that order, so a
         * new field must go at the same position in both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(comment_id);
            dest.writeString(img_url);
            dest.writeString(is_delete);
            dest.writeInt(height);
            dest.writeInt(width);
        }

        public Img_list() {
            super();
        }

        /**
         * Mirrors writeToParcel: id, comment_id, img_url, is_delete, then height and width.
         */
        protected Img_list(Parcel in) {
            id = in.readString();
            comment_id = in.readString();
            img_url = in.readString();
            is_delete = in.readString();
            height = in.readInt();
            width = in.readInt();

        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Leaves every reference field null and click at 0, so getters can return null until the
     * setters have run.
     */
    public DestinationIndexItemBean() {
    }

    /**
     * Twenty values in a fixed order, and the Parcel constructor reads them back by position. A
     * new field must go at the same spot in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(cdate);
        dest.writeString(user_id);
        dest.writeString(content);
        dest.writeString(nickname);
        dest.writeString(headerimg);
        dest.writeString(upvote_cnt);
        // writeTypedList writes a count and then each image through its own writeToParcel; a null
        // list is read back as null by createTypedArrayList, not as an empty list.
        dest.writeTypedList(img_list);
        dest.writeInt(click);
        dest.writeString(reply_id);
        dest.writeString(parent_nickname);
        // Nested replies are written recursively, because each reply's writeToParcel writes its
        // own reply_list, so the Parcel grows with the replies at every level.
        dest.writeTypedList(reply_list);
        dest.writeString(city_id);
        dest.writeString(is_good);
        dest.writeString(op_status);
        dest.writeString(obj_title);
        dest.writeString(obj_headerimg);
        dest.writeString(type);
        dest.writeString(comment_id);
        dest.writeString(from);
    }

    /**
     * CREATOR serves Android when it unparcels this class and also the Parcel constructor below,
     * which rebuilds reply_list with it.
     */
    public static final Creator<DestinationIndexItemBean> CREATOR = new Creator<DestinationIndexItemBean>() {
        @Override
        public DestinationIndexItemBean createFromParcel(Parcel in) {
            return new DestinationIndexItemBean(in);
        }

        @Override
        public DestinationIndexItemBean[] newArray(int size) {
            return new DestinationIndexItemBean[size];
        }
    };

    /**
     * Each read pairs with one write in writeToParcel, with the same position and the same type;
     * reading a String where an int was written would shift every later field.
     */
    protected DestinationIndexItemBean(Parcel in) {
        id = in.readString();
        cdate = in.readString();
        user_id = in.readString();
        content = in.readString();
        nickname = in.readString();
        headerimg = in.readString();
        upvote_cnt = in.readString();
        img_list = in.createTypedArrayList(Img_list.CREATOR);
        click = in.readInt();
        reply_id = in.readString();
        parent_nickname = in.readString();
        // CREATOR here is this class's own creator, so each reply comes back as a
        // DestinationIndexItemBean carrying its own nested replies.
        reply_list = in.createTypedArrayList(CREATOR);
        city_id = in.readString();
        is_good = in.readString();
        op_status = in.readString();
        obj_title = in.readString();
        obj_headerimg = in.readString();
        type = in.readString();
        // comment_id is declared near the top of the class but is read here, in the slot where
        // writeToParcel writes it.
        comment_id = in.readString();
        from = in.readString();
    }

    /**
     * Returns 0 because none of the parcelled fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
