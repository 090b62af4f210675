package com.calberel.smy_user.dto;

/**
 * Body of gold_tour/set_guider_info: which fields change (type, e.g. "all") and their values.
 */
public class GuideInfoRequest {
    private String type;
    private GuideCenterInfoRequest value;

    public void setType(String type) { this.type = type; }
    public void setValue(GuideCenterInfoRequest value) { this.value = value; }
}
