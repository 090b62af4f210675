package com.calberel.smy_homepage.request;

import java.io.Serializable;

/**
 * A painting sub type (an author or a theme): id, name, picture and the number of paintings.
 */
public class PaintingSubTypeBean implements Serializable {
    private String id;
    private String name;
    private String img_url;
    private int num;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg_url() {
        return img_url;
    }

    public int getNum() {
        return num;
    }
}
