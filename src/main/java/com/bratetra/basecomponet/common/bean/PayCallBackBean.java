/*
 * Describes a payment with eight Strings: biz_from, callback, pay_type, pid, price, price_type,
 * tag_id and type. Its getters and setters store and return each value unchanged.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class PayCallBackBean extends BaseEntity {
    private String biz_from;
    private String callback;
    /**
     * pay_type is a String here, while PayCourseRequest holds its pay_type as an int, so moving a
     * value between the two needs a parse or a conversion to text.
     */
    private String pay_type;
    private String pid;
    /**
     * price is text as well, so a caller must parse it before any arithmetic.
     */
    private String price;
    private String price_type;
    private String tag_id;
    private String type;

    public String getBiz_from() {
        return biz_from;
    }

    public void setBiz_from(String biz_from) {
        this.biz_from = biz_from;
    }

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
