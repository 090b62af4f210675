/*
 * Holds one news item: id, name, writer, main_pic and page_url. All five are Strings with plain
 * getters and setters, so each reads null until set and is returned as stored, with no checks or
 * formatting.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class NewsBean extends BaseEntity {
    /**
     * id is a String here, so two items must be compared with equals rather than ==.
     */
    private String id;
    private String main_pic;
    private String name;
    private String page_url;
    private String writer;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMain_pic() {
        return main_pic;
    }

    public void setMain_pic(String main_pic) {
        this.main_pic = main_pic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPage_url() {
        return page_url;
    }

    public void setPage_url(String page_url) {
        this.page_url = page_url;
    }

    public String getWriter() {
        return writer;
    }

    public void setWriter(String writer) {
        this.writer = writer;
    }
}
