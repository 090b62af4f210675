/*
 * Carries one story with a title, an image list of the base module's Imgs type, and the story's id
 * and album_id, all behind plain accessors.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.calberel.smy_basemodule.entity.Imgs;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class StoryBean extends BaseEntity {
    /**
     * imgs is null until set, and the getter returns the same list object it holds.
     */
    private List<Imgs> imgs;
    private String title;

    public List<Imgs> getImgs() {
        return imgs;
    }

    public void setImgs(List<Imgs> imgs) {
        this.imgs = imgs;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * id and album_id are separate strings; nothing here links the story to an album beyond
     * storing album_id.
     */
    private String id;
    private String album_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }
}
