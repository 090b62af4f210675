/*
 * Holds one photo's path, name, latitude and longitude, a check flag and two time values. Through
 * its days list it can also group other PhotoInfoBean objects.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class PhotoInfoBean extends BaseEntity {
    private boolean check;
    /**
     * date is a boxed Long and can be null, so assigning getDate() to a long throws
     * NullPointerException when it is null. dateAdded is a primitive long and reads 0 until set.
     */
    private Long date;
    private long dateAdded;
    /**
     * days holds beans of this same type, so one instance can act as a group of others and each
     * entry can carry its own days list.
     */
    private List<PhotoInfoBean> days;
    private double latitude;
    private double longitude;
    private String name;
    private String path;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public long getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public List<PhotoInfoBean> getDays() {
        return days;
    }

    public void setDays(List<PhotoInfoBean> days) {
        this.days = days;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
