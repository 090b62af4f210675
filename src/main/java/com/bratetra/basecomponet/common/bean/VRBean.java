/*
 * Holds one VR entry's details as plain fields: five are Strings, is_nav is an int, and each has a
 * getter; all but qj_url also have a setter. Nothing is checked or derived, so any field left
 * unfilled reads as null, or 0 for is_nav.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class VRBean extends BaseEntity {
    private String qj_url;
    private String en_name;
    private String intro_pic_id;
    private int is_nav;
    private String name;
    private String place;

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public String getIntro_pic_id() {
        return intro_pic_id;
    }

    public void setIntro_pic_id(String intro_pic_id) {
        this.intro_pic_id = intro_pic_id;
    }

    public int getIs_nav() {
        return is_nav;
    }

    public void setIs_nav(int is_nav) {
        this.is_nav = is_nav;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    /**
     * There is no setter for qj_url, so a bean built with the no-argument constructor and setters
     * returns null here.
     */
    public String getQj_url() {
        return qj_url;
    }
}
