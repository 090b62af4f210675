/*
 * Wraps a topic-add result for parceling. The outer class adds no members of its own. Its nested
 * Result holds one BaseResponseBean, which it writes and reads as a nested Parcelable.
 */
package com.calberel.smy_basemodule.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;

public class topic_addResponse extends BaseResponseBean {
    
    
    public static class Result extends BaseEntity{
        private BaseResponseBean topic_add;

        public BaseResponseBean getTopic_add() {
            return topic_add;
        }

        public void setTopic_add(BaseResponseBean topic_add) {
            this.topic_add = topic_add;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.topic_add, flags);
        }

        /**
         * Explicit because the protected parcel constructor would otherwise remove the default
         * constructor. topic_add starts as null.
         */
        public Result() {
        }

        protected Result(Parcel in) {
            // readParcelable uses BaseResponseBean's class loader to find the CREATOR named in the
            // parcel. A null topic_add round-trips as null.
            this.topic_add = in.readParcelable(BaseResponseBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                return new Result(source);
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };
    }
}
