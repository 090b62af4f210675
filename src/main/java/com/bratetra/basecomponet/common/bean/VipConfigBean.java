/*
 * Holds VIP page settings as six fields with getters only: an activity time, an overdue discount
 * text, a renew flag, a banner URL, a background URL and a background color.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class VipConfigBean extends BaseEntity {
    private String activity_time;
    private String discoun_overdue_text;
    /**
     * This is an int, not a boolean. It has no setter or constructor argument, so it stays 0
     * unless the fields are filled some other way.
     */
    private int is_vip_renew;
    private String banner_url;
    private String bg_url;
    private String bg_color;

    public String getActivity_time() {
        return activity_time;
    }

    public String getDiscoun_overdue_text() {
        return discoun_overdue_text;
    }

    public int getIs_vip_renew() {
        return is_vip_renew;
    }

    public String getBanner_url() {
        return banner_url;
    }

    public String getBg_url() {
        return bg_url;
    }

    public String getBg_color() {
        return bg_color;
    }
}
