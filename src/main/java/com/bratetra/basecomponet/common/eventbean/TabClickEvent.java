/*
 * Holds five values of a tab click as named in the server's JSON: the strings destination_city_id,
 * province_id and title_name, and the ints level and type. Each has a plain getter and setter with
 * no checks.
 */
package com.bratetra.basecomponet.common.eventbean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class TabClickEvent extends BaseEntity {
    private String destination_city_id;
    /**
     * level and type are primitive ints, so a value that was never set reads as 0 and can't be
     * told apart from a 0 that was sent.
     */
    private int level;
    private String province_id;
    private String title_name;
    private int type;

    public String getDestination_city_id() {
        return destination_city_id;
    }

    public void setDestination_city_id(String destination_city_id) {
        this.destination_city_id = destination_city_id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getTitle_name() {
        return title_name;
    }

    public void setTitle_name(String title_name) {
        this.title_name = title_name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
