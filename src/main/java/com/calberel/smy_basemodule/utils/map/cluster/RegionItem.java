package com.calberel.smy_basemodule.utils.map.cluster;

import com.amap.api.maps.model.LatLng;
import com.calberel.smy_basemodule.utils.map.AMapMarkerManager;

/**
 * A scenic spot's place on the map, clustered with its neighbours when the map is zoomed out.
 */
public class RegionItem implements ClusterItem {
    private final LatLng latLng;
    private final String title;
    private AMapMarkerManager aMapMarkerManager;

    public RegionItem(LatLng latLng, String title) {
        this.latLng = latLng;
        this.title = title;
    }

    public void setaMapMarkerManager(AMapMarkerManager aMapMarkerManager) {
        this.aMapMarkerManager = aMapMarkerManager;
    }

    @Override
    public LatLng getPosition() {
        return latLng;
    }

    @Override
    public AMapMarkerManager getAmapManager() {
        return aMapMarkerManager;
    }
}
