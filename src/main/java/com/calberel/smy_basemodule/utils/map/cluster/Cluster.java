/*
 * Holds the spots of one cluster, a position fixed at creation that later items do not move, and
 * the map marker drawn for it once a caller sets one.
 */
package com.calberel.smy_basemodule.utils.map.cluster;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of nearby spots shown as one marker at the first spot's place.
 */
public class Cluster {
    private final LatLng centerLatLng;
    private final List<ClusterItem> clusterItems = new ArrayList<>();
    private Marker marker;

    public Cluster(LatLng centerLatLng) {
        this.centerLatLng = centerLatLng;
    }

    public void addClusterItem(ClusterItem clusterItem) {
        clusterItems.add(clusterItem);
    }

    public int getClusterCount() {
        return clusterItems.size();
    }

    public LatLng getCenterLatLng() {
        return centerLatLng;
    }

    public List<ClusterItem> getClusterItems() {
        // Returns the live list, so changes made through it change getClusterCount.
        return clusterItems;
    }

    public Marker getMarker() {
        return marker;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }
}
