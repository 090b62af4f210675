package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class HotCityBean extends BaseEntity {
    private SingleCountryBean country;
    private String id;
    private String name;
    private String pid;

    public SingleCountryBean getCountry() {
        return country;
    }

    public void setCountry(SingleCountryBean country) {
        this.country = country;
    }

    public String getId() {
        return id;
    }

    /** Tag ids come as numbers, hot keyword ids as strings. */
    public void setId(int id) {
        this.id = String.valueOf(id);
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
