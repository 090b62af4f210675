/*
 * Serializable value object holding text fields (name, scenic_name, scenic_id, intro_pic_id,
 * share_card_url, listen_cnt and is_museum_online) plus one int, map_type. It contains no logic,
 * and each field is reached through a plain getter and setter.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class NarrationBean implements Serializable {
    /**
     * listen_cnt is kept as text, so any comparison or sum over it needs the caller to parse it
     * first.
     */
    String listen_cnt;

    String share_card_url;
    String name;
    String scenic_name;
    String is_museum_online;
    /**
     * map_type is the only primitive field, so an instance that never had it set reads 0 rather
     * than null.
     */
    private int map_type;
    String intro_pic_id;
    String scenic_id;

    public String getListen_cnt() {
        return listen_cnt;
    }

    public void setListen_cnt(String listen_cnt) {
        this.listen_cnt = listen_cnt;
    }

    public String getShare_card_url() {
        return share_card_url;
    }

    public void setShare_card_url(String share_card_url) {
        this.share_card_url = share_card_url;
    }

    public String getScenic_name() {
        return scenic_name;
    }

    public void setScenic_name(String scenic_name) {
        this.scenic_name = scenic_name;
    }

    public String getIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(String is_museum_online) {
        this.is_museum_online = is_museum_online;
    }

    public int getMap_type() {
        return map_type;
    }

    public void setMap_type(int map_type) {
        this.map_type = map_type;
    }

    public String getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(String scenic_id) {
        this.scenic_id = scenic_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntro_pic_id() {
        return intro_pic_id;
    }

    public void setIntro_pic_id(String intro_pic_id) {
        this.intro_pic_id = intro_pic_id;
    }
}
