/*
 * Wraps a single GuiderInfoBean in a BaseEntity that is read and written through getBean and
 * setBean. It uses the same Parcelable creator pattern as the other detail entities here.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.GuiderInfoBean;

public class TeacherDetailEntity extends BaseEntity {
    GuiderInfoBean bean;

    protected TeacherDetailEntity(Parcel in) {
    }

    /**
     * createFromParcel builds the instance through the protected constructor, and newArray returns
     * a null-filled array of the requested size.
     */
    public static final Parcelable.Creator<TeacherDetailEntity> CREATOR = new Parcelable.Creator<TeacherDetailEntity>() {
        @Override
        public TeacherDetailEntity createFromParcel(Parcel in) {
            return new TeacherDetailEntity(in);
        }

        @Override
        public TeacherDetailEntity[] newArray(int size) {
            return new TeacherDetailEntity[size];
        }
    };

    public GuiderInfoBean getBean() {
        return bean;
    }

    public void setBean(GuiderInfoBean bean) {
        this.bean = bean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
