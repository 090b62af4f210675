/*
 * Builds a request for an order list from an access_token, an order_type and two int paging
 * values, page_fromme and page_size. It can be built all at once through the constructor or field
 * by field through the setters.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class MyOrderRequest extends BaseRequestBean {
    private String access_token;
    private String order_type;
    private int page_fromme;
    private int page_size;

    /**
     * Takes the four values in field order. The two ints come third and fourth, so swapping
     * page_fromme and page_size still compiles without error.
     */
    public MyOrderRequest(String access_token, String order_type, int page_fromme, int page_size) {
        this.access_token = access_token;
        this.order_type = order_type;
        this.page_fromme = page_fromme;
        this.page_size = page_size;
    }

    /**
     * Leaves both Strings null and both ints 0 until the setters run.
     */
    public MyOrderRequest() {
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public int getPage_fromme() {
        return page_fromme;
    }

    public void setPage_fromme(int page_fromme) {
        this.page_fromme = page_fromme;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}
