/*
 * Carries one type entry's picture address, count, tag id and title as plain string fields, stored
 * and returned by accessors with no checks or conversion.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class BaoTypeBean extends BaseEntity {
    private String img_url;
    /**
     * Text, not a number, so callers comparing or summing must parse it and handle null.
     */
    private String num;
    private String tag_id;
    private String title;

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
