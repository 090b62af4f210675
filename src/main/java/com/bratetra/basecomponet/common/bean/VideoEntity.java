/*
 * Carries one video item's display data (author, images, counts, tags, title) and reports its list
 * row type through MultiItemEntity. getItemType returns show_img_type, so the int stored by the
 * setter also picks which item layout a multi-type adapter of the BaseRecyclerViewAdapterHelper
 * library uses. Every other member only stores or returns a field.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class VideoEntity extends BaseEntity implements MultiItemEntity {
    private String author_head_img;
    private String author_name;
    private String avatar_url;
    /**
     * cate_list and tags are stored and returned by reference; a null here means no list was
     * filled, not an empty one.
     */
    private List<String> cate_list;
    /**
     * clicks, like_count and upvote_cnt are Strings, not numbers. Code that compares or adds them
     * must parse them first, and Integer.parseInt throws NumberFormatException on text that is not
     * a plain integer.
     */
    private String clicks;
    /**
     * duration is a String too, so its unit and format are whatever the filled value holds;
     * nothing here converts it.
     */
    private String duration;
    /**
     * horizontal_img, img_url and vertical_img are separate image fields, and this class does not
     * choose between them.
     */
    private String horizontal_img;
    private String id;
    private String img_url;
    private String like_count;
    private String nick_name;
    private String short_desc;
    private String show_destination_title;
    /**
     * Defaults to 0 when never set, so a bean without this value reports item type 0 from
     * getItemType.
     */
    private int show_img_type;
    private List<String> tags;
    private String title;
    private String upvote_cnt;
    private String vertical_img;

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

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public List<String> getCate_list() {
        return cate_list;
    }

    public void setCate_list(List<String> cate_list) {
        this.cate_list = cate_list;
    }

    public String getClicks() {
        return clicks;
    }

    public void setClicks(String clicks) {
        this.clicks = clicks;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getHorizontal_img() {
        return horizontal_img;
    }

    public void setHorizontal_img(String horizontal_img) {
        this.horizontal_img = horizontal_img;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getShort_desc() {
        return short_desc;
    }

    public void setShort_desc(String short_desc) {
        this.short_desc = short_desc;
    }

    public String getShow_destination_title() {
        return show_destination_title;
    }

    public void setShow_destination_title(String show_destination_title) {
        this.show_destination_title = show_destination_title;
    }

    public int getShow_img_type() {
        return show_img_type;
    }

    public void setShow_img_type(int show_img_type) {
        this.show_img_type = show_img_type;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpvote_cnt() {
        return upvote_cnt;
    }

    public void setUpvote_cnt(String upvote_cnt) {
        this.upvote_cnt = upvote_cnt;
    }

    public String getVertical_img() {
        return vertical_img;
    }

    public void setVertical_img(String vertical_img) {
        this.vertical_img = vertical_img;
    }

    /**
     * The field is read on every call and not cached, so a later setShow_img_type call changes
     * what is reported next time.
     */
    @Override
    public int getItemType() {
        return show_img_type;
    }
}
