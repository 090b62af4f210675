/*
 * Holds one scenic spot's detail record as plain fields with getters and setters, and is
 * Serializable so the whole object can be serialized in one piece. No method computes anything:
 * each getter returns the stored field and each setter overwrites it. Times, tips and the picture
 * and audio references are kept as raw strings, with no parsing or checking here. toString builds
 * a readable dump of most fields for logging.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class ScenicInfoBean implements Serializable {
    /**
     * id and scenic_id are separate ints. Nothing here ties one to the other or rejects zero or
     * negative values.
     */
    private int id;
    private int scenic_id;
    private int comments;
    /**
     * The string fields below stay null until their setters run, so anyone reading them must
     * handle null.
     */
    private String recommend_play_time;
    private String business_time;
    private String traffic_line;
    private String create_time;
    private String update_time;
    private String tips;
    private String road_card_pic;
    private String audio_time;
    private String road_audio_id;
    private String road_card_map_pic;

    /**
     * is_popup and popup_content have package access, so code in the same package can read or
     * write them directly without the accessors. is_popup is an int, and any value is accepted.
     */
    int is_popup;

    String popup_content;

    public int getIs_popup() {
        return is_popup;
    }

    public void setIs_popup(int is_popup) {
        this.is_popup = is_popup;
    }

    public String getPopup_content() {
        return popup_content;
    }

    public void setPopup_content(String popup_content) {
        this.popup_content = popup_content;
    }

    /**
     * tel and website are declared below their accessors. Field placement in the class has no
     * effect on behavior.
     */
    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    /**
     * 电话
     */
    private String tel;

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * 网站
     */
    private String website;

    public int getId() {
        return id;
    }

    public int getScenic_id() {
        return scenic_id;
    }

    public int getComments() {
        return comments;
    }

    public String getRecommend_play_time() {
        return recommend_play_time;
    }

    public String getBusiness_time() {
        return business_time;
    }

    public String getTraffic_line() {
        return traffic_line;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getTips() {
        return tips;
    }

    public String getRoad_card_pic() {
        return road_card_pic;
    }

    public String getAudio_time() {
        return audio_time;
    }

    public String getRoad_audio_id() {
        return road_audio_id;
    }

    public String getRoad_card_map_pic() {
        return road_card_map_pic;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setScenic_id(int scenic_id) {
        this.scenic_id = scenic_id;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public void setRecommend_play_time(String recommend_play_time) {
        this.recommend_play_time = recommend_play_time;
    }

    public void setBusiness_time(String business_time) {
        this.business_time = business_time;
    }

    public void setTraffic_line(String traffic_line) {
        this.traffic_line = traffic_line;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setRoad_card_pic(String road_card_pic) {
        this.road_card_pic = road_card_pic;
    }

    public void setAudio_time(String audio_time) {
        this.audio_time = audio_time;
    }

    public void setRoad_audio_id(String road_audio_id) {
        this.road_audio_id = road_audio_id;
    }

    public void setRoad_card_map_pic(String road_card_map_pic) {
        this.road_card_map_pic = road_card_map_pic;
    }

    @Override
    public String toString() {
        // Each string value is wrapped in single quotes and a null prints as null, so an unset
        // tips gives tips='null'. The int fields print bare. Fields not named in this chain, such
        // as tel, website, is_popup and popup_content, do not appear in the output.
        return "ScenicInfoBean{" +
                "id=" + id +
                ", scenic_id=" + scenic_id +
                ", comments=" + comments +
                ", recommend_play_time='" + recommend_play_time + '\'' +
                ", business_time='" + business_time + '\'' +
                ", traffic_line='" + traffic_line + '\'' +
                ", create_time='" + create_time + '\'' +
                ", update_time='" + update_time + '\'' +
                ", tips='" + tips + '\'' +
                ", road_card_pic='" + road_card_pic + '\'' +
                ", audio_time='" + audio_time + '\'' +
                ", road_audio_id='" + road_audio_id + '\'' +
                ", road_card_map_pic='" + road_card_map_pic + '\'' +
                '}';
    }
}
