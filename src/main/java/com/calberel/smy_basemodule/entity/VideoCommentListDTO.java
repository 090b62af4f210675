package com.calberel.smy_basemodule.entity;

/**
 * Reply of the video comment list; nothing reads its fields yet.
 */
public class VideoCommentListDTO {
}
