/*
 * A plain data holder for one video record: author, avatar address, brief text, name, picture
 * address and vod_url. These are six String fields, each behind a getter and a setter with no
 * other logic.
 */
package com.bratetra.basecomponet.showBigPhoto;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class VideoBean extends BaseEntity {
    /**
     * All six fields start as null and stay null until set or deserialized, so readers must allow
     * for null.
     */
    private String author;
    private String avatar_url;
    private String brief;
    private String name;
    private String pic_url;
    private String vod_url;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getVod_url() {
        return vod_url;
    }

    public void setVod_url(String vod_url) {
        this.vod_url = vod_url;
    }
}
