/*
 * Serializable wrapper around one PhotoInfoBean, exposed by getBean and setBean and null until
 * set.
 */
package com.bratetra.basecomponet.common.eventbean;

import com.bratetra.basecomponet.common.bean.PhotoInfoBean;

import java.io.Serializable;

public class TimeSelectConfirmEvent implements Serializable {

    public PhotoInfoBean getBean() {
        return bean;
    }

    public void setBean(PhotoInfoBean bean) {
        this.bean = bean;
    }

    PhotoInfoBean bean;
}
