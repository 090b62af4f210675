/*
 * Builds one row of a video comment list by inflating list_item_video_comment into this
 * LinearLayout; setData then fills in the name, avatar, like count, text, time and a nested reply
 * list from a CommentBean. Taps are not handled in place but posted on the default EventBus. A tap
 * on the text posts a ReplyEvent. A tap on the like area can post an ActivityEvent asking for
 * login, or a CommentEvent for the like. Both handlers read the bean and position stored by
 * setData, so they do nothing useful until setData has run. When a comment has more than two
 * replies, a label toggles how the reply list is shown.
 */
package com.calberel.smy_homepage.adapter.item;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_basemodule.widght.adapter.VideoReplyListAdapter;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.adapter.VideoCommentListAdapter;
import com.bratetra.basecomponet.common.bean.CommentBean;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.eventbean.CommentEvent;
import com.bratetra.basecomponet.common.eventbean.ReplyEvent;
import com.bratetra.basecomponet.common.utils.AppUtils;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * A row view can be bound again, so bean and position are overwritten on each setData call and
 * always describe the latest comment shown.
 */
public class VideoCommentListItem extends LinearLayout {
    public TextView commentContentTv, timeTv, nameTv, faverNumTv, tv_reply, upvote_cnt;
    public ImageView headView;
    CommentBean bean;
    TextView tvZk;
    View divider_view;
    RecyclerView rv_reply;
    /**
     * Stays -1 unless the second constructor supplies a value.
     */
    int current_index=-1;
    public LinearLayout reply_layout, digg_layout;
    public ImageView iv_digg;
    View divider_view_comicdetail;
    private Activity activity;
    /**
     * type is handed to the reply adapter in setData, and from is copied into every event this row
     * posts.
     */
    int type;
    int from;
    int position;
    VideoCommentListAdapter adapter;

    public VideoCommentListItem(Activity activity, int type, int from, VideoCommentListAdapter adapter) {
        super(activity);
        this.activity = activity;
        this.type = type;
        this.from = from;
        this.adapter = adapter;
        initView();
    }

