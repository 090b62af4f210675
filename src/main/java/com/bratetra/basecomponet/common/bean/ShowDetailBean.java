/*
 * Serializable data holder for a show or exhibition detail record: ids, names, start, end and
 * exhibition times, addresses, ticket price, counts, a collect flag and nested share info. Nearly
 * every field is a String, including the counts and the price, so callers convert numbers
 * themselves; is_collect is the only primitive. The class has no logic beyond getters and setters.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or removing
 * a field changes it, and copies serialized before the change then fail to deserialize.
 */
public class ShowDetailBean implements Serializable {
    String id;
    String name;
    String exhibition_scenic_name;
    String end_time;
    /**
     * Accessed through getFav_num and setFav_num; the accessor names do not match this field's
     * name.
     */
    String favorite_num;
    String main_pic;
    String ticket_price;
    String start_time;
    String intro;
    String exhibition_address;
    String scenic_name;
    String exhibition_time;
    String scenic_id;
    String vote_num;
    /**
     * An int, so it is 0 when never set, not null.
     */
    int is_collect;
    String scenic_address;
    private String pics_num;
    /**
     * Public and also reachable through getShare_info and setShare_info. ShareInfoAll must be
     * Serializable, otherwise serializing this bean while share_info is non-null throws
     * NotSerializableException.
     */
    public ShareInfoAll share_info;
    /**
     * Like pics_num, stored as text; no count is computed here.
     */
    private String vods_num;

    public String getVote_num() {
        return vote_num;
    }

    public void setVote_num(String vote_num) {
        this.vote_num = vote_num;
    }

    public String getFav_num() {
        return favorite_num;
    }

    public void setFav_num(String fav_num) {
        this.favorite_num = fav_num;
    }

    public ShareInfoAll getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoAll share_info) {
        this.share_info = share_info;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getMain_pic() {
        return main_pic;
    }

    public void setMain_pic(String main_pic) {
        this.main_pic = main_pic;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getScenic_name() {
        return scenic_name;
    }

    public void setScenic_name(String scenic_name) {
        this.scenic_name = scenic_name;
    }

    public String getExhibition_scenic_name() {
        return exhibition_scenic_name;
    }

    public void setExhibition_scenic_name(String exhibition_scenic_name) {
        this.exhibition_scenic_name = exhibition_scenic_name;
    }

    public String getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(String scenic_id) {
        this.scenic_id = scenic_id;
    }

    public String getScenic_address() {
        return scenic_address;
    }

    public void setScenic_address(String scenic_address) {
        this.scenic_address = scenic_address;
    }

    public String getExhibition_time() {
        return exhibition_time;
    }

    public void setExhibition_time(String exhibition_time) {
        this.exhibition_time = exhibition_time;
    }

    public String getTicket_price() {
        return ticket_price;
    }

    public void setTicket_price(String ticket_price) {
        this.ticket_price = ticket_price;
    }

    public String getExhibition_address() {
        return exhibition_address;
    }

    public void setExhibition_address(String exhibition_address) {
        this.exhibition_address = exhibition_address;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }


    public String getVods_num() {
        return vods_num;
    }

    public void setVods_num(String vods_num) {
        this.vods_num = vods_num;
    }

    public String getPics_num() {
        return pics_num;
    }

    public void setPics_num(String pics_num) {
        this.pics_num = pics_num;
    }
}
