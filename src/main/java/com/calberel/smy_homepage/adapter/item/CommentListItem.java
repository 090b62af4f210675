/*
 * Shows one comment's text and its upvote count, colored when the current user has upvoted it.
 * Taps are not handled here: tapping the like area posts a CommentEvent with the bound comment,
 * its position and the from code, and tapping the text posts a ReplyEvent with the comment id,
 * both on the default EventBus for whichever subscriber listens. Neither tap posts anything until
 * setData has bound a comment. The reply area is hidden as soon as the row is built.
 */
package com.calberel.smy_homepage.adapter.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.adapter.FmCommentListAdapter;
import com.bratetra.basecomponet.common.bean.FmCommentItemBean;
import com.bratetra.basecomponet.common.eventbean.CommentEvent;
import com.bratetra.basecomponet.common.eventbean.ReplyEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Row view of one comment of a painting or FM list: its text and likes. Like
 * and reply taps are posted through EventBus (CommentEvent, ReplyEvent) and handled by the sheet
 * that shows the list.
 */
public class CommentListItem extends LinearLayout {
    private final TextView commentTv, upvoteCntTv;
    /**
     * Copied into every posted event so the subscriber can tell which list the tap came from.
     */
    private final int from;
    private FmCommentItemBean bean;
    /**
     * Starts as the constructor's value and is replaced by the bean's own position in setData, so
     * events report the bound comment's position.
     */
    private int position;

    public CommentListItem(Activity activity, int position, int from, int current_index, FmCommentListAdapter adapter) {
        super(activity);
        this.position = position;
        this.from = from;
        View view = LayoutInflater.from(activity).inflate(R.layout.list_item_comment, this, true);
        commentTv = view.findViewById(R.id.tv_comment);
        upvoteCntTv = view.findViewById(R.id.upvote_cnt);
        view.findViewById(R.id.reply_layout).setVisibility(GONE);
        // The listeners are attached once and read bean and position only at tap time, so binding
        // a new comment through setData retargets them without attaching new ones.
        view.findViewById(R.id.digg_layout).setOnClickListener(v -> {
            if (bean != null) {
                CommentEvent event = new CommentEvent();
                event.setBean(bean);
                event.setPosition(this.position);
                event.setFrom(this.from);
                EventBus.getDefault().post(event);
            }
        });
        commentTv.setOnClickListener(v -> {
            if (bean != null) {
                ReplyEvent event = new ReplyEvent();
                event.setReply_comment_id(bean.getId());
                event.setFrom(this.from);
                EventBus.getDefault().post(event);
            }
        });
    }

    public void setData(FmCommentItemBean bean) {
        this.bean = bean;
        // Overrides the position given to the constructor.
        this.position = bean.getPosition();
        commentTv.setText(bean.getContent());
        upvoteCntTv.setText(bean.getUpvote_cnt());
        // colorPrimary marks a comment the user has upvoted (is_upvote 1); any other value gets
        // the grey text color.
        upvoteCntTv.setTextColor(getResources().getColor(bean.getIs_upvote() == 1 ? R.color.colorPrimary : R.color.text_color_95));
    }
}
