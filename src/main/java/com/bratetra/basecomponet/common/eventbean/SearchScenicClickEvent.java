/*
 * Carries a single BroadCastPointBean through a getter and setter. The constructor takes no
 * argument, so the field is null until setBroadCastPointBean runs.
 */
package com.bratetra.basecomponet.common.eventbean;

import com.bratetra.basecomponet.common.bean.BroadCastPointBean;

public class SearchScenicClickEvent {

    public BroadCastPointBean getBroadCastPointBean() {
        return broadCastPointBean;
    }

    public void setBroadCastPointBean(BroadCastPointBean broadCastPointBean) {
        this.broadCastPointBean = broadCastPointBean;
    }

    BroadCastPointBean broadCastPointBean;
}
