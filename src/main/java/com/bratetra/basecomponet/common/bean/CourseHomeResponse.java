/*
 * Wraps the course home page data in a response that Android can pass in a Parcel. The superclass
 * writes its state first, and the nested Result is then appended as one Serializable value. Result
 * groups the home sections, a banner, a category block and several course lists, as plain fields
 * with accessors.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 课程首页
 */

public class CourseHomeResponse extends BaseResponseBean {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes its part first, and the Parcel constructor calls super(in) first,
        // so both sides follow the same order; changing the order on only one side breaks reading.
        super.writeToParcel(dest, flags);
        // writeSerializable uses Java serialization, so every non-null section object inside
        // Result must itself be serializable or writing fails.
        dest.writeSerializable(result);
    }

    public CourseHomeResponse() {
    }

    protected CourseHomeResponse(Parcel in) {
        super(in);
        this.result = (Result) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel; newArray
     * returns an array whose slots start null.
     */
    public static final Parcelable.Creator<CourseHomeResponse> CREATOR = new Parcelable.Creator<CourseHomeResponse>() {
        @Override
        public CourseHomeResponse createFromParcel(Parcel source) {
            return new CourseHomeResponse(source);
        }

        @Override
        public CourseHomeResponse[] newArray(int size) {
            return new CourseHomeResponse[size];
        }
    };

    public static class Result implements Serializable{
        BannerResponse ad;
        HotCourseResponse groupon_promotion;
        CourseCateResponse course_cate;
        HotCourseResponse new_course;
        HotCourseResponse hot_course;
        HotCourseResponse today_course;

        public HotCourseResponse getToday_course() {
            return today_course;
        }

        public void setToday_course(HotCourseResponse today_course) {
            this.today_course = today_course;
        }

        public BannerResponse getAd() {
            return ad;
        }

        public void setAd(BannerResponse ad) {
            this.ad = ad;
        }

        public HotCourseResponse getGroupon_promotion() {
            return groupon_promotion;
        }

        public void setGroupon_promotion(HotCourseResponse groupon_promotion) {
            this.groupon_promotion = groupon_promotion;
        }

        public CourseCateResponse getCourse_cate() {
            return course_cate;
        }

        public void setCourse_cate(CourseCateResponse course_cate) {
            this.course_cate = course_cate;
        }

        public HotCourseResponse getNew_course() {
            return new_course;
        }

        public void setNew_course(HotCourseResponse new_course) {
            this.new_course = new_course;
        }

        public HotCourseResponse getHot_course() {
            return hot_course;
        }

        public void setHot_course(HotCourseResponse hot_course) {
            this.hot_course = hot_course;
        }
    }
}
