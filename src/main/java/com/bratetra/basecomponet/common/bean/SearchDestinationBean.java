/*
 * Describes one destination hit from a search through five fields with unchecked accessors;
 * SearchResultResponseNew.Result holds a list of these.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class SearchDestinationBean extends BaseEntity {
    private String id;
    /**
     * is_destination is the only int field, so it reads 0 rather than null until it is set.
     */
    private int is_destination;
    /**
     * level and province_id stay strings, and nothing here maps them to other values.
     */
    private String level;
    private String name;
    private String province_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIs_destination() {
        return is_destination;
    }

    public void setIs_destination(int is_destination) {
        this.is_destination = is_destination;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }
}
