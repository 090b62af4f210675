/*
 * Bundles a FmCommentItemBean, a CommentBean and two integers, position and from, each with its
 * own getter and setter. There is no constructor, so every field is set separately.
 */
package com.bratetra.basecomponet.common.eventbean;

import com.bratetra.basecomponet.common.bean.CommentBean;
import com.bratetra.basecomponet.common.bean.FmCommentItemBean;

public class CommentEvent {


    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public FmCommentItemBean getBean() {
        return bean;
    }

    public void setBean(FmCommentItemBean bean) {
        this.bean = bean;
    }


    FmCommentItemBean bean;
    /**
     * Both integers start at 0 when never set, so a stored 0 cannot be told apart from an
     * unassigned value.
     */
    int position;
    int from;
    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public CommentBean getCommentBean() {
        return commentBean;
    }

    public void setCommentBean(CommentBean commentBean) {
        this.commentBean = commentBean;
    }

    CommentBean commentBean;
}
