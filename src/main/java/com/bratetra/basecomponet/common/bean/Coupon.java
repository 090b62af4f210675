/*
 * Describes one coupon: its naming and scope, its discount, a validity window, several int flags
 * and a type. The bean computes nothing from its values, so is_time_out, for instance, is not
 * derived from end_time; each is whatever was stored.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class Coupon extends BaseEntity {
    private String description;
    /**
     * Kept as text, so a caller applying it as an amount must parse it and handle null.
     */
    private String discount;
    /**
     * Start and end times are strings with no ordering check, so end_time may come before
     * start_time without error.
     */
    private String end_time;
    private int id;
    /**
     * These flags are ints that read 0 until set, and the bean does not limit them to 0 or 1.
     */
    private int is_new;
    private int is_time_out;
    private int is_used;
    private String name;
    private String scope;
    private String start_time;
    private int type;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public int getIs_time_out() {
        return is_time_out;
    }

    public void setIs_time_out(int is_time_out) {
        this.is_time_out = is_time_out;
    }

    public int getIs_used() {
        return is_used;
    }

    public void setIs_used(int is_used) {
        this.is_used = is_used;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
