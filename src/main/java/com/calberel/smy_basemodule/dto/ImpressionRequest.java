/*
 * Carries the parameters of a destination topic request; the two-argument constructor fills city
 * and content, while the setters fill id and paging for lookups and pages.
 */
package com.calberel.smy_basemodule.dto;

import com.bratetra.basecomponet.common.bean.BaseRequestBean;

/**
 * Query of the destination topic endpoints (LiteHttp sends its fields as parameters).
 */
public class ImpressionRequest extends BaseRequestBean {
    private String city_id;
    private String content;
    private String id;
    /**
     * Primitive, so an unset page or page_size is 0, not null.
     */
    private int page;
    private int page_size;

    public ImpressionRequest() {
    }

    public ImpressionRequest(String city_id, String content) {
        this.city_id = city_id;
        this.content = content;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}
