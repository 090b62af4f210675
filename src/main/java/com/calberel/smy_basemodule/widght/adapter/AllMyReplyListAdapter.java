/*
 * Binds comment rows: a header with the author or the commented target, an optional star score, a
 * like toggle, a grid of attached pictures or video, and a nested reply list that can be expanded.
 * getItemCount limits how many loaded comments appear, according to visit_count. Tapping the like
 * icon updates the item and its count text locally, then hands the comment id to the Request
 * callback. Tapping the content opens a reply popup that posts through the BaseViewModel, or opens
 * a video page for type 11. The setters change fields that convert reads, so they affect rows
 * bound after the change.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.widght.EditTextPopupWindowTow;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.bean.CommentBean;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.jzvd.MyJzvdStd;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

public class AllMyReplyListAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
    Context context;
    RecyclerView recyclerView;

    /**
     * Holds the root layout of the most recently bound row and is shared with imgScClick, which
     * anchors the reply popup to it and refocuses it on dismiss.
     */
    LinearLayout lltparent;
    int type;
    EditTextPopupWindowTow editTextPopupWindow;
    BaseViewModel viewModel;
    String relation_id;
    private int visit_count = 1;/*0代表显示全部评论 1代表只显示两条热门评论*/
    /**
     * When true, the header shows the commented target instead of the author, the card gets
     * elevation and padding, liking is disabled, and the flag is passed to each picture adapter.
     */
    private boolean isMYComment = false;
    /**
     * Receives the comment id after each local like toggle.
     */
    Request request;
    /**
     * Passed to every picture adapter created in convert.
     */
    MyJzvdStd jzvdStd;

    public MyJzvdStd getJzvdStd() {
        return jzvdStd;
    }

    public void setJzvdStd(MyJzvdStd jzvdStd) {
        this.jzvdStd = jzvdStd;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public void setMYComment(boolean MYComment) {
        isMYComment = MYComment;
    }

    public void setVisit_count(int number) {
        this.visit_count = number;
    }

    /**
     * recyclerView is the outer list, which is scrolled after replies collapse. relationId may be
     * empty, in which case each row uses its own relation id.
     */
    public AllMyReplyListAdapter(int type, Context context, RecyclerView recyclerView, Request request, BaseViewModel viewModel, String relationId) {
        super(R.layout.allmyreply_list_item);
        this.type = type;
        this.context = context;
        this.recyclerView = recyclerView;
        this.request = request;
        this.viewModel = viewModel;
        this.relation_id = relationId;
    }


    /**
     * The count is taken from the data size alone, replacing the base adapter's count. For
     * example, visit_count 1 with 5 comments gives 2, with 2 comments gives 2, and with none gives
     * 0; visit_count 0 with 5 comments gives 5.
     */
    @Override
    public int getItemCount() {       //这里展示全部评论或者热门评论
        if (visit_count == 0) {
            return getData().size();
        } else if (visit_count == 1 && getData().size() < 3) {
            return getData().size();
        } else {
            return 2;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final CommentBean item) {
        lltparent = helper.getView(R.id.lltparent);
        final LinearLayout llStars = helper.getView(R.id.ll_stars);
        final LinearLayout llAppreciate = helper.getView(R.id.ll_appreciate);
        // Type 7 shows a star score in place of the appreciate block.
        if (type == 7) {
            llStars.setVisibility(View.VISIBLE);
            llAppreciate.setVisibility(View.GONE);

            // The old stars are removed first so a recycled row does not pile up star views.
            llStars.removeAllViews();
            String score = item.getScore();
            if (score != null) {
                try {
                    // The score is parsed as a double and truncated, so "3.7" gives 3 filled and 2
                    // blank stars. A score above 5 gives that many filled stars and no blank ones.
                    // A non-numeric score is caught and leaves the row empty.
                    int fillCount = (int) Double.parseDouble(score);
                    for (int i = 0; i < fillCount; i++) {
                        setStarView(true, llStars);
                    }
                    int unFillCount = 5 - fillCount;
                    for (int i = 0; i < unFillCount; i++) {
                        setStarView(false, llStars);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            llStars.setVisibility(View.GONE);
            llAppreciate.setVisibility(View.VISIBLE);
        }

        RecyclerView rvPics = helper.getView(R.id.rv_imgs);
        RecyclerView rvReply = helper.getView(R.id.rv_reply);
        ImageView imgHead = helper.getView(R.id.imgHead);
        ImageView imgIsgood = helper.getView(R.id.imgIsgood);
        if (item.getIs_good() == 1) {
            imgIsgood.setVisibility(View.VISIBLE);
        } else {
            imgIsgood.setVisibility(View.GONE);
        }
        //是理由我的足迹
        if (isMYComment) {
            // setElevation only exists from API 21. Before that, the card stays flat but still
            // gets 10 dp side and 20 dp bottom padding and a 40 dp square head image.
            if (Build.VERSION.SDK_INT >= 21) {
                lltparent.setElevation(1.0f);
            }
            lltparent.setPadding(DisplayUtil.dip2px(context, 10), 0, DisplayUtil.dip2px(context, 10), DisplayUtil.dip2px(context, 20));
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imgHead.getLayoutParams();
            params.width = DisplayUtil.dip2px(context, 40);
            params.height = DisplayUtil.dip2px(context, 40);
            imgHead.setLayoutParams(params);
            GlideWrapper.loadRoundImage(item.getTarget_img_url(), imgHead);
            helper.setText(R.id.tvName, item.getTarget_title());

        } else {
            helper.setText(R.id.tvName, item.getNickname());
            GlideWrapper.loadRoundImage(item.getHead_img(), (ImageView) helper.getView(R.id.imgHead));
        }

        // The source line is hidden when empty; its text is set either way.
        if (StringUtils.isEmpty(item.getFrom())) {
            helper.getView(R.id.tvLy).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tvLy).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tvLy, item.getFrom());

        helper.setText(R.id.tvContext, item.getContent());
        helper.setVisible(R.id.lltqbpl, true);
        helper.setText(R.id.tvTime, item.getCdate());

        final TextView tvNum = helper.getView(R.id.tv_number);
        ImageView iv_dianzan = helper.getView(R.id.iv_dianzan);
        tvNum.setText("" + item.getLike_count());
        // The count's color marks whether the current user has liked the comment.
        if (item.getIs_like() == 1) {
            tvNum.setTextColor(mContext.getResources().getColor(R.color.text_wheel_checked));
        } else {
            tvNum.setTextColor(mContext.getResources().getColor(R.color.text_tip_color));
        }
        // The listener captures this bind's item and count view. It returns early in "my comment"
        // mode and sends logged-out users to the login page.
        iv_dianzan.setOnClickListener(v -> {
            //足迹点赞功能！
            if (isMYComment) {
                return;
            }

            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext);
                return;
            }
            // The new count is taken from the displayed text rather than the item. For example, a
            // liked comment showing "12" becomes 11 with is_like 0. The text and color change
            // before the request is sent.
            if (item.getIs_like() == 1) {
                iv_dianzan.setBackgroundResource(R.drawable.animation_canceldianzan);
                AnimationDrawable anim = (AnimationDrawable) iv_dianzan.getBackground();
                anim.start();
                item.setIs_like(0);
                item.setLike_count(Integer.parseInt(tvNum.getText().toString()) - 1);
                tvNum.setTextColor(context.getResources().getColor(R.color.text_tip_color));
            } else {
                iv_dianzan.setBackgroundResource(R.drawable.animation_dianzan);
                AnimationDrawable anim = (AnimationDrawable) iv_dianzan.getBackground();
                anim.start();
                item.setIs_like(1);
                item.setLike_count(Integer.parseInt(tvNum.getText().toString()) + 1);
                tvNum.setTextColor(context.getResources().getColor(R.color.text_wheel_checked));
            }
            tvNum.setText("" + item.getLike_count());
            request.request(item.getId());
        });


        // Spacing is added only when the list has no decoration yet, so rebinding a recycled row
        // does not stack decorations.
        if (rvPics.getItemDecorationCount() > 0) {
            if (rvPics.getItemDecorationAt(0) == null) {
                rvPics.addItemDecoration(new SpacesItemDecoration2(DisplayUtil.dip2px(context, 1)));
            }
        } else {
            rvPics.addItemDecoration(new SpacesItemDecoration2(DisplayUtil.dip2px(context, 1)));
        }

        // A new three-column grid adapter is built on every bind, carrying this row's files, video
        // url and player.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        CommentPicListAdapter imgAdapter = new CommentPicListAdapter(context, gridLayoutManager, item.getFile_list(), isMYComment);
        imgAdapter.setJzvdStd(jzvdStd);
        imgAdapter.setComment_video_url(item.getComment_video_url());
        // Only a non-null empty file list hides the grid; a null list leaves it visible.
        if (item.getFile_list() != null && item.getFile_list().size() == 0) {
            rvPics.setVisibility(View.GONE);
        } else {
            rvPics.setVisibility(View.VISIBLE);
        }
        rvPics.setLayoutManager(gridLayoutManager);
        rvPics.setAdapter(imgAdapter);
        rvPics.setNestedScrollingEnabled(false);

        // Without a relation_id set, each row and its replies use the row's own relation id.
        final String rowRelationId = StringUtils.isEmpty(relation_id) ? item.getRelation_id() : relation_id;
        // A new reply adapter is made per bind, using the row's relation id so replies post
        // against the same target as the popup.
        PLXQReplyListAdapter pLXQReplyjuyListAdapter = new PLXQReplyListAdapter(context, type, viewModel, rowRelationId);
        helper.setOnClickListener(R.id.tvContext, v -> {
            // For type 11, tapping the content opens the video page for the comment's relation id
            // instead of the reply popup.
            if (type == 11) {
                AppRouter.getInstance().build("/home/path/VideoNewActivity")
                        .withString("id", item.getRelation_id())
                        .navigation(context);
            } else {
                // The shared field may have been overwritten by later binds, so it is reset to
                // this row's layout before the popup anchors to it.
                lltparent = helper.getView(R.id.lltparent);
                imgScClick(type, item.getNickname(), item.getId(), rowRelationId);
            }
        });

        final TextView tvZk = helper.getView(R.id.tvZk);
        // With more than two replies, showAll(-1) sets the collapsed state and the label counts
        // the hidden ones, e.g. 5 replies give "展开3条回复"; showAll(0) is used for the expanded
        // state.
        if (item.getReply_list() != null && item.getReply_list().size() > 0) {
            pLXQReplyjuyListAdapter.setNewData(item.getReply_list());
            rvReply.setVisibility(View.VISIBLE);
            if (item.getReply_list().size() > 2) {
                pLXQReplyjuyListAdapter.showAll(-1);
                helper.setText(R.id.tvZk, "展开" + (item.getReply_list().size() - 2) + "条回复");
                tvZk.setVisibility(View.VISIBLE);
                Drawable downArrow = context.getResources().getDrawable(R.mipmap.icon_down_arrow);
                downArrow.setBounds(0, 0, downArrow.getMinimumWidth(), downArrow.getMinimumHeight());
                tvZk.setCompoundDrawables(null, null, downArrow, null);
            } else {
                tvZk.setVisibility(View.GONE);
            }
        } else {
            tvZk.setVisibility(View.GONE);
            rvReply.setVisibility(View.GONE);
        }

        // The current state is read from the label text: a label containing "展开" expands.
        // Collapsing also scrolls the outer list to the position after this row.
        helper.setOnClickListener(R.id.tvZk, v -> {
            if (tvZk.getText().toString().contains("展开")) {
                Drawable drawable1 = context.getResources().getDrawable(R.mipmap.icon_up_arrow);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                tvZk.setCompoundDrawables(null, null, drawable1, null);

                pLXQReplyjuyListAdapter.showAll(0);
                helper.setText(R.id.tvZk, "收起");
            } else { //收起
                Drawable drawable1 = context.getResources().getDrawable(R.mipmap.icon_down_arrow);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                tvZk.setCompoundDrawables(null, null, drawable1, null);

                pLXQReplyjuyListAdapter.showAll(-1);
                helper.setText(R.id.tvZk, "展开" + (item.getReply_list().size() - 2) + "条回复");
                recyclerView.scrollToPosition(helper.getLayoutPosition() + 1);
            }
        });


        // A new vertical layout manager is set on every bind along with the new reply adapter.
        rvReply.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        rvReply.setAdapter(pLXQReplyjuyListAdapter);
        //拿到item的点击事件  防止item的点击被拦截掉问题解决
        if (type == 11) {
            // For type 11 the whole card also opens the video page, not only the content text.
            lltparent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (type == 11) {
                        AppRouter.getInstance().build("/home/path/VideoNewActivity")
                                .withString("id", item.getRelation_id())
                                .navigation(context);
                    }
                }
            });
        }
    }

    /**
     * Returns the popup from the last reply tap, or null if none has been opened yet.
     */
    public EditTextPopupWindowTow getEditTextPopupWindow() {
        return editTextPopupWindow;
    }


    /**
     * Callback for like toggles, receiving the toggled comment's id.
     */
    public interface Request {
        void request(String id);
    }

    /**
     * Applies the same space on all four sides, so two neighbors are separated by twice the value,
     * e.g. 1 dp gives a 2 dp gap.
     */
    public static class SpacesItemDecoration2 extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration2(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.top = space;
            outRect.bottom = space;
        }
    }


    /**
     * Requires login, otherwise opens the login page. The reply is sent with the tapped comment's
     * id as its parent id, with its row's relation id and with this adapter's type.
     */
    private void imgScClick(int type, String name, String id, String relationId) {
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext);
            return;
        }
        // The popup is kept in the field so getEditTextPopupWindow can return it, and each tap
        // replaces it.
        editTextPopupWindow = new EditTextPopupWindowTow(context, lltparent
                , new EditTextPopupWindowTow.IListener() {
            @Override
            public void onClick(String content) {
                // The cast needs mContext to be an Activity; the loading dialog is shown before
                // the upload call.
                LoadingDialog.DShow((Activity) mContext, "发送中...");
                //评论上传
                viewModel.addCourseComment(relationId, String.valueOf(type), content, id, "", null);
            }

            @Override
            public void onDismiss() {
                // On dismiss, focus returns to the row, and the keyboard is force-closed 100 ms
                // later through the context cast to an Activity.
                lltparent.requestFocus();
                lltparent.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyBoardUtil.closeKeyboardForcely((Activity) context);
                    }
                }, 100);
            }
        }, "回复  " + name + "：", false);
        editTextPopupWindow.setIsneedback(true);
        editTextPopupWindow.show();
    }

    /**
     * Appends one star image with a 4 dp left margin (twice 2 dp), filled or blank as asked.
     */
    private void setStarView(boolean isFill, ViewGroup parent) {
        int margin = DisplayUtil.dip2px(context, 2);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.setMargins(2 * margin, 0, 0, 0);
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(linearParams);
        if (isFill) {
            imageView.setImageResource(R.mipmap.icon_star_yellow);
        } else {
            imageView.setImageResource(R.mipmap.icon_star_blank);
        }
        parent.addView(imageView);
    }

}
