/*
 * Plain Serializable holder pairing a city id string with an integer destination flag, the two
 * keys shown in the sample payload.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class DestSelectBean implements Serializable {


    /**
     * city_id : 1
     * is_destination : 1
     */

    String city_id;
    int is_destination;

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public int getIs_destination() {
        return is_destination;
    }

    public void setIs_destination(int is_destination) {
        this.is_destination = is_destination;
    }
}
