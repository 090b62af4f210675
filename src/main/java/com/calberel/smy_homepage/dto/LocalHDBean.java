/*
 * Serializable record that pairs an id with a local image path and an HD flag, where setHD writes
 * the isHD field and isHD() reads it back.
 */
package com.calberel.smy_homepage.dto;

import java.io.Serializable;

public class LocalHDBean implements Serializable {
    String id;
    String localImg;
    boolean isHD;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLocalImg() {
        return localImg;
    }

    public void setLocalImg(String localImg) {
        this.localImg = localImg;
    }

    public boolean isHD() {
        return isHD;
    }

    public void setHD(boolean HD) {
        isHD = HD;
    }
}
