/*
 * Holds one scenic site's data: names in several forms, intro and notice text, coordinates, map
 * settings, prices, counts, flags and lists of areas, audios and categories. It has no logic;
 * every field is read and written through a getter and setter pair, so each value is exactly what
 * was last set. Flags come in two types: ints for is_auto_nav, is_simple_scenic and is_vr, and
 * Strings for is_ai_available, is_guider_available and is_museum_online, so each must be tested
 * the way its type requires. Counts sit beside the lists they describe and are never recomputed
 * from them.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.frommodule.CateBean;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class ScenicBean extends BaseEntity {
    /**
     * Null rather than empty until set, so callers check for null before iterating, as with audios
     * and cate.
     */
    private List<AreaBean> areas;
    private List<AudioBean> audios;
    /**
     * Stored apart from audios and not derived from audios.size(), so after setAudios(...) the
     * count keeps its old value until setAudios_count is called too.
     */
    private int audios_count;
    /**
     * bpots_cnt is a String while spots_count is an int; the two are independent, and neither is
     * derived from the other or from areas.
     */
    private String bpots_cnt;
    private String buy_url;
    /**
     * cate holds CateBean entries and cate_id is a separate String; nothing keeps cate_id matching
     * an entry in the list.
     */
    private List<CateBean> cate;
    private String cate_id;
    /**
     * Null until set, even though lat and lng below always hold a number.
     */
    private CenterPointBean center_point;
    /**
     * An int here, while Reverse_GeoResponse.Result keeps city_id as a String, so matching the two
     * means converting one side.
     */
    private int city_id;
    /**
     * en_name and th_name are separate from name, and none falls back to another when null.
     */
    private String en_name;
    private int explain_num;
    /**
     * Reads 0 until set, so an unfilled bean looks the same as one whose value is really 0.
     */
    private int has_pay;
    /**
     * An int id, unlike RecognizeResultBean's String scenic_id, so linking them needs something
     * like Integer.parseInt, which throws NumberFormatException on text that isn't a number.
     */
    private int id;
    private String intro;
    private String intro_pic_id;
    /**
     * A String flag that is null until set, so calling a method on the getter's result without a
     * null check throws NullPointerException; the same holds for is_guider_available and
     * is_museum_online.
     */
    private String is_ai_available;
    private int is_auto_nav;
    private String is_guider_available;
    private String is_museum_online;
    /**
     * An int flag that reads 0 until set and is compared as a number, unlike the String flags
     * above.
     */
    private int is_simple_scenic;
    private int is_vr;
    /**
     * language_num and listen_count hold counts as Strings, so any arithmetic needs parsing first.
     */
    private String language_num;
    /**
     * lat and lng are primitive doubles, so unlike Reverse_GeoResponse's Double they never read
     * null, but an unset bean reports the point 0.0, 0.0.
     */
    private double lat;
    private String listen_count;
    private double lng;
    private String map_pic;
    /**
     * An int that reads 0 until set; nothing here limits which values it takes, and map_pic is
     * stored independently of it.
     */
    private int map_type;
    private String name;
    private String notice;
    /**
     * camelCase among snake_case fields, so a serializer that matches by field name expects the
     * key picUrl.
     */
    private String picUrl;
    private String place;
    /**
     * A String, so it keeps whatever formatting was set; comparing or adding prices needs parsing
     * first.
     */
    private String price;
    private String show_destination_title;
    private int spots_count;
    private String th_name;

    public List<AreaBean> getAreas() {
        return areas;
    }

    public void setAreas(List<AreaBean> areas) {
        this.areas = areas;
    }

    public List<AudioBean> getAudios() {
        return audios;
    }

    public void setAudios(List<AudioBean> audios) {
        this.audios = audios;
    }

    public int getAudios_count() {
        return audios_count;
    }

    public void setAudios_count(int audios_count) {
        this.audios_count = audios_count;
    }

    public String getBpots_cnt() {
        return bpots_cnt;
    }

    public void setBpots_cnt(String bpots_cnt) {
        this.bpots_cnt = bpots_cnt;
    }

    public String getBuy_url() {
        return buy_url;
    }

    public void setBuy_url(String buy_url) {
        this.buy_url = buy_url;
    }

    public List<CateBean> getCate() {
        return cate;
    }

    public void setCate(List<CateBean> cate) {
        this.cate = cate;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public CenterPointBean getCenter_point() {
        return center_point;
    }

    public void setCenter_point(CenterPointBean center_point) {
        this.center_point = center_point;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public int getExplain_num() {
        return explain_num;
    }

    public void setExplain_num(int explain_num) {
        this.explain_num = explain_num;
    }

    public int getHas_pay() {
        return has_pay;
    }

    public void setHas_pay(int has_pay) {
        this.has_pay = has_pay;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getIntro_pic_id() {
        return intro_pic_id;
    }

    public void setIntro_pic_id(String intro_pic_id) {
        this.intro_pic_id = intro_pic_id;
    }

    public String getIs_ai_available() {
        return is_ai_available;
    }

    public void setIs_ai_available(String is_ai_available) {
        this.is_ai_available = is_ai_available;
    }

    public int getIs_auto_nav() {
        return is_auto_nav;
    }

    public void setIs_auto_nav(int is_auto_nav) {
        this.is_auto_nav = is_auto_nav;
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

    public int getIs_simple_scenic() {
        return is_simple_scenic;
    }

    public void setIs_simple_scenic(int is_simple_scenic) {
        this.is_simple_scenic = is_simple_scenic;
    }

    public int getIs_vr() {
        return is_vr;
    }

    public void setIs_vr(int is_vr) {
        this.is_vr = is_vr;
    }

    public String getLanguage_num() {
        return language_num;
    }

    public void setLanguage_num(String language_num) {
        this.language_num = language_num;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getListen_count() {
        return listen_count;
    }

    public void setListen_count(String listen_count) {
        this.listen_count = listen_count;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getMap_pic() {
        return map_pic;
    }

    public void setMap_pic(String map_pic) {
        this.map_pic = map_pic;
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

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getShow_destination_title() {
        return show_destination_title;
    }

    public void setShow_destination_title(String show_destination_title) {
        this.show_destination_title = show_destination_title;
    }

    public int getSpots_count() {
        return spots_count;
    }

    public void setSpots_count(int spots_count) {
        this.spots_count = spots_count;
    }

    public String getTh_name() {
        return th_name;
    }

    public void setTh_name(String th_name) {
        this.th_name = th_name;
    }
}
