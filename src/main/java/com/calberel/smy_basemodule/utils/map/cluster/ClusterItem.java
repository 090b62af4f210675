package com.calberel.smy_basemodule.utils.map.cluster;

import com.amap.api.maps.model.LatLng;
import com.calberel.smy_basemodule.utils.map.AMapMarkerManager;

/**
 * A spot that takes part in clustering: where it is and the marker of its own.
 */
public interface ClusterItem {
    LatLng getPosition();

    AMapMarkerManager getAmapManager();
}
