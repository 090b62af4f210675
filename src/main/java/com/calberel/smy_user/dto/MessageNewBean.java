/*
 * Holds one message entry for a list that shows several row layouts, and copies itself to and from
 * an Android Parcel. The list adapter asks getItemType for the row kind, and that answer comes
 * from msg_group_id; msg_type is stored separately and plays no part in choosing the row.
 * writeToParcel and the Parcel constructor must handle the fields in the same order. Android
 * rebuilds instances through CREATOR, which calls that constructor.
 */
package com.calberel.smy_user.dto;

import android.os.Parcel;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bratetra.basecomponet.common.base.BaseEntity;

public class MessageNewBean extends BaseEntity implements MultiItemEntity {
    //消息类型1.系统消息2.优惠活动3.订单助手
    public static final int MSG_XT = 1;
    public static final int MSG_YHHD = 2;
    public static final int MSG_DD = 3;
    /**
     * Values 4 to 6 go beyond the three codes in the type comment. These are plain ints, so
     * msg_type and msg_group_id still accept any int, not just 1 to 6.
     */
    public static final int MSG_HD = 4;
    public static final int MSG_RW = 5;
    public static final int MSG_GROUP = 6;

    private String title;
    private String content;
    private String time;
    private int msg_type;
    private int msg_group_id;
    private String jump_type;
    private String jump_str;
    private String format_date;// 日期格式化
    /**
     * The unread count is kept as a String, so callers must parse it before doing any arithmetic
     * with it. A null value survives the parcel round trip as null.
     */
    private String no_read_count;
    private String activity_status;
    private String id;
    private String group_date;

    public String getGroup_date() {
        return group_date;
    }

    public void setGroup_date(String group_date) {
        this.group_date = group_date;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActivity_status() {
        return activity_status;
    }

    public void setActivity_status(String activity_status) {
        this.activity_status = activity_status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    public int getMsg_group_id() {
        return msg_group_id;
    }

    public void setMsg_group_id(int msg_group_id) {
        this.msg_group_id = msg_group_id;
    }

    public String getJump_type() {
        return jump_type;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_str() {
        return jump_str;
    }

    public void setJump_str(String jump_str) {
        this.jump_str = jump_str;
    }

    public String getFormat_date() {
        return format_date;
    }

    public void setFormat_date(String format_date) {
        this.format_date = format_date;
    }

    public String getNo_read_count() {
        return no_read_count;
    }

    public void setNo_read_count(String no_read_count) {
        this.no_read_count = no_read_count;
    }

    public MessageNewBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getItemType() {
        // The adapter's row kind is the group id, not msg_type. Two messages with the same
        // msg_type but different msg_group_id values get different layouts. A bean whose group id
        // was never set reports 0.
        return msg_group_id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order: three strings, the two ints, then the remaining
        // strings. The Parcel constructor reads them back positionally, so a new field must go at
        // the same position in both places, or every later field shifts. Nothing from BaseEntity
        // is written here.
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.time);
        dest.writeInt(this.msg_type);
        dest.writeInt(this.msg_group_id);
        dest.writeString(this.jump_type);
        dest.writeString(this.jump_str);
        dest.writeString(this.format_date);
        dest.writeString(this.no_read_count);
        dest.writeString(this.activity_status);
        dest.writeString(this.id);
        dest.writeString(this.group_date);
    }

    /**
     * Counterpart of writeToParcel. If an int and a string were swapped, every field read after
     * that point would get the wrong bytes.
     */
    protected MessageNewBean(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.time = in.readString();
        this.msg_type = in.readInt();
        this.msg_group_id = in.readInt();
        this.jump_type = in.readString();
        this.jump_str = in.readString();
        this.format_date = in.readString();
        this.no_read_count = in.readString();
        this.activity_status = in.readString();
        this.id = in.readString();
        this.group_date = in.readString();
    }

    /**
     * Android uses this static field to rebuild beans from a Parcel. newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Creator<MessageNewBean> CREATOR = new Creator<MessageNewBean>() {
        @Override
        public MessageNewBean createFromParcel(Parcel source) {
            return new MessageNewBean(source);
        }

        @Override
        public MessageNewBean[] newArray(int size) {
            return new MessageNewBean[size];
        }
    };
}
