/*
 * Holds an avatar, a lat and lng pair, a type, a start time and one nested ClassComponentBean. It
 * has only plain getters and setters, so each value reads back exactly as it was set.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class MessageStringBean extends BaseEntity {
    private String avatar;
    /**
     * lat and lng are primitive doubles, so they read 0.0 until set and can never be null.
     */
    private double lat;
    private double lng;
    private String type;
    /**
     * startTime is kept as a String, and nothing in this class parses it.
     */
    private String startTime;
    private ClassComponentBean bean;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public ClassComponentBean getBean() {
        return bean;
    }

    public void setBean(ClassComponentBean bean) {
        this.bean = bean;
    }
}
