/*
 * Holds the reply to a location lookup as a Result of ids, names, coordinates and int flags.
 * Result exposes getters only, with no setters and no constructor, so nothing in this class
 * assigns its fields, and only code that writes private fields directly can fill them. The ints
 * read 0 and everything else reads null until filled.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class Reverse_GeoResponse extends BaseEntity {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * The place that the location falls in, and the destination it belongs to.
     */
    public static class Result extends BaseEntity {
        private String id;
        private String title;
        /**
         * Ids are Strings here, unlike ScenicBean's int city_id, so comparing the two needs a
         * conversion.
         */
        private String city_id;
        private String city_name;
        private String country_id;
        private String country_name;
        private String province_id;
        /**
         * Boxed Double, so lat and lng can be null; unboxing either one, as in double d =
         * getLat(), throws NullPointerException when it is.
         */
        private Double lat;
        private Double lng;
        /**
         * level, is_destination and is_location_destination are ints that read 0 when unfilled, so
         * an unfilled Result looks the same as one with explicit zeros.
         */
        private int level;
        private int is_destination;
        private int is_location_destination;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getCountry_id() {
            return country_id;
        }

        public String getCountry_name() {
            return country_name;
        }

        public String getProvince_id() {
            return province_id;
        }

        public Double getLat() {
            return lat;
        }

        public Double getLng() {
            return lng;
        }

        public int getLevel() {
            return level;
        }

        public int getIs_destination() {
            return is_destination;
        }

        public int getIs_location_destination() {
            return is_location_destination;
        }
    }
}
