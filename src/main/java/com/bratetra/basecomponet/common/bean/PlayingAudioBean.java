/*
 * Holds one audio entry as data: an audio URL, an id, an image URL and a parent id, each stored as
 * set and read back through plain accessors.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class PlayingAudioBean extends BaseEntity {
    private String audioUrl;
    /**
     * Both ints here read 0 until set, so callers can't tell an unset id or parentId from a real
     * value of 0.
     */
    private int id;
    private String img_url;
    private int parentId;

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
