/*
 * Holds one date's display strings, among them the current, previous and next day, lunar and solar
 * forms, and the week, each behind a plain getter and setter. No method computes one value from
 * another, so moving to another day means setting new values; nothing here steps the date.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class DateBean extends BaseEntity {
    /**
     * All seven fields are null until set, and their text format is not checked here.
     */
    private String current_day;
    private String day;
    private String lunar;
    private String next_day;
    private String pre_day;
    private String solar;
    private String week;

    public String getCurrent_day() {
        return current_day;
    }

    public void setCurrent_day(String current_day) {
        this.current_day = current_day;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getLunar() {
        return lunar;
    }

    public void setLunar(String lunar) {
        this.lunar = lunar;
    }

    public String getNext_day() {
        return next_day;
    }

    public void setNext_day(String next_day) {
        this.next_day = next_day;
    }

    public String getPre_day() {
        return pre_day;
    }

    public void setPre_day(String pre_day) {
        this.pre_day = pre_day;
    }

    public String getSolar() {
        return solar;
    }

    public void setSolar(String solar) {
        this.solar = solar;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
