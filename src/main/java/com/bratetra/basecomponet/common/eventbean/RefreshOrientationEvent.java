/*
 * Wraps one ClassComponentBean, the same payload type as AddComponentEvent. The field is null
 * until setBean assigns it.
 */
package com.bratetra.basecomponet.common.eventbean;

import com.bratetra.basecomponet.common.bean.ClassComponentBean;

public class RefreshOrientationEvent {

    public ClassComponentBean getBean() {
        return bean;
    }

    public void setBean(ClassComponentBean bean) {
        this.bean = bean;
    }

    ClassComponentBean bean;
}
