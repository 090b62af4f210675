/*
 * Maps one short video from a reply. Only the like state changes after parsing: setIs_like and
 * setLike_count let the screen show a like or unlike at once, and as they are separate, both must
 * be updated together. Serializing a video also serializes share_info, so its type has to be
 * Serializable for that to succeed.
 */
package com.calberel.smy_basemodule.entity;

import com.bratetra.basecomponet.common.bean.ShareInfoAll;

import java.io.Serializable;

/**
 * One short video (reply of the video detail and list endpoints): its files, author, likes and
 * comment count, and what sharing it sends.
 */
public class VideoInfoDTO implements Serializable {
    private String id;
    /**
     * An int, unlike the string id of the video itself.
     */
    private int guider_id;
    private String video_url;
    private String pic_url;
    private String intro;
    private String nickname;
    private String headerimg;
    /**
     * Raw int flag as received; no boolean conversion happens here.
     */
    private int is_like;
    private int like_count;
    private int comment_count;
    private ShareInfoAll share_info;

    public String getId() {
        return id;
    }

    public int getGuider_id() {
        return guider_id;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getIntro() {
        return intro;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeaderimg() {
        return headerimg;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public int getComment_count() {
        return comment_count;
    }

    public ShareInfoAll getShare_info() {
        return share_info;
    }
}