    /**
     * Sets current_index but not type, so type keeps its default of 0 for rows built this way.
     */
    public VideoCommentListItem(Activity activity, int type, int from,int current_index, VideoCommentListAdapter adapter) {
        super(activity);
        this.activity = activity;
        this.from = from;
        this.adapter = adapter;
        this.current_index = current_index;
        initView();
    }


    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot is true, so the layout becomes a child of this view and the lookups below
        // search inside it.
        View view = inflater.inflate(R.layout.list_item_video_comment, this, true);
        rv_reply = view.findViewById(R.id.rv_reply);
        tvZk = view.findViewById(R.id.tvZk);
        divider_view = view.findViewById(R.id.divider_view);
        divider_view_comicdetail = view.findViewById(R.id.divider_view_comicdetail);
        upvote_cnt=view.findViewById(R.id.upvote_cnt);
        nameTv = view.findViewById(R.id.tv_name);
        headView = view.findViewById(R.id.iv_headview);
        commentContentTv = view.findViewById(R.id.tv_comment);
        timeTv = view.findViewById(R.id.tv_time);
        tv_reply = view.findViewById(R.id.tv_reply);
        commentContentTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is set before any data arrives; until setData stores a bean, a tap
                // does nothing.
                if (bean != null) {
                    ReplyEvent event = new ReplyEvent();
                    event.setNickname(bean.getNickname());
                    event.setReply_comment_id(bean.getId());
                    event.setFrom(from);
                    event.setObj_id(bean.getObj_id());
                    EventBus.getDefault().post(event);
                }
            }
        });
        reply_layout = view.findViewById(R.id.reply_layout);
        digg_layout = view.findViewById(R.id.digg_layout);
        iv_digg= view.findViewById(R.id.iv_digg);
        digg_layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
               // The login check comes before the fast-click check, so a user who is not logged in
               // always gets the login request.
               if(!SmuserManager.isLogin()){//没登录，去登录
                   ActivityEvent event = new ActivityEvent("open", "LoginActivity");
                   EventBus.getDefault().post(event);
                   return;
               }
                //是否是快速点击
                if (!AppUtils.isFastClick())
                    return;

                // Reached only when AppUtils.isFastClick returns true.
                diggComment();

            }
        });
    }

    /**
     * 点赞评论
     */
    private void diggComment(){

        if(bean!=null){
            // The animation is chosen from the current is_like value: 0 plays the like animation
            // and any other value plays the cancel one. The bean's like state is not changed here.
            if(bean.getIs_like()==0){
                iv_digg.setBackgroundResource(R.drawable.animation_dianzan);
                // The cast holds only while these drawable resources are animation lists.
                AnimationDrawable ad = (AnimationDrawable)iv_digg.getBackground();
                ad.start();
            }else{
                iv_digg.setBackgroundResource(R.drawable.animation_canceldianzan);
                AnimationDrawable ad = (AnimationDrawable)iv_digg.getBackground();
                ad.start();
            }

            // Sends the same bean object with the position copied in setData, so a receiver can
            // tell which row was tapped.
            CommentEvent event=new CommentEvent();
            event.setPosition(position);
            event.setCommentBean(bean);
            event.setFrom(from);

            EventBus.getDefault().post(event);
        }


    }


    public void setData(final CommentBean bean) {
        // Stored for diggComment, which puts it in the CommentEvent.
        position=bean.getPosition();
        this.bean = bean;

        // url starts as an empty string, so when head_img is null the image loader is still called
        // with that empty value.
        String content = "", url = "", time = "";
        content = bean.getNickname();
        nameTv.setText(content);
        try {
            // The count is turned into text by concatenation. is_like 0 gives the grey color and 1
            // gives colorPrimary. Any other value leaves whatever color an earlier bind set. A
            // failure here is only printed, and the rest of setData still runs.
            upvote_cnt.setText(bean.getLike_count()+"");
            int is_like=bean.getIs_like();
            if(is_like==0){//未赞
                upvote_cnt.setTextColor(getResources().getColor(R.color.text_color_95));
            }else if(is_like==1){//已赞
                upvote_cnt.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        content = bean.getHead_img();
        if (content != null) {
            url = content;
        }
        if (url != null)
            ImageLoader.getInstance().displayImage(url, headView, DisplayImageOption.getCircleImageOptions());

        content = bean.getContent();
        commentContentTv.setText(content);

        time = bean.getCdate();
        timeTv.setText(time);
        // A new reply adapter is made on every bind. It is final so the toggle listener below
        // drives this same adapter.
        final VideoReplyListAdapter replyListAdapter = new VideoReplyListAdapter(activity, type);
        List childComList = bean.getReply_list();
        if (childComList != null && childComList.size() > 0){
            replyListAdapter.setNewData(childComList);
            reply_layout.setVisibility(VISIBLE);
            // For example, 5 replies show the down arrow and the label 展开3条回复, which is the count
            // minus the two kept in view. Two or fewer replies hide the label.
            if (childComList.size() > 2) {
                Drawable arrow = activity.getResources().getDrawable(com.calberel.smy_basemodule.R.mipmap.icon_down_arrow);
                arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
                tvZk.setCompoundDrawables(null, null, arrow, null);
                replyListAdapter.showAll(-1);
                String cardContent = "展开" + (childComList.size() - 2) + "条回复";
                tvZk.setText(cardContent);
                tvZk.setVisibility(View.VISIBLE);
            } else
                tvZk.setVisibility(View.GONE);
        }else {
            tvZk.setVisibility(View.GONE);
            reply_layout.setVisibility(GONE);
        }

        // The layout manager and adapter are replaced on every bind, so a reused row drops its old
        // reply list.
        rv_reply.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rv_reply.setAdapter(replyListAdapter);
        tvZk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text itself is the toggle state: text containing 展开 switches to the up
                // arrow, showAll(0) and 收起. Otherwise the down arrow, showAll(-1) and the count
                // label come back.
                if (tvZk.getText().toString().contains("展开")) {
                    Drawable arrow = activity.getResources().getDrawable(com.calberel.smy_basemodule.R.mipmap.icon_up_arrow);
                    arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
                    tvZk.setCompoundDrawables(null, null, arrow, null);
                    replyListAdapter.showAll(0);
                    String cardContent = "收起";
                    tvZk.setText(cardContent);
                } else {
                    Drawable arrow = activity.getResources().getDrawable(com.calberel.smy_basemodule.R.mipmap.icon_down_arrow);
                    arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
                    tvZk.setCompoundDrawables(null, null, arrow, null);
                    replyListAdapter.showAll(-1);
                    // Counts from the bean passed to this setData call, so the label matches the
                    // replies this adapter was given.
                    String cardContent = "展开" + (bean.getReply_list().size() - 2) + "条回复";
                    tvZk.setText(cardContent);

                }
            }
        });

    }


}
