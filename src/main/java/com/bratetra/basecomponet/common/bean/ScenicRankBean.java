/*
 * Carries one ranked scenic entry with a title, an image URL and a clock count, all as strings
 * with plain accessors that neither copy nor validate.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class ScenicRankBean extends BaseEntity {
    /**
     * clock_num is text, so sorting by it as a string would put "10" before "9".
     */
    private String clock_num;
    private String img_url;
    private String title;

    public String getClock_num() {
        return clock_num;
    }

    public void setClock_num(String clock_num) {
        this.clock_num = clock_num;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
