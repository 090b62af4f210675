package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class Reverse_GeoRequest extends BaseRequestBean {
    private String arg0;
    private String arg1;
    private String locationCityName;

    public Reverse_GeoRequest(String arg0, String arg1, String locationCityName) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.locationCityName = locationCityName;
    }

    public Reverse_GeoRequest() {
    }

    public String getArg0() {
        return arg0;
    }

    public void setArg0(String arg0) {
        this.arg0 = arg0;
    }

    public String getArg1() {
        return arg1;
    }

    public void setArg1(String arg1) {
        this.arg1 = arg1;
    }

    public String getLocationCityName() {
        return locationCityName;
    }

    public void setLocationCityName(String locationCityName) {
        this.locationCityName = locationCityName;
    }
}
