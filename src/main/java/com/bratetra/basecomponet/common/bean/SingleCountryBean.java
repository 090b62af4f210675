/*
 * Serializable country record with two getters that apply defaults. getStatus turns a null status
 * into an empty string, and getContinent parses the continent string into an int, returning 0 when
 * it is null. pid, en_name and pingyin have getters but no setters, and this class never assigns
 * them.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class SingleCountryBean implements Serializable {


    /**
     * Explicitly 0, the same as the default for an int.
     */
    private int id = 0;
    private String pid;
    private String name;
    private String en_name;
    private String strategy_count;
    private String audio_count;
    private String pic_url;
    private String continent;
    private String level;
    private String pingyin;
    private String status;


    public void setName(String name) {
        this.name = name;
    }

    /**
     * Never returns null: an unset status reads as "".
     */
    public String getStatus() {
        if (status == null) {
            return "";
        }
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * Parses on each call. For example, "3" returns 3 and null returns 0, while "" or non-digit
     * text makes Integer.parseInt throw NumberFormatException, which is not caught here.
     */
    public int getContinent() {
        if (continent != null) {
            return Integer.parseInt(continent);
        }

        return 0;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Takes a String although getContinent returns an int; the value is only checked when the
     * getter parses it.
     */
    public void setContinent(String continent) {
        this.continent = continent;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setAudio_count(String audio_count) {
        this.audio_count = audio_count;
    }

    public void setStrategy_count(String strategy_count) {
        this.strategy_count = strategy_count;
    }

    public String getLevel() {
        return level;
    }

    public String getAudio_count() {
        return audio_count;
    }

    public String getStrategy_count() {
        return strategy_count;
    }

    public int getId() {
        return id;
    }

    public String getEn_name() {
        return en_name;
    }

    public String getName() {
        return name;
    }

    public String getPid() {
        return pid;
    }

    public String getPingyin() {
        return pingyin;
    }

}
