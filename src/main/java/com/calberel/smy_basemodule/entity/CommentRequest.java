/*
 * Holds the values for one comment-related request as mutable String fields plus a String array.
 * Several constructors each fill a different subset of those fields. Unlike the entities around
 * it, it neither extends BaseEntity nor implements Parcelable, so it is a plain object. Any field
 * the chosen constructor does not set stays null until its setter runs.
 */
package com.calberel.smy_basemodule.entity;

public class CommentRequest {
    String relation_id;//关联id
    String type;
    String content;// 评论内容
    String comment_id;//评论id
    String score;//评星
    String city_id;//城市id
    /**
     * Stored by reference. Both the constructor and setFile_resource keep the caller's array, so
     * later edits to that array show up here.
     */
    String[] file_resource;
    String audio_url;
    private String id;

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    /**
     * Sets only the private id. Every other field stays null.
     */
    public CommentRequest(String id) {
        this.id = id;
    }

    /**
     * The only constructor that fills type, score and file_resource. city_id, audio_url and id
     * remain null.
     */
    public CommentRequest(String relation_id, String type, String content, String comment_id, String score, String[] file_resource) {
        this.relation_id = relation_id;
        this.type = type;
        this.content = content;
        this.comment_id = comment_id;
        this.score = score;
        this.file_resource = file_resource;
    }

    public CommentRequest(String relation_id, String content, String comment_id) {
        this.relation_id = relation_id;
        this.content = content;
        this.comment_id = comment_id;
    }

    /**
     * Example: new CommentRequest("hi", "7") yields content "hi" and comment_id "7". It leaves
     * relation_id, type, score, file_resource, city_id, audio_url and id null.
     */
    public CommentRequest(String content, String comment_id) {
        this.content = content;
        this.comment_id = comment_id;
    }

    /**
     * Leaves all nine fields null.
     */
    public CommentRequest() {
    }

    public String getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String[] getFile_resource() {
        return file_resource;
    }

    public void setFile_resource(String[] file_resource) {
        this.file_resource = file_resource;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
