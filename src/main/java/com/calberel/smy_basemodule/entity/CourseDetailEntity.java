/*
 * Groups a CourseDetailBean with a list of recommended HotCourseBean items and a list of
 * CourseBean items, each behind a getter and setter. It follows the BaseEntity Parcelable pattern
 * used across this package, building instances through CREATOR and the protected Parcel
 * constructor.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.CourseBean;
import com.bratetra.basecomponet.common.bean.CourseDetailBean;
import com.bratetra.basecomponet.common.bean.HotCourseBean;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailEntity extends BaseEntity {
    /**
     * Package-private and null until set.
     */
    CourseDetailBean detail_info;

    public CourseDetailBean getDetail_info() {
        return detail_info;
    }

    public void setDetail_info(CourseDetailBean detail_info) {
        this.detail_info = detail_info;
    }

    public List<HotCourseBean> getCourse_list_recommend() {
        return course_list_recommend;
    }

    public void setCourse_list_recommend(List<HotCourseBean> course_list_recommend) {
        this.course_list_recommend = course_list_recommend;
    }

    public ArrayList<CourseBean> getDetail_course_list() {
        return detail_course_list;
    }

    public void setDetail_course_list(ArrayList<CourseBean> detail_course_list) {
        this.detail_course_list = detail_course_list;
    }

    /**
     * Declared as List, so setters accept any List implementation. detail_course_list, by
     * contrast, requires an ArrayList.
     */
    List<HotCourseBean> course_list_recommend;
    /**
     * Starts as an empty ArrayList, while the other two fields start null. Field initializers run
     * in every constructor, including the Parcel one, so getDetail_course_list returns a non-null
     * list until a setter passes null.
     */
    ArrayList<CourseBean> detail_course_list = new ArrayList<>();

    protected CourseDetailEntity(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }

    /**
     * createFromParcel delegates to the Parcel constructor. newArray returns an array of nulls of
     * the requested size.
     */
    public static final Parcelable.Creator<CourseDetailEntity> CREATOR = new Parcelable.Creator<CourseDetailEntity>() {
        @Override
        public CourseDetailEntity createFromParcel(Parcel in) {
            return new CourseDetailEntity(in);
        }

        @Override
        public CourseDetailEntity[] newArray(int size) {
            return new CourseDetailEntity[size];
        }
    };
}
