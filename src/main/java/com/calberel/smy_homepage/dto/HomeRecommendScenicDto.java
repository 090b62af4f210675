/*
 * Holds a list of scenic area entries, each with an id, names, city, country, picture id and
 * listen count. Both levels are Serializable so they can travel in an Intent or Bundle, and items
 * stays null when the data has none.
 */
package com.calberel.smy_homepage.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 本期精选: the scenic areas of the recommend page for one scenic type.
 */
public class HomeRecommendScenicDto implements Serializable {
    private List<Items> items;

    public List<Items> getItems() {
        return items;
    }

    /**
     * Must be Serializable too, because serializing the outer object also serializes each list
     * element, and a non-serializable element throws NotSerializableException.
     */
    public static class Items implements Serializable {
        private int id;
        private String name;
        private String en_name;
        private String city_name;
        private String country_name;
        private String intro_pic_id;
        /**
         * Kept as text, not a number.
         */
        private String listen_count;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getEn_name() {
            return en_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getCountry_name() {
            return country_name;
        }

        public String getIntro_pic_id() {
            return intro_pic_id;
        }

        public String getListen_count() {
            return listen_count;
        }
    }
}
