/*
 * Holds one entry of the obj_infos list in OrderDetailBean. The entry carries the object's name,
 * its city and country names, a price, an intro_pic_id, two is_ flags, and its obj_id, obj_type
 * and map_type.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class OrderDetailObjInfosBean extends BaseEntity {
    private String city_name;
    private String country_name;
    private String intro_pic_id;
    /**
     * is_guider_available and is_museum_online are Strings, not booleans, so a caller tests them
     * by their text and must allow for null.
     */
    private String is_guider_available;
    private String is_museum_online;
    /**
     * map_type and obj_id are the only ints and read 0 until set, while obj_type is a String that
     * stays null until set.
     */
    private int map_type;
    private String name;
    private int obj_id;
    private String obj_type;
    /**
     * price is kept as a String, so any sum or comparison must parse it first, and a null or blank
     * price fails that parsing.
     */
    private String price;

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public String getIntro_pic_id() {
        return intro_pic_id;
    }

    public void setIntro_pic_id(String intro_pic_id) {
        this.intro_pic_id = intro_pic_id;
    }

    public String getIs_guider_available() {
        return is_guider_available;
    }

    public void setIs_guider_available(String is_guider_available) {
        this.is_guider_available = is_guider_available;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getObj_id() {
        return obj_id;
    }

    public void setObj_id(int obj_id) {
        this.obj_id = obj_id;
    }

    public String getObj_type() {
        return obj_type;
    }

    public void setObj_type(String obj_type) {
        this.obj_type = obj_type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
