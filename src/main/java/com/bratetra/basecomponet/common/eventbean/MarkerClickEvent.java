/*
 * Pairs an int position with the InsideScenicBean it refers to; both are stored and returned
 * unchanged.
 */
package com.bratetra.basecomponet.common.eventbean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.InsideScenicBean;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class MarkerClickEvent extends BaseEntity {
    /**
     * Defaults to 0 when unset, which matches the first index, so an unset position reads like
     * entry 0.
     */
    private int position;
    private InsideScenicBean scenicSpotsBean;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public InsideScenicBean getScenicSpotsBean() {
        return scenicSpotsBean;
    }

    public void setScenicSpotsBean(InsideScenicBean scenicSpotsBean) {
        this.scenicSpotsBean = scenicSpotsBean;
    }
}
