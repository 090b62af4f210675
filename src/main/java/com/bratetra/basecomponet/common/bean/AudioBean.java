/*
 * Holds the state of one audio item as a Serializable value: an id, a label, a URL, a count kept
 * as a string, and three flags for playing, played and alert. Everything is set and read through
 * plain accessors.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class AudioBean implements Serializable {
    private int audio_id;

    public void setAudio_id(int audio_id) {
        this.audio_id = audio_id;
    }

    /**
     * setLable and setLabel both write the same lable field, which getLabel reads.
     */
    public void setLable(String lable) {
        this.lable = lable;
    }


    public int getAudio_id() {
        return audio_id;
    }

    public String getLabel() {
        return lable;
    }

    public boolean is_alert() {
        return is_alert;
    }

    public void setIs_alert(boolean is_alert) {
        this.is_alert = is_alert;
    }

    private String lable;
    private String audio_url = "";
    private String audio_count;
    private boolean is_playing;

    private boolean is_played = false;
    private boolean is_alert = false;

    /**
     * A null URL is replaced by an empty string and stored back, so this getter never returns
     * null.
     */
    public String getAudio_url() {
        if (audio_url == null)
            audio_url = "";
        return audio_url;
    }

    public String getAudio_count() {
        return audio_count;
    }


    public void setLabel(String lable) {
        this.lable = lable;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public void setAudio_count(String audio_count) {
        this.audio_count = audio_count;
    }


    public boolean is_playing() {
        return is_playing;
    }

    public void setIs_played(boolean is_played) {
        this.is_played = is_played;
    }
    public boolean is_played() {
        return is_played;
    }
    public void setIs_playing(boolean is_playing) {
        this.is_playing = is_playing;
    }

    /**
     * Shows only the label, URL and count; it leaves out the id and the three flags.
     */
    @Override
    public String toString() {
        return "AudioBean{" +
                "label='" + lable + '\'' +
                ", audio_url='" + audio_url + '\'' +
                ", audio_count='" + audio_count + '\'' +
                '}';
    }
}
