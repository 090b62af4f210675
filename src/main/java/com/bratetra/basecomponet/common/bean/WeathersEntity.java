package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;

/**
 * Data of the server's JSON (field names as the server names them): today's weather and the
 * next two days'. temperature1 is the high, temperature2 the low; the icons are image URLs.
 */
public class WeathersEntity extends BaseEntity {
    public Day0Entity day0;
    public Day1Entity day1;
    public Day2Entity day2;

    public static class Day0Entity extends BaseEntity {
        private String temperature1;
        private String temperature2;
        private String status1;
        private String icon1;
        public String icon3;

        public String getTemperature1() {
            return temperature1;
        }

        public String getTemperature2() {
            return temperature2;
        }

        public String getStatus1() {
            return status1;
        }

        public String getIcon1() {
            return icon1;
        }
    }

    public static class Day1Entity extends BaseEntity {
        private String temperature1;
        private String temperature2;
        private String icon2;

        public String getTemperature1() {
            return temperature1;
        }

        public String getTemperature2() {
            return temperature2;
        }

        public String getIcon2() {
            return icon2;
        }
    }

    public static class Day2Entity extends Day1Entity {
    }
}
