package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class WeatherRequest extends BaseRequestBean {
    private String cityENName;

    public WeatherRequest(String cityENName) {
        this.cityENName = cityENName;
    }

    public WeatherRequest() {
    }

    public String getCityENName() {
        return cityENName;
    }

    public void setCityENName(String cityENName) {
        this.cityENName = cityENName;
    }
}
