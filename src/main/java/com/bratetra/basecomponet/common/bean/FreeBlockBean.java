/*
 * Serializable holder for one titled block, carrying an id and a list of FreeChapterBean entries.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class FreeBlockBean implements Serializable {
    int free_id;
    String title;
    /**
     * Has no initialiser, so getAudio returns null until setAudio is called.
     */
    List<FreeChapterBean> audio;

    public int getFree_id() {
        return free_id;
    }

    public void setFree_id(int free_id) {
        this.free_id = free_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<FreeChapterBean> getAudio() {
        return audio;
    }

    public void setAudio(List<FreeChapterBean> audio) {
        this.audio = audio;
    }
}
