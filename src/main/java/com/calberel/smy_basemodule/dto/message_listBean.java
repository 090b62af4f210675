package com.calberel.smy_basemodule.dto;

import com.bratetra.basecomponet.common.bean.BaseRequestBean;

/**
 * Query of a destination comment and its replies, or of a message group's page (LiteHttp sends
 * its fields as parameters).
 */
public class message_listBean extends BaseRequestBean {
    private String id;
    private String city_id;
    private String includes;
    private int page;
    private int page_size;
    private Integer msg_group_id;

    public void setId(String id) {
        this.id = id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setIncludes(String includes) {
        this.includes = includes;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setMsg_group_id(int msg_group_id) {
        this.msg_group_id = msg_group_id;
    }
}
