/*
 * Holds one scenic: its name, scenic_id and city_name, a lat and lng pair and a radius, with plain
 * getters and setters only.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class MoreClockScenicBean extends BaseEntity {
    private String city_name;
    /**
     * The three doubles (lat, lng and radius) read 0.0 until set. Unlike the String fields they
     * cannot be null, so a zero value cannot be told apart from one that was never set.
     */
    private double lat;
    private double lng;
    private String name;
    private double radius;
    private String scenic_id;

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public String getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(String scenic_id) {
        this.scenic_id = scenic_id;
    }
}
