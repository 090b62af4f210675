/*
 * Wraps a message-group response: BaseResponseBean's fields plus a Result that names the group and
 * lists ResultItem entries, each a group_date with its messages. Result is a static nested
 * Parcelable with a static CREATOR, but ResultItem is an inner class whose creator, CREATOR2, is
 * an instance field, so Result(Parcel) makes one ResultItem just to reach it. The outer bean
 * writes the base fields and then result, and reads them back in the same order.
 */
package com.calberel.smy_user.dto;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;

import java.util.List;

public class MessageCenterListBean extends BaseResponseBean {
    /**
     * result is null until set or unparcelled.
     */
    private Result result;

    public MessageCenterListBean() {
        super();
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Result is a static nested class; ResultItem is an inner class and needs an enclosing Result.
     */
    public static class Result extends BaseEntity {
        private String msg_group_name;
        /**
         * Each ResultItem holds a reference to the Result it was created in, so ResultItem objects
         * can only be made through a Result.
         */
        private List<ResultItem> items;

        public String getMsg_group_name() {
            return msg_group_name;
        }

        public void setMsg_group_name(String msg_group_name) {
            this.msg_group_name = msg_group_name;
        }

        public List<ResultItem> getItems() {
            return items;
        }

        public void setItems(List<ResultItem> items) {
            this.items = items;
        }

        /**
         * ResultItem has no static CREATOR, and the annotation silences the lint check that asks
         * for one; CREATOR2 takes that role.
         */
        @SuppressLint("ParcelCreator")
        public class ResultItem extends BaseEntity {
            private String group_date;
            private List<MessageNewBean> list;

            public String getGroup_date() {
                return group_date;
            }

            public void setGroup_date(String group_date) {
                this.group_date = group_date;
            }

            public List<MessageNewBean> getList() {
                return list;
            }

            public void setList(List<MessageNewBean> list) {
                this.list = list;
            }

            /**
             * Reads group_date and then list, matching writeToParcel.
             */
            public ResultItem(Parcel in) {
                group_date = in.readString();
                list = in.createTypedArrayList(MessageNewBean.CREATOR);
            }

            /**
             * Leaves group_date and list null until the setters run.
             */
            public ResultItem() {
                super();
            }


            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(group_date);
                // Each message goes through its own writeToParcel, and the list is rebuilt in
                // ResultItem(Parcel) with MessageNewBean.CREATOR.
                dest.writeTypedList(list);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * An instance field, so each ResultItem carries its own creator, and the items it
             * builds share the same enclosing Result as the ResultItem it came from.
             */
            public final Creator<ResultItem> CREATOR2 = new Creator<ResultItem>() {
                @Override
                public ResultItem createFromParcel(Parcel in) {
                    return new ResultItem(in);
                }

                @Override
                public ResultItem[] newArray(int size) {
                    return new ResultItem[size];
                }
            };
        }



        /**
         * Writes msg_group_name and then the items; Result(Parcel) reads them in that order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(msg_group_name);
            // Each ResultItem writes its group_date and then its messages, so the nested lists
            // follow one another in the Parcel.
            dest.writeTypedList(items);
        }

        public Result() {
            super();
        }

        /**
         * Reads msg_group_name first, in the slot writeToParcel writes it.
         */
        protected Result(Parcel in) {
            msg_group_name = in.readString();
            // ResultItem is an inner class, so its creator is taken from a fresh instance
            items = in.createTypedArrayList(new ResultItem().CREATOR2);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Static, so readParcelable can find it through Result's class loader.
         */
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
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The base class's data goes first, matching the constructor, which calls super(in) before
        // readParcelable.
        dest.writeParcelable(result, flags);
    }

    protected MessageCenterListBean(Parcel in) {
        super(in);
        // readParcelable reads the class name that writeParcelable wrote and finds Result.CREATOR
        // through Result's class loader; a null result comes back as null.
        result = in.readParcelable(Result.class.getClassLoader());
    }

    /**
     * Android unparcels this class through the protected constructor, which reads the base fields
     * and then result.
     */
    public static final Creator<MessageCenterListBean> CREATOR = new Creator<MessageCenterListBean>() {
        @Override
        public MessageCenterListBean createFromParcel(Parcel in) {
            return new MessageCenterListBean(in);
        }

        @Override
        public MessageCenterListBean[] newArray(int size) {
            return new MessageCenterListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
