/*
 * Holds one comment's content, id, upvote state, upvote count and position through plain
 * accessors.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class FmCommentItemBean extends BaseEntity {
    private String content;
    private String id;
    /**
     * An int that reads 0 until set. Changing it does not touch upvote_cnt, so a caller toggling
     * it must update the count itself.
     */
    private int is_upvote;
    private int position;
    /**
     * The count is text, so incrementing it means parsing, adding and writing back a string, for
     * example "12" becoming "13".
     */
    private String upvote_cnt;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIs_upvote() {
        return is_upvote;
    }

    public void setIs_upvote(int is_upvote) {
        this.is_upvote = is_upvote;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getUpvote_cnt() {
        return upvote_cnt;
    }

    public void setUpvote_cnt(String upvote_cnt) {
        this.upvote_cnt = upvote_cnt;
    }
}
