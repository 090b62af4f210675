/*
 * A plain mutable holder for one voice reply: the topic it answers, its text, the audio file path,
 * its length and the city. Every field has a getter and setter and nothing is checked, so any of
 * them may still be null or 0 when read.
 */
package com.calberel.smy_basemodule.dto;

/**
 * A recorded voice reply to a destination topic, handed from the recording dialog to the upload.
 */
public class topicReplyEventBean {
    private String topic_id;
    private String content;
    private String filePath;
    private int audio_time;
    private String city_id;

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getAudio_time() {
        return audio_time;
    }

    public void setAudio_time(int audio_time) {
        this.audio_time = audio_time;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }
}
