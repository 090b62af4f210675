package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class WeathersEntity extends BaseEntity {
    public String day0;
    public String day1;
    public String day2;

    public String getDay0() {
        return day0;
    }

    public void setDay0(String day0) {
        this.day0 = day0;
    }

    public String getDay1() {
        return day1;
    }

    public void setDay1(String day1) {
        this.day1 = day1;
    }

    public String getDay2() {
        return day2;
    }

    public void setDay2(String day2) {
        this.day2 = day2;
    }

    public static class Day0Entity extends BaseEntity {
    }

    public static class Day1Entity extends BaseEntity {
    }

    public static class Day2Entity extends BaseEntity {
    }
}
