/*
 * Request bean that holds three string parameters, is_all, msg_id and msg_group_id, on top of
 * whatever BaseRequestBean carries. It writes them to a Parcel after the superclass's own data.
 */
package com.calberel.smy_user.dto;

import android.os.Parcel;

import com.bratetra.basecomponet.common.bean.BaseRequestBean;

public class update_is_readBean extends BaseRequestBean {
    private String is_all;

    /**
     * Both ids are strings here. MessageNewBean's int msg_group_id must be converted to text
     * before it is set on this bean.
     */
    private String msg_id;
    private String msg_group_id;

    public String getMsg_group_id() {
        return msg_group_id;
    }

    public void setMsg_group_id(String msg_group_id) {
        this.msg_group_id = msg_group_id;
    }

    public String getIs_all() {
        return is_all;
    }

    public void setIs_all(String is_all) {
        this.is_all = is_all;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public update_is_readBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data goes into the parcel first, and the Parcel constructor calls super(in)
        // before reading these three strings. If either side changed that order, the strings would
        // be read from the bytes of the base fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.is_all);
        dest.writeString(this.msg_id);
        dest.writeString(this.msg_group_id);
    }

    protected update_is_readBean(Parcel in) {
        super(in);
        this.is_all = in.readString();
        this.msg_id = in.readString();
        this.msg_group_id = in.readString();
    }

    public static final Creator<update_is_readBean> CREATOR = new Creator<update_is_readBean>() {
        @Override
        public update_is_readBean createFromParcel(Parcel source) {
            return new update_is_readBean(source);
        }

        @Override
        public update_is_readBean[] newArray(int size) {
            return new update_is_readBean[size];
        }
    };
}
