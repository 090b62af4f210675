/*
 * Holds four values of a reply as named in the server's JSON: the int from and the strings
 * nickname, obj_id and reply_comment_id. Each has a plain getter and setter. Nothing checks or
 * converts a value, so a string the server leaves out stays null and a missing from stays 0.
 */
package com.bratetra.basecomponet.common.eventbean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class ReplyEvent extends BaseEntity {
    private int from;
    private String nickname;
    private String obj_id;
    private String reply_comment_id;

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public String getReply_comment_id() {
        return reply_comment_id;
    }

    public void setReply_comment_id(String reply_comment_id) {
        this.reply_comment_id = reply_comment_id;
    }
}
