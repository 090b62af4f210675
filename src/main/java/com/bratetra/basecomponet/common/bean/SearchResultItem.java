/*
 * Models one search result row: id, title, date, type id and name, a tag list, and two nested
 * objects, the base module's Album_info and the Gold_tour_info declared at the end. SearchTypeBean
 * keeps a list of these for each result type. The accessors hand back the stored references as
 * they are, so the list from getTag is the bean's own list and changes to it show through.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.calberel.smy_basemodule.entity.Promote_by_geo_list.Album_info;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class SearchResultItem extends BaseEntity {
    /**
     * album_info and gold_tour_info are left null unless set, so readers check them before use.
     */
    private Album_info album_info;
    private String date;
    private Gold_tour_info gold_tour_info;
    private String id;
    private List<String> tag;
    private String title;
    /**
     * type_id and type_name are set separately, and nothing keeps the number and the name in step.
     */
    private int type_id;
    private String type_name;

    public Album_info getAlbum_info() {
        return album_info;
    }

    public void setAlbum_info(Album_info album_info) {
        this.album_info = album_info;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Gold_tour_info getGold_tour_info() {
        return gold_tour_info;
    }

    public void setGold_tour_info(Gold_tour_info gold_tour_info) {
        this.gold_tour_info = gold_tour_info;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getTag() {
        return tag;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    /**
     * Nested object for gold_tour_info; jump_url and min_price are both strings, so the caller
     * shows or parses the price as it was sent.
     */
    public static class Gold_tour_info extends BaseEntity {
        private String jump_url;
        private String min_price;

        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

        public String getMin_price() {
            return min_price;
        }

        public void setMin_price(String min_price) {
            this.min_price = min_price;
        }
    }
}
