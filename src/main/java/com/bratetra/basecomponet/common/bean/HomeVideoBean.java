package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them). A tapped list is handed on as
 * JSON and read back as VideoInfoDTO, so the bean also keeps the video's own fields under the
 * same names.
 */
public class HomeVideoBean extends BaseEntity {
    private String id;
    private int guider_id;
    private String video_url;
    private String intro;
    private int is_like;
    private int comment_count;
    private ShareInfoAll share_info;
    private String headerimg;
    private String like_count;
    private String nickname;
    private Pic_size pic_size;
    private String pic_url;
    private String title;

    public String getHeaderimg() {
        return headerimg;
    }

    public void setHeaderimg(String headerimg) {
        this.headerimg = headerimg;
    }

    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Pic_size getPic_size() {
        return pic_size;
    }

    public void setPic_size(Pic_size pic_size) {
        this.pic_size = pic_size;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class Pic_size extends BaseEntity {
        private int h;
        private int w;

        public int getH() {
            return h;
        }

        public void setH(int h) {
            this.h = h;
        }

        public int getW() {
            return w;
        }

        public void setW(int w) {
            this.w = w;
        }
    }
}
