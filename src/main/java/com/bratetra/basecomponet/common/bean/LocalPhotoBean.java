/*
 * Holds one photo record: a name, a path, two timestamps as longs and a latitude/longitude pair,
 * each with a plain getter and setter.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class LocalPhotoBean extends BaseEntity {
    /**
     * dateAdded and date_taken are separate values. Nothing here converts units or keeps them in
     * step, and both are 0 when unset.
     */
    private long dateAdded;
    private long date_taken;
    /**
     * 0.0 when unset, the same as a real point on the equator or prime meridian, so a zero cannot
     * show a missing location.
     */
    private double latitude;
    private double longitude;
    private String name;
    private String path;

    public long getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public long getDate_taken() {
        return date_taken;
    }

    public void setDate_taken(long date_taken) {
        this.date_taken = date_taken;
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
