package com.calberel.smy_user.dto;

/**
 * The value of gold_tour/set_guider_info: the guide's avatar and introduction.
 */
public class GuideCenterInfoRequest {
    private String avatar;
    private String introduce;

    public void setAvatar(String avatar) { this.avatar = avatar; }
    public void setIntroduce(String introduce) { this.introduce = introduce; }
}
