/*
 * Carries one page of a video's comments under result. count is a separate int, so it need not
 * equal the size of the comment list on this page; it reads 0 when the reply leaves it out, while
 * result and comment are then null.
 */
package com.calberel.smy_homepage.request;

import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.CommentBean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a video's comments and their total count.
 */
public class VideoCommentResponse extends BaseResponseBean implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        private List<CommentBean> comment;
        private int count;

        public List<CommentBean> getComment() {
            return comment;
        }

        public int getCount() {
            return count;
        }
    }
}
