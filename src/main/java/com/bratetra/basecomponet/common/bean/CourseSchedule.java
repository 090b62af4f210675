/*
 * Holds one progress record (an id, a float progress value and a completion time in seconds) and
 * moves it across Android Parcels. writeToParcel, the Parcel constructor used by CREATOR, and
 * readFromParcel all handle the fields in the same order: string, float, int.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

/**
 * Description    路线进度对象
 */
public class CourseSchedule extends BaseEntity {
    /**
     * 起订制Id
     */
    private String id;
    /**
     * 进度
     */
    private float schedule;
    /**
     * 完成时间,秒，单位
     */
    private int second;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public float getSchedule() {
        return schedule;
    }

    public void setSchedule(float schedule) {
        this.schedule = schedule;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeFloat(this.schedule);
        dest.writeInt(this.second);
    }

    /**
     * Overwrites this instance's fields from the parcel's current read position, unlike CREATOR,
     * which builds a new object.
     */
    public void  readFromParcel(Parcel parcel){
        this.id=parcel.readString();
        this.schedule=parcel.readFloat();
        this.second=parcel.readInt();
    }

    public CourseSchedule(){

    }

    protected CourseSchedule(Parcel in) {
        this.id = in.readString();
        this.schedule = in.readFloat();
        this.second = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CourseSchedule> CREATOR = new Parcelable.Creator<CourseSchedule>() {
        @Override
        public CourseSchedule createFromParcel(Parcel source) {
            return new CourseSchedule(source);
        }

        @Override
        public CourseSchedule[] newArray(int size) {
            return new CourseSchedule[size];
        }
    };
}
