/*
 * Holds one scenic's entry as the server sends it: eight text fields, each read and written
 * through a plain getter and setter pair with no checks or conversion, so a field that is never
 * set stays null.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class ScenicClockBean extends BaseEntity {
    /**
     * badge_num, clock_num and my_clock_num are kept as strings, so a caller that compares or adds
     * them has to parse them itself and handle null or non-numeric text.
     */
    private String badge_num;
    private String clock_num;
    private String en_name;
    /**
     * intro_pic_id is stored as given, and nothing here turns the id into a link.
     */
    private String intro_pic_id;
    private String my_clock_num;
    private String name;
    private String place;
    private String scenic_id;

    public String getBadge_num() {
        return badge_num;
    }

    public void setBadge_num(String badge_num) {
        this.badge_num = badge_num;
    }

    public String getClock_num() {
        return clock_num;
    }

    public void setClock_num(String clock_num) {
        this.clock_num = clock_num;
    }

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

    public String getMy_clock_num() {
        return my_clock_num;
    }

    public void setMy_clock_num(String my_clock_num) {
        this.my_clock_num = my_clock_num;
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

    public String getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(String scenic_id) {
        this.scenic_id = scenic_id;
    }
}
