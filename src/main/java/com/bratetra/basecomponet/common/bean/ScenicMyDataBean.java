/*
 * Carries the scenic id and validity end date of one purchased ticket, both as strings, and is
 * Serializable so it can be serialized whole. Here scenic_id is a String, while ScenicInfoBean
 * keeps it as an int, so comparing the two needs a conversion.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 曝发我购买过的门票数据的实体类
 */

public class ScenicMyDataBean implements Serializable{
    String valid_end_date;
    String scenic_id;

    public String getValid_end_date() {
        return valid_end_date;
    }

    public void setValid_end_date(String valid_end_date) {
        this.valid_end_date = valid_end_date;
    }

    public String getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(String scenic_id) {
        this.scenic_id = scenic_id;
    }
}
