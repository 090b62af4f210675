/*
 * Carries request parameters: city_id, scenic_id and exhibition_type as text, with page and
 * page_size as ints. It extends BaseRequestBean rather than BaseEntity.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class ShowRequest extends BaseRequestBean {
    private String city_id;
    private String exhibition_type;
    /**
     * page and page_size read 0 until set, and nothing here checks that they are positive, so a
     * caller sets both.
     */
    private int page;
    private int page_size;
    private String scenic_id;

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getExhibition_type() {
        return exhibition_type;
    }

    public void setExhibition_type(String exhibition_type) {
        this.exhibition_type = exhibition_type;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public String getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(String scenic_id) {
        this.scenic_id = scenic_id;
    }
}
