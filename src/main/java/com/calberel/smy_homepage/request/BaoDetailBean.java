package com.calberel.smy_homepage.request;

import java.io.Serializable;

/**
 * The head of a treasure type's list: title, introduction and picture.
 */
public class BaoDetailBean implements Serializable {
    private String title;
    private String content;
    private String img_url;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImg_url() {
        return img_url;
    }
}
