/*
 * Holds a city id and name that can cross screens either as a Parcelable or through Java
 * serialization; the two paths are independent, and the parcel carries only the two strings in a
 * fixed order.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The city that the home FM page was located in.
 */
public class Geo_info implements Parcelable, java.io.Serializable {
    private String city_id;
    private String city_name;

    public Geo_info() {
    }

    /**
     * Reads city_id then city_name, matching writeToParcel; a mismatch would silently swap them.
     */
    protected Geo_info(Parcel in) {
        city_id = in.readString();
        city_name = in.readString();
    }

    public String getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(city_id);
        dest.writeString(city_name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Geo_info> CREATOR = new Creator<Geo_info>() {
        @Override
        public Geo_info createFromParcel(Parcel in) {
            return new Geo_info(in);
        }

        @Override
        public Geo_info[] newArray(int size) {
            return new Geo_info[size];
        }
    };
}
