/*
 * Holds a chosen CityInfoBean.CityBean together with two booleans, fromCity and fromLocate, each
 * with a getter and setter and no checks.
 */
package com.bratetra.basecomponet.common.eventbean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.CityInfoBean;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class CitySelectEvent extends BaseEntity {
    private CityInfoBean.CityBean cityBean;
    /**
     * Both flags default to false, and nothing here keeps them exclusive, so a receiver may see
     * both true or both false.
     */
    private boolean fromCity;
    private boolean fromLocate;

    public CityInfoBean.CityBean getCityBean() {
        return cityBean;
    }

    public void setCityBean(CityInfoBean.CityBean cityBean) {
        this.cityBean = cityBean;
    }

    public boolean isFromCity() {
        return fromCity;
    }

    public void setFromCity(boolean fromCity) {
        this.fromCity = fromCity;
    }

    public boolean isFromLocate() {
        return fromLocate;
    }

    public void setFromLocate(boolean fromLocate) {
        this.fromLocate = fromLocate;
    }
}
