/*
 * Renders guide comments, each with a score summary, author info, a like toggle, a three-column
 * grid of attached pictures or video, and its replies in a nested list. One flag picks the layout:
 * own comments show a headline score with three sub-scores and ignore likes, while other comments
 * show six sub-scores and an optional reply button. Likes and replies go through the shared
 * BaseViewModel. A like is drawn immediately and then sent with setCommentLike, and a reply opens
 * a text popup whose content is sent with addGuideComment. The host supplies the video player, the
 * type and the own-comment flag before rows are bound.
 */
package com.calberel.smy_guide.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.widght.EditTextPopupWindowTow;
import com.calberel.smy_basemodule.widght.adapter.AllMyReplyListAdapter;
import com.calberel.smy_basemodule.widght.adapter.CommentPicListAdapter;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_guide.R;
import com.calberel.smy_guide.widget.GuideCommentScoreView;
import com.bratetra.basecomponet.common.bean.CommentBean;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.jzvd.MyJzvdStd;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import java.util.ArrayList;
import java.util.List;

public class GuideCommentAllListAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
    private OnLikeInterface mOnLike;
    private boolean isMYComment = false;


    Context context;
    RecyclerView recyclerView;
    BaseViewModel viewModel;
    int type;
    /**
     * Overwritten on every convert call, so it holds the container of the row bound most recently.
     * The reply popup is anchored to it.
     */
    LinearLayout lltparent;
    /**
     * The reply popup created most recently. It stays null until a logged-in user taps reply.
     */
    EditTextPopupWindowTow editTextPopupWindow;

    public GuideCommentAllListAdapter(Context context, RecyclerView recyclerView, BaseViewModel viewModel) {
        super(R.layout.guide_allmyreply_list_item);
        this.context = context;
        this.recyclerView = recyclerView;
        this.viewModel = viewModel;
    }


    /**
     * Handed to each picture grid adapter created in convert, so every grid receives this same
     * player instance.
     */
    MyJzvdStd jzvdStd;

    public MyJzvdStd getJzvdStd() {
        return jzvdStd;
    }

    public void setJzvdStd(MyJzvdStd jzvdStd) {
        this.jzvdStd = jzvdStd;
    }


    /**
     * Stored only to be passed along when a reply button is tapped.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Chooses the own-comment layout. Nothing is redrawn when it is set, and convert reads it on
     * each bind, so set it before rows are bound.
     */
    public void setMYComment(boolean MYComment) {
        isMYComment = MYComment;
    }


    @Override
    public int getItemCount() {
        // The count is the data list size alone, so adapter positions match comments one to one.
        return getData().size();
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        lltparent = helper.getView(R.id.lltparent);
        RecyclerView rv_imgs = helper.getView(R.id.rv_imgs);
        RecyclerView rv_reply = helper.getView(R.id.rv_reply);
        ImageView imgIsGood = helper.getView(R.id.imgIsgood);
        TextView tvreply = helper.getView(R.id.tv_reply);

        GuideCommentScoreView gcsv = helper.getView(R.id.gcsv);
        // The badge appears only when is_good is exactly 1.
        imgIsGood.setVisibility(item.getIs_good() == 1 ? View.VISIBLE : View.GONE);

        // Own-comment layout has no reply button. The tour score here is read without a null
        // check, so these comments must carry one.
        if (isMYComment) {
            tvreply.setVisibility(View.GONE);
            // This layout puts the score value in the headline slot, while the other layout puts
            // the totality value there.
            helper.setText(R.id.tv_score, item.getTour_score().getScore() + "");
            helper.setText(R.id.tvTime, "出行日期：" + item.getTour_score().getTrip_date() +
                    "  |  评价日期：" + item.getCdate());
            List<String> datas = new ArrayList<>();
            datas.add("讲者评价：" + item.getTour_score().getTotality());
            datas.add("行程安排：" + item.getTour_score().getTrip());
            datas.add("性价比：" + item.getTour_score().getCost_performance());
            gcsv.setCommentData(datas);

        } else {


            // Without a tour score, the row shows only the review date, a score of 0, and no
            // sub-scores or reply button.
            if (item.getTour_score() != null) {
                tvreply.setVisibility(item.getIs_can_reply() == 1 ? View.VISIBLE : View.GONE);
                helper.setText(R.id.tv_score,item.getTour_score().getTotality()+"");
                helper.setText(R.id.tvTime, "出行日期：" + item.getTour_score().getTrip_date() +
                        "  |  评价日期：" + item.getCdate());
                List<String> datas = new ArrayList<>();
                datas.add("知识专业度："+item.getTour_score().getKnowledge());
                datas.add("讲解趣味性："+item.getTour_score().getInterest());
                datas.add("个人才能："+item.getTour_score().getSkill());
                datas.add("服务态度："+item.getTour_score().getService());
                datas.add("衣着规范："+item.getTour_score().getClothing());
                datas.add("讲解时长："+item.getTour_score().getExplain());
                gcsv.setCommentData(datas);
            } else {
                helper.setText(R.id.tvTime,"评价日期：" +  item.getCdate());
                helper.setText(R.id.tv_score,"0");
                gcsv.setCommentData(new ArrayList<>());
                tvreply.setVisibility(View.GONE);
            }

        }
        helper.setText(R.id.tvName, item.getNickname());
        GlideWrapper.loadRoundImage(item.getHead_img(), helper.getView(R.id.imgHead));
        // The source label is hidden whenever StringUtils.isEmpty reports the from value empty,
        // and shown otherwise.
        if (StringUtils.isEmpty(item.getFrom())) {
            helper.getView(R.id.tvLy).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tvLy).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tvLy, item.getFrom());
        helper.setText(R.id.tvContext, item.getContent());
        helper.setVisible(R.id.lltqbpl, true);

        TextView tv_num = helper.getView(R.id.tv_number);
        ImageView iv_dianzan = helper.getView(R.id.iv_dianzan);

        tv_num.setText(item.getLike_count() + "");
        // Only an is_like value of 1 counts as liked. Any other value draws the unliked icon and a
        // grey count.
        if (item.getIs_like() == 1) {
            iv_dianzan.setBackground(mContext.getResources().getDrawable(R.mipmap.dianzan22));
            tv_num.setTextColor(mContext.getResources().getColor(R.color.text_wheel_checked));
        } else {
            iv_dianzan.setBackground(mContext.getResources().getDrawable(R.mipmap.dianzan01));
            tv_num.setTextColor(mContext.getResources().getColor(R.color.text_tip_color));
        }

        iv_dianzan.setOnClickListener(v -> {
            // Like taps on the user's own comments are ignored entirely.
            if (isMYComment) return;
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity")
                        .navigation(mContext);
            } else {
                //已点赞
                if (item.getIs_like() == 1) {
                    //取消点赞
                    iv_dianzan.setBackgroundResource(R.drawable.animation_canceldianzan);//设置背景
                    //通过iv的背景资源返回一个AnimationDrawable对象
                    AnimationDrawable background = (AnimationDrawable) iv_dianzan.getBackground();
                    // Starts the frames of the animation resource set as background just above.
                    // The cast before this line needs that resource to be an animation list.
                    background.start();//开始执行动画
                    item.setIs_like(0);
                    // The new count comes from the number currently shown, not from the item. A
                    // displayed 7 becomes 6, and text that is not an integer makes parseInt throw.
                    item.setLike_count( Integer.parseInt(tv_num.getText().toString()) - 1);
                    tv_num.setTextColor(context.getResources().getColor(R.color.text_tip_color));
                } else {
                    iv_dianzan.setBackgroundResource(R.drawable.animation_dianzan);//设置背景
                    //通过iv的背景资源返回一个AnimationDrawable对象
                    AnimationDrawable background = (AnimationDrawable) iv_dianzan.getBackground();
                    background.start();//开始执行动画
                    //点赞
                    item.setIs_like(1);
                    // Liking adds one to the shown count, e.g. 7 becomes 8. The item is updated as
                    // well, so a later rebind draws the same state.
                    item.setLike_count(Integer.parseInt(tv_num.getText().toString()) + 1);
                    tv_num.setTextColor(context.getResources().getColor(R.color.text_wheel_checked));
                }
                tv_num.setText(item.getLike_count() + "");


                // The same call is sent for both like and unlike, after the local state has
                // already changed. The row is not rebound, because its views were updated
                // directly.
                viewModel.setCommentLike(item.getId());
            }
        });


        //图片item布局间隔
        if (rv_imgs.getItemDecorationCount() > 0) {
            if (rv_imgs.getItemDecorationAt(0) == null) {
                rv_imgs.addItemDecoration(new AllMyReplyListAdapter.SpacesItemDecoration2(DisplayUtil.dip2px(context, 3)));
            }
        } else {
            rv_imgs.addItemDecoration(new AllMyReplyListAdapter.SpacesItemDecoration2(DisplayUtil.dip2px(context, 3)));
        }
        // Pictures are laid out three per row, and each bind builds a new grid adapter from the
        // item's file list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        CommentPicListAdapter adapter = new CommentPicListAdapter(context,
                gridLayoutManager, item.getFile_list(), isMYComment, true);
        adapter.setJzvdStd(jzvdStd);
        adapter.setComment_video_url(item.getComment_video_url());

        // The grid is hidden only for a non-null, empty file list. A null list leaves it visible.
        if (item.getFile_list() != null && item.getFile_list().size() == 0) {
            rv_imgs.setVisibility(View.GONE);
        } else {
            rv_imgs.setVisibility(View.VISIBLE);
        }
        rv_imgs.setLayoutManager(gridLayoutManager);
        rv_imgs.setAdapter(adapter);
        // Nested scrolling is turned off so the outer comment list handles scroll gestures over
        // the grid.
        rv_imgs.setNestedScrollingEnabled(false);

        // Each bind gives the replies a new adapter, filled with the item's reply list.
        BaseQuickAdapter replyAdapter = new GuideCommentReplyAdapter(context);
        rv_reply.setLayoutManager(new LinearLayoutManager(context));
        rv_reply.setAdapter(replyAdapter);
        replyAdapter.setNewData(item.getReply_list());


        // The reply button passes the adapter's current type, the commenter's name and the comment
        // id.
        helper.setOnClickListener(R.id.tv_reply, v -> {
                imgScClick(type, item.getNickname(), item.getId());
        });

    }


    /**
     * Returns the last popup created by a reply tap, or null if none has been created yet.
     */
    public EditTextPopupWindowTow getEditTextPopupWindow() {
        return editTextPopupWindow;
    }

    /**
     * Logged-out users are sent to the login route. Otherwise a new popup is built on each tap,
     * with a hint that names the person being replied to.
     */
    private void imgScClick(int type, String name, String id) {
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity")
                    .navigation(mContext);
        } else {
            editTextPopupWindow = new EditTextPopupWindowTow(context, lltparent,
                    new EditTextPopupWindowTow.IListener() {
                        @Override
                        public void onClick(String content) {
                            // This handler and the dismiss handler both cast the context to
                            // Activity, so the adapter must be built with an Activity context.
                            LoadingDialog.DShow((Activity) mContext, "发送中...");
                            viewModel.addGuideComment(content, id);
                        }

                        @Override
                        public void onDismiss() {
                            // Focus moves to the row container first, and the forced keyboard
                            // close is posted 100 ms later instead of running at once.
                            lltparent.requestFocus();
                            lltparent.postDelayed(() -> KeyBoardUtil.closeKeyboardForcely((Activity) context), 100);
                        }
                    }, "回复  " + name + "：", false);
            editTextPopupWindow.setIsneedback(true);
            editTextPopupWindow.show();
        }
    }


    /**
     * Callback type for like events; it receives the comment id.
     */
    public interface OnLikeInterface {
        void onLike(String id);
    }

    /**
     * 点赞事件
     *
     * @param mOnLike
     */
    public void setOnLikeListener(OnLikeInterface mOnLike) {
        this.mOnLike = mOnLike;

    }

    /**
     * Item decoration that pads every side of each item by the same amount.
     */
    public static class SpacesItemDecoration2 extends RecyclerView.ItemDecoration {

        private int space;

        public SpacesItemDecoration2(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {

            // All four sides get the same inset, so neighbouring items sit two spaces apart and
            // edge items sit one space in. For example, a space of 6 px gives 12 px between items.
            outRect.left = space;
            outRect.right = space;
            outRect.top = space;
            outRect.bottom = space;

        }
    }
}
