/*
 * Wraps the message-center response: BaseResponseBean's fields, of which errorCode and errorMsg
 * appear in toString, plus a Result holding a message count and a list of messages. Parcelling
 * runs super.writeToParcel first and then writes result as a nested Parcelable; the Parcel
 * constructor calls super(in) first and then readParcelable, so the two orders match. Result
 * parcels msg_count and then its items through MessageNewBean.CREATOR.
 */
package com.calberel.smy_user.dto;

import android.os.Parcel;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;

import java.util.List;

public class MessageCenterBean extends BaseResponseBean {
    /**
     * result stays null until it is set or unparcelled, and toString then prints it as null.
     */
    private Result result = null;

    public MessageCenterBean() {
        super();
    }

    /**
     * super(in) must run first because the base class's data comes before result in the Parcel.
     */
    protected MessageCenterBean(Parcel in) {
        super(in);
        // readParcelable reads the class name that writeParcelable wrote and finds Result's
        // CREATOR through Result's class loader.
        result = in.readParcelable(Result.class.getClassLoader());
    }

    public static final Creator<MessageCenterBean> CREATOR = new Creator<MessageCenterBean>() {
        @Override
        public MessageCenterBean createFromParcel(Parcel in) {
            return new MessageCenterBean(in);
        }

        @Override
        public MessageCenterBean[] newArray(int size) {
            return new MessageCenterBean[size];
        }
    };

    public Result getResult() {
        return result;
    }

    /**
     * result is printed through Result.toString, which adds msg_count and the items.
     */
    @Override
    public String toString() {
        return "MessageCenterBean{" +
                "result=" + result +
                ", errorCode='" + errorCode + '\'' +
                ", errorMsg='" + errorMsg + '\'' +
                '}';
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Result is a static nested class with a static CREATOR, so readParcelable can find it.
     */
    public static class Result extends BaseEntity {
        public static final Creator<Result> CREATOR = new Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                return new Result(in);
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };
        /**
         * msg_count is held as a String, so a caller needing a number must parse it.
         */
        private String msg_count; // 消息数量
        private List<MessageNewBean> items; // 消息列表

        @Override
        public String toString() {
            return "Result{" +
                    "msg_count='" + msg_count + '\'' +
                    ", items=" + items +
                    ", CREATOR=" + CREATOR +
                    '}';
        }

        public String getMsg_count() {
            return msg_count;
        }

        public void setMsg_count(String msg_count) {
            this.msg_count = msg_count;
        }

        public List<MessageNewBean> getItems() {
            return items;
        }

        public void setItems(List<MessageNewBean> items) {
            this.items = items;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(msg_count);
            // items is read back in Result(Parcel) through MessageNewBean.CREATOR, in the slot
            // right after msg_count.
            dest.writeTypedList(items);
        }

        public Result() {
            super();
        }

        /**
         * Reads msg_count and then items, the same order writeToParcel writes them.
         */
        protected Result(Parcel in) {
            msg_count = in.readString();
            items = in.createTypedArrayList(MessageNewBean.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable writes Result's class name and then its fields; a null result is written
        // so that readParcelable returns null.
        dest.writeParcelable(result, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
