package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class BadgeInfoListBean extends BaseEntity {
    private String img_url;
    private int isClock;
    private int show_badge;

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public int getIsClock() {
        return isClock;
    }

    public void setIsClock(int isClock) {
        this.isClock = isClock;
    }

    public int getShow_badge() {
        return show_badge;
    }

    public void setShow_badge(int show_badge) {
        this.show_badge = show_badge;
    }
}
