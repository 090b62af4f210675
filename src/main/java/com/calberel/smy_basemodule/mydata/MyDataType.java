/*
 * String constants naming the per-user counters, with each value equal to its field name. The same
 * constant can therefore be sent as a request value and matched against a reply field. The class
 * has no methods or state, only these fifteen names.
 */
package com.calberel.smy_basemodule.mydata;

/**
 * The counter names of my/data (its includes parameter and the fields of MyDataEntity).
 */
public class MyDataType {
    /**
     * Names follow the pattern of content kind, then action: vote, favorite, follow or order.
     */
    public static final String fm_vote = "fm_vote";
    public static final String fm_favorite = "fm_favorite";
    public static final String vod_vote = "vod_vote";
    public static final String vod_favorite = "vod_favorite";
    public static final String topic_vote = "topic_vote";
    public static final String topic_favorite = "topic_favorite";
    public static final String course_follow = "course_follow";
    public static final String course_favorite = "course_favorite";
    public static final String guider_follow = "guider_follow";
    public static final String scenic_favorite = "scenic_favorite";
    public static final String scenic_order = "scenic_order";
    public static final String show_favorite = "show_favorite";
    public static final String exhibition_vote = "exhibition_vote";
    public static final String draw_talk_favorite = "draw_talk_favorite";
    public static final String everyday_treasure_favorite = "everyday_treasure_favorite";
}
