/*
 * Wraps three BaseResponseBean values, named collect, upvote_cnt and upvote, in a Parcelable
 * Result exposed through getResult() on a BaseResponseBean subclass. Result writes the three
 * values to a parcel in a fixed order and its Parcel constructor reads them back in that same
 * order.
 */
package com.calberel.smy_homepage.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;

public class setLikesResponse extends BaseResponseBean {


    /**
     * Not initialized, so getResult() returns null until setResult is called.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result extends BaseEntity {

        private BaseResponseBean collect;

        private BaseResponseBean upvote_cnt;

        private BaseResponseBean upvote;

        public BaseResponseBean getCollect() {
            return collect;
        }

        public void setCollect(BaseResponseBean collect) {
            this.collect = collect;
        }

        public BaseResponseBean getUpvote_cnt() {
            return upvote_cnt;
        }

        public void setUpvote_cnt(BaseResponseBean upvote_cnt) {
            this.upvote_cnt = upvote_cnt;
        }

        public BaseResponseBean getUpvote() {
            return upvote;
        }

        public void setUpvote(BaseResponseBean upvote) {
            this.upvote = upvote;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is collect, upvote, upvote_cnt, which differs from the declaration
            // order. The Parcel constructor reads in this same order, so the two must change
            // together or values land in the wrong fields.
            dest.writeParcelable(this.collect, flags);
            dest.writeParcelable(this.upvote, flags);
            dest.writeParcelable(this.upvote_cnt, flags);
        }

        public Result() {
        }

        protected Result(Parcel in) {
            // writeParcelable stored each value's concrete class name, so a subclass instance
            // comes back as that subclass when this loader can resolve it. A null field comes back
            // as null.
            this.collect = in.readParcelable(BaseResponseBean.class.getClassLoader());
            this.upvote = in.readParcelable(BaseResponseBean.class.getClassLoader());
            this.upvote_cnt = in.readParcelable(BaseResponseBean.class.getClassLoader());
        }

        /**
         * Android requires this public static CREATOR to turn a parcel back into a Result through
         * the protected constructor.
         */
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
