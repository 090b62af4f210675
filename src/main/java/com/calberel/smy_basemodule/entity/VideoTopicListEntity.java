package com.calberel.smy_basemodule.entity;

/**
 * Reply of home/topic_list; nothing reads its fields yet.
 */
public class VideoTopicListEntity {
}
