package com.calberel.smy_homepage.request;

import com.bratetra.basecomponet.common.bean.BaseRequestBean;

/**
 * Query of the painting and treasure list requests (BaoManager): month or date, type, tag,
 * keyword and paging. Fields that are not set stay null, or their default for the ints.
 */
public class BaoListRequest extends BaseRequestBean {
    private String date;
    private String type;
    private String type_id;
    private String tag_id;
    private String keyword;
    private int is_recommend;
    private int page = 1;
    private int page_size = 20;

    public void setDate(String date) {
        this.date = date;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}
