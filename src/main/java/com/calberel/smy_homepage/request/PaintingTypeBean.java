package com.calberel.smy_homepage.request;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A painting type of the type grid: its name and icon, and its sub types, which the grid item
 * hands to PaintingSubTypeActivity.
 */
public class PaintingTypeBean implements Serializable {
    private String id;
    private String name;
    private String img_url;
    private ArrayList<PaintingSubTypeBean> list;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg_url() {
        return img_url;
    }

    public ArrayList<PaintingSubTypeBean> getList() {
        return list;
    }
}
