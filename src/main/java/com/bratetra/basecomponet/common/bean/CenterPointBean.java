/*
 * Holds a center point and a radius, read and written through plain accessors.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class CenterPointBean extends BaseEntity {
    /**
     * Both coordinates start at 0.0 and the radius at 0.0f, so a bean never filled reads as point
     * 0,0 with zero radius, which it cannot tell apart from real data.
     */
    private double center_lat;
    private double center_lng;
    private float location_radius;

    public double getCenter_lat() {
        return center_lat;
    }

    public void setCenter_lat(double center_lat) {
        this.center_lat = center_lat;
    }

    public double getCenter_lng() {
        return center_lng;
    }

    public void setCenter_lng(double center_lng) {
        this.center_lng = center_lng;
    }

    public float getLocation_radius() {
        return location_radius;
    }

    public void setLocation_radius(float location_radius) {
        this.location_radius = location_radius;
    }
}
