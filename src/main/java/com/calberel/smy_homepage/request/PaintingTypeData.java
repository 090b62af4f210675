package com.calberel.smy_homepage.request;

import java.io.Serializable;

/**
 * The introduction of a painting type, shown above its list, and the pictures of its banner.
 */
public class PaintingTypeData implements Serializable {
    private String content;
    private String[] img_list;

    public String getContent() {
        return content;
    }

    public String[] getImg_list() {
        return img_list;
    }
}
