/*
 * Maps marker data in two levels. pois is a list of ScenicPoint groups, each with a name, a type
 * and its own list of ScenicPointData points carrying coordinates, an icon URL and lable_id. spots
 * is a separate ScenicSpotsBean list. Reading one point means walking getPois(), then a group's
 * getPois_data().
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class MarkersBean extends BaseEntity {
    /**
     * Null until set. The getters return the stored lists themselves, so edits by a caller change
     * this bean.
     */
    private List<MarkersBean.ScenicPoint> pois;
    private List<ScenicSpotsBean> spots;

    public List<MarkersBean.ScenicPoint> getPois() {
        return pois;
    }

    public void setPois(List<MarkersBean.ScenicPoint> pois) {
        this.pois = pois;
    }

    public List<ScenicSpotsBean> getSpots() {
        return spots;
    }

    public void setSpots(List<ScenicSpotsBean> spots) {
        this.spots = spots;
    }

    public static class ScenicPoint extends BaseEntity {
        private String name;
        private List<MarkersBean.ScenicPointData> pois_data;
        /**
         * A per-group flag, false unless set. Nothing here clears other groups' flags when one is
         * set, so keeping a single selection is up to the caller.
         */
        private boolean selected;
        /**
         * The group's type and each point's own type are separate ints, and nothing here keeps
         * them equal.
         */
        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<MarkersBean.ScenicPointData> getPois_data() {
            return pois_data;
        }

        public void setPois_data(List<MarkersBean.ScenicPointData> pois_data) {
            this.pois_data = pois_data;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public static class ScenicPointData extends BaseEntity {
        private String icon_pic_url;
        private int lable_id;
        /**
         * lat and lng are 0.0 when unset, which cannot be told apart from a real coordinate.
         */
        private double lat;
        private double lng;
        private String name;
        private int type;

        public String getIcon_pic_url() {
            return icon_pic_url;
        }

        public void setIcon_pic_url(String icon_pic_url) {
            this.icon_pic_url = icon_pic_url;
        }

        public int getLable_id() {
            return lable_id;
        }

        public void setLable_id(int lable_id) {
            this.lable_id = lable_id;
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
