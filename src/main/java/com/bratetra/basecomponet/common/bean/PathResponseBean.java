/*
 * Declares no fields of its own and only scopes the nested Coordinate type.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class PathResponseBean extends BaseEntity {

    /**
     * Coordinate pairs two doubles, lat and lng, which read 0.0 until set.
     */
    public static class Coordinate extends BaseEntity {
        private double lat;
        private double lng;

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
    }
}
