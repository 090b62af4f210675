package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class CenterPointBean extends BaseEntity {
    private int center_lat;
    private int center_lng;
    private double location_radius;

    public int getCenter_lat() {
        return center_lat;
    }

    public void setCenter_lat(int center_lat) {
        this.center_lat = center_lat;
    }

    public int getCenter_lng() {
        return center_lng;
    }

    public void setCenter_lng(int center_lng) {
        this.center_lng = center_lng;
    }

    public double getLocation_radius() {
        return location_radius;
    }

    public void setLocation_radius(double location_radius) {
        this.location_radius = location_radius;
    }
}
