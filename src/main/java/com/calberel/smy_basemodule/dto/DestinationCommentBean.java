package com.calberel.smy_basemodule.dto;

import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.CommentBean;

import java.util.List;

/**
 * Reply of the destination comment detail: the comment and one page of its replies.
 */
public class DestinationCommentBean extends BaseResponseBean {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private CommentBean detail;
        private List<CommentBean> reply_list;

        public CommentBean getDetail() {
            return detail;
        }

        public List<CommentBean> getReply_list() {
            return reply_list;
        }
    }
}
