/*
 * Models a comment-listing response. getResult() yields a Result that nests an Index page, holding
 * pagination and FmCommentItemBean items, and a Comment_total wrapper around one integer count.
 * Result, Comment_total and Result2 each implement Parcelable by hand. Each writes its fields in a
 * fixed order in writeToParcel and rebuilds them in a protected Parcel constructor reached through
 * a public static CREATOR. A Result flattens as index then comment_total. Comment_total in turn
 * writes its Result2, which writes a single int.
 */
package com.calberel.smy_homepage.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.BaseResponse;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.FmCommentItemBean;

import java.util.List;

public class painting_commentRequest extends BaseResponseBean {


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

        private Index index;
        private Comment_total comment_total;

        public Comment_total getComment_total() {
            return comment_total;
        }

        public void setComment_total(Comment_total comment_total) {
            this.comment_total = comment_total;
        }

        public Index getIndex() {
            return index;
        }

        public void setIndex(Index index) {
            this.index = index;
        }

        /**
         * Index is passed to writeParcelable, which accepts only Parcelable values, so
         * BaseResponse must implement Parcelable. It is a non-static inner class tied to an
         * enclosing Result.
         */
        public class Index extends BaseResponse {

            public Result3 result;

            public Result3 getResult() {
                return result;
            }

            public void setResult(Result3 result) {
                this.result = result;
            }

            public class Result3 extends BaseResponse{

                /**
                 * The fields are public as well as having accessors, so code can change pagination
                 * and items directly.
                 */
                public GuiderScenicListResultBean.Pagination pagination;
                public List<FmCommentItemBean> items;


                public GuiderScenicListResultBean.Pagination getPagination() {
                    return pagination;
                }

                public void setPagination(GuiderScenicListResultBean.Pagination pagination) {
                    this.pagination = pagination;
                }

                public List<FmCommentItemBean> getItems() {
                    return items;
                }

                public void setItems(List<FmCommentItemBean> items) {
                    this.items = items;
                }
            }
        }



        public static class Comment_total extends BaseEntity {

            private Result2 result;

            public Result2 getResult() {
                return result;
            }

            public void setResult(Result2 result) {
                this.result = result;
            }

            public static class Result2  extends BaseEntity{

                /**
                 * For example, a count of 12 goes out through writeToParcel as one int and comes
                 * back as 12 in the Parcel constructor.
                 */
                private int comment_total;

                public int getComment_total() {
                    return comment_total;
                }

                public void setComment_total(int comment_total) {
                    this.comment_total = comment_total;
                }


                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(this.comment_total);
                }

                public Result2() {
                }

                /**
                 * Reads back the one int writeToParcel wrote. Any field added later must be
                 * written and read at the same position.
                 */
                protected Result2(Parcel in) {
                    this.comment_total = in.readInt();
                }

                /**
                 * readParcelable finds this static CREATOR by name to rebuild a Result2. newArray
                 * returns an array of the given size filled with nulls.
                 */
                public static final Parcelable.Creator<Result2> CREATOR = new Parcelable.Creator<Result2>() {
                    @Override
                    public Result2 createFromParcel(Parcel source) {
                        return new Result2(source);
                    }

                    @Override
                    public Result2[] newArray(int size) {
                        return new Result2[size];
                    }
                };
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // writeParcelable records the class name of result before its contents, or a null
                // marker when result is null. readParcelable in the constructor below relies on
                // this to rebuild it.
                dest.writeParcelable(this.result, flags);
            }

            public Comment_total() {
            }

            protected Comment_total(Parcel in) {
                // The class loader lets readParcelable resolve Result2's CREATOR from the stored
                // class name.
                this.result = in.readParcelable(Result2.class.getClassLoader());
            }

            public static final Parcelable.Creator<Comment_total> CREATOR = new Parcelable.Creator<Comment_total>() {
                @Override
                public Comment_total createFromParcel(Parcel source) {
                    return new Comment_total(source);
                }

                @Override
                public Comment_total[] newArray(int size) {
                    return new Comment_total[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The Parcel constructor reads index first and comment_total second. Swapping these
            // writes would hand each field the other's data.
            dest.writeParcelable(this.index, flags);
            dest.writeParcelable(this.comment_total, flags);
        }

        public Result() {
        }

        protected Result(Parcel in) {
            // Each read uses its own type's class loader so that the stored class name resolves to
            // the right CREATOR.
            this.index = in.readParcelable(Index.class.getClassLoader());
            this.comment_total = in.readParcelable(Comment_total.class.getClassLoader());
        }

        /**
         * Required by Parcelable so a parceled Result can be recreated; it only forwards to the
         * protected constructor.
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
