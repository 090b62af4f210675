package com.calberel.smy_basemodule.entity;

/**
 * Payload of the H5 navigate and navigateTo bridge calls: a place to navigate to, or a page to open.
 */
public class JumpTypeBean {
    private String url;
    private Poi poi;

    public String getUrl() {
        return url;
    }

    public Poi getPoi() {
        return poi;
    }

    /**
     * The place to navigate to.
     */
    public static class Poi {
        private String lat;
        private String lng;
        private String address;

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getAddress() {
            return address;
        }
    }
}
