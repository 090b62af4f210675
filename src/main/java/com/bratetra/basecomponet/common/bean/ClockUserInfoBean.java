/*
 * Serializable data holder for a user's signature text, level image link, nickname, avatar link,
 * badge count and rank, each with a plain get and set pair and no checks.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class ClockUserInfoBean implements Serializable {
    String autograph;

    public String getAutograph() {
        return autograph;
    }

    public void setAutograph(String autograph) {
        this.autograph = autograph;
    }

    public String getLevel_url() {
        return level_url;
    }

    public void setLevel_url(String level_url) {
        this.level_url = level_url;
    }

    /**
     * Declared below its accessors, which Java allows; string fields stay null until set.
     */
    String level_url;
    String nick_name;
    String avatar_url;
    /**
     * Int fields default to 0 when the data leaves them out, so 0 cannot be told apart from a
     * missing value.
     */
    int badge_num;
    int rank;

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public int getBadge_num() {
        return badge_num;
    }

    public void setBadge_num(int badge_num) {
        this.badge_num = badge_num;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
