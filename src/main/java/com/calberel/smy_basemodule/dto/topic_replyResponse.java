/*
 * Wraps the outcome one level below the envelope, so a caller reads result and then topic_reply,
 * and either is null when absent from the parsed reply.
 */
package com.calberel.smy_basemodule.dto;

import com.bratetra.basecomponet.common.bean.BaseResponseBean;

/**
 * Reply of destination/topic_reply: the outcome sits under result.topic_reply.
 */
public class topic_replyResponse extends BaseResponseBean {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private BaseResponseBean topic_reply;

        public BaseResponseBean getTopic_reply() {
            return topic_reply;
        }
    }
}
