/*
 * Carries the filters of a destination list request as string ids at several levels plus a type,
 * on top of BaseRequestBean.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class DestinationListRequestBean extends BaseRequestBean {
    /**
     * Any filter never set stays null. The bean neither requires one nor forbids several at once,
     * so the caller decides which to fill.
     */
    private String city_id;
    private String country_id;
    private String province_id;
    private String type;

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCountry_id() {
        return country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
