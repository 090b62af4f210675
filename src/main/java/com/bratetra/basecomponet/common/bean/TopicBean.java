/*
 * Serializable data holder for a topic entry: an id, title, subtitle, author name and head image,
 * horizontal and vertical image strings, like and click counts, and a tag list. Fields are
 * package-private with plain getters and setters, so code in the same package can also reach them
 * directly.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class TopicBean implements Serializable {
    String id;
    String title;
    String horizontal_img;

    /**
     * Counts are kept as strings and are returned unparsed.
     */
    String like_count;
    String clicks;
    String author_head_img;
    String author_name;
    String vertical_img;
    /**
     * Stored under the name tag but exposed as getTags and setTags; the setter assigns the
     * caller's list reference as is.
     */
    List<String> tag;
    String subtitle;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public String getClicks() {
        return clicks;
    }

    public void setClicks(String clicks) {
        this.clicks = clicks;
    }


    public List<String> getTags() {
        return tag;
    }

    public void setTags(List<String> tags) {
        this.tag = tags;
    }

    public String getAuthor_head_img() {
        return author_head_img;
    }

    public void setAuthor_head_img(String author_head_img) {
        this.author_head_img = author_head_img;
    }


    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public String getHorizontal_img() {
        return horizontal_img;
    }

    public void setHorizontal_img(String horizontal_img) {
        this.horizontal_img = horizontal_img;
    }

    public String getVertical_img() {
        return vertical_img;
    }

    public void setVertical_img(String vertical_img) {
        this.vertical_img = vertical_img;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
