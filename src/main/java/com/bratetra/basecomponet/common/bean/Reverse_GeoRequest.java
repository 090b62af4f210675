/*
 * Builds a request that carries a position and city names as strings, with anything else the
 * request needs coming from BaseRequestBean.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class Reverse_GeoRequest extends BaseRequestBean {
    private String city_name;
    /**
     * lat and lng are Strings, so they go out as the caller formatted them, with no range check.
     */
    private String lat;
    private String lng;
    private String locationCityName;

    /**
     * Takes lng before lat, and since both are Strings, swapping them still compiles.
     * locationCityName isn't set here and stays null until its setter runs.
     */
    public Reverse_GeoRequest(String lng, String lat, String city_name) {
        this.lng = lng;
        this.lat = lat;
        this.city_name = city_name;
    }

    public Reverse_GeoRequest() {
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLocationCityName() {
        return locationCityName;
    }

    public void setLocationCityName(String locationCityName) {
        this.locationCityName = locationCityName;
    }
}
