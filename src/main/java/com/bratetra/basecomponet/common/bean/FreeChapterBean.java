/*
 * Holds one chapter entry as plain strings: album name and id, audio id, image URL and title.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class FreeChapterBean extends BaseEntity {
    private String album_name;
    private String album_id;
    private String audio_id;
    private String img_url;
    private String title;

    public String getAlbum_name() {
        return album_name;
    }

    public void setAlbum_name(String album_name) {
        this.album_name = album_name;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * album_id and audio_id have getters but no setters, so no method of this class assigns them.
     * They can be read here but not changed through it.
     */
    public String getAlbum_id() {
        return album_id;
    }

    public String getAudio_id() {
        return audio_id;
    }
}
