/*
 * Carries one CitySimpleBean, which is set after construction through setCitySimpleBean and is
 * null until then.
 */
package com.bratetra.basecomponet.common.eventbean;

import com.bratetra.basecomponet.common.bean.CitySimpleBean;

public class SimulateLocationEvent {

    public CitySimpleBean getCitySimpleBean() {
        return citySimpleBean;
    }

    public void setCitySimpleBean(CitySimpleBean citySimpleBean) {
        this.citySimpleBean = citySimpleBean;
    }

    CitySimpleBean citySimpleBean;
}
