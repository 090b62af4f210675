/*
 * Holds one badge entry's values, such as picture, badge and scenic names and ids, and
 * clock-related numbers and ids, as plain fields behind getters and setters with nothing between
 * them. Each setter overwrites its field and each getter returns it unchanged, so no field is ever
 * derived from another.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class BadgeInfoListBean extends BaseEntity {
    private String img_url;
    /**
     * An int, so it reads 0 until set; nothing in this bean ties it to clock_id or clock_num.
     */
    private int isClock;
    /**
     * Also 0 until set, and no method here reads it to decide anything.
     */
    private int show_badge;
    private String badge_id;
    private String badge_name;
    private String scenic_name;
    private String scenic_id;
    /**
     * Kept as text rather than a number, so any arithmetic needs parsing first, and the field is
     * null until set.
     */
    private String clock_num;
    private String clock_cday;
    private String clock_id;
    private String mood_id;

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public int getIsClock() {
        return isClock;
    }

    public void setIsClock(int isClock) {
        this.isClock = isClock;
    }

    public int getShow_badge() {
        return show_badge;
    }

    public void setShow_badge(int show_badge) {
        this.show_badge = show_badge;
    }

    public String getBadge_id() {
        return badge_id;
    }

    public void setBadge_id(String badge_id) {
        this.badge_id = badge_id;
    }

    public String getBadge_name() {
        return badge_name;
    }

    public void setBadge_name(String badge_name) {
        this.badge_name = badge_name;
    }

    public String getScenic_name() {
        return scenic_name;
    }

    public void setScenic_name(String scenic_name) {
        this.scenic_name = scenic_name;
    }

    public String getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(String scenic_id) {
        this.scenic_id = scenic_id;
    }

    public String getClock_num() {
        return clock_num;
    }

    public void setClock_num(String clock_num) {
        this.clock_num = clock_num;
    }

    public String getClock_cday() {
        return clock_cday;
    }

    public void setClock_cday(String clock_cday) {
        this.clock_cday = clock_cday;
    }

    public String getClock_id() {
        return clock_id;
    }

    public void setClock_id(String clock_id) {
        this.clock_id = clock_id;
    }

    public String getMood_id() {
        return mood_id;
    }

    public void setMood_id(String mood_id) {
        this.mood_id = mood_id;
    }
}
