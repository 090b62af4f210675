/*
 * Wraps the reply's data object, which holds a badge id, a list of badge entries, and a point
 * given by lat and lng with a radius.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class BadgeInfoBean extends BaseEntity {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data extends BaseEntity {
        private String badgeId;
        /**
         * Stays null until set; getBadgeList hands out the stored list itself, not a copy.
         */
        private List<BadgeInfoListBean> badgeList;
        /**
         * lat, lng and radius are kept as text, so callers parse them before using them as
         * numbers.
         */
        private String lat;
        private String lng;
        private String radius;

        public String getBadgeId() {
            return badgeId;
        }

        public void setBadgeId(String badgeId) {
            this.badgeId = badgeId;
        }

        public List<BadgeInfoListBean> getBadgeList() {
            return badgeList;
        }

        public void setBadgeList(List<BadgeInfoListBean> badgeList) {
            this.badgeList = badgeList;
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

        public String getRadius() {
            return radius;
        }

        public void setRadius(String radius) {
            this.radius = radius;
        }
    }
}
