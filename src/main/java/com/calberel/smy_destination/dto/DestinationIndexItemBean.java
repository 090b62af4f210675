/*
 * Represents one entry with user fields, text, counters, attached images and a list of nested
 * replies of the same type, and moves it through an Android Parcel. writeToParcel and the Parcel
 * constructor share one fixed sequence of nineteen values that differs from the field declaration
 * order, so both must change together. Replies are parceled recursively through this class's own
 * CREATOR, and each attached image is an Img_list record written as a typed list.
 */
package com.calberel.smy_destination.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.List;

public class DestinationIndexItemBean  extends BaseEntity {

    private String id;
    private String cdate;
    private String user_id;
    private String content;
    private String nickname;
    private String headerimg;
    private String upvote_cnt;
    /**
     * click is the only primitive among the top-level fields, so it is written with writeInt and
     * holds 0 rather than null when never set.
     */
    private int click;
    private String reply_id;
    private String parent_nickname;
    private String city_id;
    private String is_good;
    private String op_status;
    private String obj_title;
    private String obj_headerimg;
    private String type;
    private String comment_id;
    private String from;//收到的回应
    /**
     * Each element is an Img_list, the nested class below, parceled as a typed list.
     */
    private List<Img_list> img_list;
    /**
     * Holds replies of the same type, each able to carry its own reply_list, so the structure is a
     * tree whose depth is whatever the data contains.
     */
    private List<DestinationIndexItemBean> reply_list;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getObj_title() {
        return obj_title;
    }

    public void setObj_title(String obj_title) {
        this.obj_title = obj_title;
    }

    public String getObj_headerimg() {
        return obj_headerimg;
    }

    public void setObj_headerimg(String obj_headerimg) {
        this.obj_headerimg = obj_headerimg;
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

    /**
     * Writes nineteen values; img_list follows upvote_cnt and click follows img_list, so the
     * stream order is not the declaration order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.cdate);
        dest.writeString(this.user_id);
        dest.writeString(this.content);
        dest.writeString(this.nickname);
        dest.writeString(this.headerimg);
        dest.writeString(this.upvote_cnt);
        // A null img_list is written as count -1 and restored as null; an empty one is restored as
        // an empty list.
        dest.writeTypedList(this.img_list);
        dest.writeInt(this.click);
        dest.writeString(this.reply_id);
        dest.writeString(this.parent_nickname);
        // Each reply is written through its own writeToParcel, so the call recurses until it
        // reaches replies whose reply_list is null or empty.
        dest.writeTypedList(this.reply_list);
        dest.writeString(this.city_id);
        dest.writeString(this.is_good);
        dest.writeString(this.op_status);
        dest.writeString(this.obj_title);
        dest.writeString(this.obj_headerimg);
        dest.writeString(this.type);
        dest.writeString(this.comment_id);

    }

    public DestinationIndexItemBean() {
    }

    /**
     * Mirrors writeToParcel value for value; reading click before img_list, for instance, would
     * take the list count as click and misplace every later field.
     */
    protected DestinationIndexItemBean(Parcel in) {
        this.id = in.readString();
        this.cdate = in.readString();
        this.user_id = in.readString();
        this.content = in.readString();
        this.nickname = in.readString();
        this.headerimg = in.readString();
        this.upvote_cnt = in.readString();
        this.img_list = in.createTypedArrayList(Img_list.CREATOR);
        this.click = in.readInt();
        this.reply_id = in.readString();
        this.parent_nickname = in.readString();
        // Uses this class's own CREATOR, so each nested reply is rebuilt by this same constructor,
        // one call per reply at every level.
        this.reply_list = in.createTypedArrayList(DestinationIndexItemBean.CREATOR);
        this.city_id = in.readString();
        this.is_good = in.readString();
        this.op_status = in.readString();
        this.obj_title = in.readString();
        this.obj_headerimg = in.readString();
        this.type = in.readString();
        this.comment_id = in.readString();
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by reflection, and the reply_list read above also
     * uses its createFromParcel for every nested reply.
     */
    public static final Creator<DestinationIndexItemBean> CREATOR = new Creator<DestinationIndexItemBean>() {
        @Override
        public DestinationIndexItemBean createFromParcel(Parcel source) {
            return new DestinationIndexItemBean(source);
        }

        @Override
        public DestinationIndexItemBean[] newArray(int size) {
            return new DestinationIndexItemBean[size];
        }
    };

    /**
     * Image record parceled as four strings followed by height and width as ints, which stay 0
     * when never set.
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

        /**
         * Order is id, comment_id, img_url, is_delete, height, width, matching the Parcel
         * constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.comment_id);
            dest.writeString(this.img_url);
            dest.writeString(this.is_delete);
            dest.writeInt(this.height);
            dest.writeInt(this.width);
        }

        public Img_list() {
        }

        /**
         * Reads height before width as written; swapping them would transpose the size, so an
         * image stored 600 high and 800 wide would come back 800 high and 600 wide.
         */
        protected Img_list(Parcel in) {
            this.id = in.readString();
            this.comment_id = in.readString();
            this.img_url = in.readString();
            this.is_delete = in.readString();
            this.height = in.readInt();
            this.width = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by the enclosing createTypedArrayList call to rebuild each image in turn.
         */
        public static final Creator<Img_list> CREATOR = new Creator<Img_list>() {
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

}
