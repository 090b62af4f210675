/*
 * Wraps a single list of HotCourseBean items as a BaseEntity, with a CREATOR that builds instances
 * through the protected Parcel constructor.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.HotCourseBean;

import java.util.List;

public class CourseListEntity extends BaseEntity {

    /**
     * Private and starts null. The getter returns the stored reference, so callers see null until
     * setCourse_list runs, and they see their own list afterwards.
     */
    private List<HotCourseBean> course_list;

    public List<HotCourseBean> getCourse_list() {
        return course_list;
    }

    public void setCourse_list(List<HotCourseBean> course_list) {
        this.course_list = course_list;
    }

    protected CourseListEntity(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }

    /**
     * newArray only allocates. createFromParcel routes each instance through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<CourseListEntity> CREATOR = new Parcelable.Creator<CourseListEntity>() {
        @Override
        public CourseListEntity createFromParcel(Parcel in) {
            return new CourseListEntity(in);
        }

        @Override
        public CourseListEntity[] newArray(int size) {
            return new CourseListEntity[size];
        }
    };
}
