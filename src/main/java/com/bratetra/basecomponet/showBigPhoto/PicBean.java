/*
 * A plain data holder for one picture record: its picture, image and video addresses, two names,
 * width and height, and two int fields (is_video_cover and pic_res). Each value sits in a private
 * field behind a getter. Every field except pic_size also has a setter. No method does more than
 * read or write its own field, so each getter returns exactly what was last set or deserialized,
 * and null or 0 before that.
 */
package com.bratetra.basecomponet.showBigPhoto;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.HomeVideoBean;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class PicBean extends BaseEntity {
    /**
     * Held as a String, not a number, so any size arithmetic on it needs parsing first, and null
     * is possible.
     */
    private String height;
    private String img_url;
    /**
     * An int rather than a boolean; nothing here gives its values a meaning beyond storing them.
     */
    private int is_video_cover;
    private String name;
    private String nickname;
    private int pic_res;
    /**
     * Reuses the nested Pic_size type declared inside HomeVideoBean instead of a type of its own.
     */
    private HomeVideoBean.Pic_size pic_size;
    private String pic_url;
    private String video_url;
    private String width;

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public int getIs_video_cover() {
        return is_video_cover;
    }

    public void setIs_video_cover(int is_video_cover) {
        this.is_video_cover = is_video_cover;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getPic_res() {
        return pic_res;
    }

    public void setPic_res(int pic_res) {
        this.pic_res = pic_res;
    }

    /**
     * Returns the nested size object as stored, null until it has been filled in.
     */
    public HomeVideoBean.Pic_size getPic_size() {
        return pic_size;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
