package com.calberel.smy_homepage.request;

import com.bratetra.basecomponet.common.bean.BaoBean;

/**
 * Posted when a painting or treasure in a grid is tapped; from names the list it belongs to
 * (PaintingStaggerItem.FROM_*), so only that list's screen opens it.
 */
public class BaoGridItemClickEvent {
    public int from;
    public BaoBean baoBean;

    public BaoGridItemClickEvent(int from, BaoBean baoBean) {
        this.from = from;
        this.baoBean = baoBean;
    }

    public int getFrom() {
        return from;
    }

    public BaoBean getBaoBean() {
        return baoBean;
    }
}
