/*
 * Carries a page of purchased-course orders. Result holds the order items, a type list and a
 * pagination object, and is Parcelable so the page can be passed between Android components.
 * Result writes items, then type_list, then pagination, and its Parcel constructor reads them back
 * in that same order.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 购买过的课程response
 */
public class CourseOrderResponse extends BaseResponse{
    Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result extends BaseEntity{
        private FmPagination pagination;
        /**
         * Both lists start empty, but the setters can replace them with null.
         */
        private List<CourseOrderBean> items=new ArrayList<>();
        private List<Type_list> type_list = new ArrayList<>();

        public List<CourseOrderBean> getItems() {
            return items;
        }

        public List<Type_list> getType_list() {
            return type_list;
        }

        public void setType_list(List<Type_list> type_list) {
            this.type_list = type_list;
        }

        public void setItems(List<CourseOrderBean> items) {
            this.items = items;
        }
        public FmPagination getPagination() {
            return pagination;
        }

        public void setPagination(FmPagination pagination) {
            this.pagination = pagination;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeTypedList writes each element through its own writeToParcel. A null list is
            // written as a marker, and createTypedArrayList then returns null rather than an empty
            // list.
            dest.writeTypedList(this.items);
            dest.writeTypedList(this.type_list);
            // pagination goes through Java serialization, so its value must be serializable when
            // it is not null.
            dest.writeSerializable(this.pagination);
        }

        public Result() {
        }

        protected Result(Parcel in) {
            this.items = in.createTypedArrayList(CourseOrderBean.CREATOR);
            // Type_list must expose a CREATOR, and its elements are rebuilt through it.
            this.type_list = in.createTypedArrayList(Type_list.CREATOR);
            this.pagination = (FmPagination) in.readSerializable();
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
