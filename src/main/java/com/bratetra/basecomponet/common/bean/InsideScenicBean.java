/*
 * Holds one entry: an id, a name, a lat/lng position, its ScenicSpotsBean spots, two
 * BroadCastPointBean lists and the selected and trialHall flags. Each field has a plain getter and
 * setter and no checks.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class InsideScenicBean extends BaseEntity {
    /**
     * broadCastPointBeans and broadCastPointBeans_all are separate references, and setting one
     * leaves the other as it was. Code that needs both to match must set both.
     */
    private List<BroadCastPointBean> broadCastPointBeans;
    private List<BroadCastPointBean> broadCastPointBeans_all;
    private int id;
    /**
     * lat and lng default to 0.0 when unset, which cannot be told apart from a real point at 0,0.
     */
    private double lat;
    private double lng;
    private String name;
    /**
     * False unless set. Since the bean is passed by reference, every holder of this object sees
     * the same flag.
     */
    private boolean selected;
    private List<ScenicSpotsBean> spots;
    private boolean trialHall;

    public List<BroadCastPointBean> getBroadCastPointBeans() {
        return broadCastPointBeans;
    }

    public void setBroadCastPointBeans(List<BroadCastPointBean> broadCastPointBeans) {
        this.broadCastPointBeans = broadCastPointBeans;
    }

    public List<BroadCastPointBean> getBroadCastPointBeans_all() {
        return broadCastPointBeans_all;
    }

    public void setBroadCastPointBeans_all(List<BroadCastPointBean> broadCastPointBeans_all) {
        this.broadCastPointBeans_all = broadCastPointBeans_all;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<ScenicSpotsBean> getSpots() {
        return spots;
    }

    public void setSpots(List<ScenicSpotsBean> spots) {
        this.spots = spots;
    }

    public boolean isTrialHall() {
        return trialHall;
    }

    public void setTrialHall(boolean trialHall) {
        this.trialHall = trialHall;
    }
}
