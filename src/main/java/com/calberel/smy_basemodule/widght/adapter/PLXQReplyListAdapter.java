/*
 * Shows the replies under a review and lets a logged-in user answer any reply through a pop-up
 * text box. convert fills each row and records its container in lltparent. A click on a row stores
 * the clicked container there again, so the pop-up anchors to that row. imgScClick then checks
 * login, builds the pop-up and sends the typed text through the shared BaseViewModel. showAll
 * switches getItemCount between the first two replies and the full list.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.widght.EditTextPopupWindowTow;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.base.MyUtils;
import com.bratetra.basecomponet.common.bean.CommentBean;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

/**
 * 点评回复列表页的适配器
 */
public class PLXQReplyListAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
    /**
     * Defaults to 0, which makes convert give the row container a 15dp right margin; the value 1
     * resizes the avatar instead.
     */
    int typespa;
    /**
     * Defaults to 0, so the full list shows until showAll(-1) is called.
     */
    int showtype;
    Context context;
    /**
     * Holds the container of the last bound row until a click replaces it with the clicked one;
     * the pop-up anchors to it, and it takes focus when the pop-up closes.
     */
    LinearLayout lltparent;
    EditTextPopupWindowTow editTextPopupWindow;
    /**
     * Passed as a string to addCourseComment; when it is 11, a click on a row does nothing.
     */
    int type;
    String relation_id;
    BaseViewModel viewModel;

    public PLXQReplyListAdapter(Context context, int type, BaseViewModel viewModel, String relation_id) {
        super(R.layout.plxqreply_list_item);
        this.context = context;
        this.type = type;
        this.viewModel = viewModel;
        this.relation_id = relation_id;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommentBean comments) {
        // Rows are recycled, so the content is made visible and the empty placeholder hidden on
        // every bind.
        baseViewHolder.getView(R.id.clt_parent).setVisibility(View.VISIBLE);
        baseViewHolder.getView(R.id.lltNothing).setVisibility(View.GONE);
        baseViewHolder.setText(R.id.tvTime, comments.getCdate());
        baseViewHolder.setText(R.id.tvContext, comments.getContent());
        lltparent = baseViewHolder.getView(R.id.lltparent);
        String text;
        if (comments.getNickname() == null) {
            text = "";
        } else {
            text = comments.getNickname();
        }
        // With a reply target the name reads nickname + 回复 + reply_nickname and only 回复 is tinted;
        // e.g. nickname "Ann" and reply "Bob" give "Ann回复Bob" with the span on 3..5.
        if (!StringUtils.isEmpty(comments.getReply_nickname())) {
            String name = text + "回复" + comments.getReply_nickname();
            SpannableString builder = new SpannableString(name);
            ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.parseColor("#4F4F4F"));
            // The search starts at the end of the nickname, so a 回复 inside the nickname is
            // skipped; the end is therefore text.length() + 2, and nickNameLength equals
            // text.length() as the start.
            int numberLength = name.indexOf("回复", text.length()) + 2;
            int nickNameLength;
            if (comments.getNickname() == null) {
                nickNameLength = 0;
            } else {
                nickNameLength = comments.getNickname().length();
            }
            builder.setSpan(blackSpan, nickNameLength, numberLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            baseViewHolder.setText(R.id.tvName, builder);
        } else {
            baseViewHolder.setText(R.id.tvName, text);
        }

        // Gives the avatar a 32dp square size with 15dp top and left margins.
        if (typespa == 1) {
            ConstraintLayout.LayoutParams avatarParams = new ConstraintLayout.LayoutParams((int) MyUtils.dp2px(context, 32), (int) MyUtils.dp2px(context, 32));
            avatarParams.setMargins((int) MyUtils.dp2px(context, 15), (int) MyUtils.dp2px(context, 15), 0, 0);
            baseViewHolder.getView(R.id.imgHead).setLayoutParams(avatarParams);
        }
        // Replaces the row container's params with full width, wrapped height and a 15dp right
        // margin.
        if (typespa == 0) {
            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParam.setMargins(0, 0, (int) MyUtils.dp2px(context, 15), 0);
            LinearLayout linearLayout1 = baseViewHolder.getView(R.id.lltparent);
            linearLayout1.setLayoutParams(layoutParam);
        }
        GlideWrapper.loadRoundImage(comments.getHead_img(), baseViewHolder.getView(R.id.imgHead));
        // Reassigning lltparent to the clicked view makes the pop-up attach to this row rather
        // than to the last row bound.
        baseViewHolder.setOnClickListener(R.id.lltparent, view -> {
            if (type != 11) {
                lltparent = (LinearLayout) view;
                imgScClick(type, comments, comments.getNickname(), comments.getId());
            }
        });
    }

    private void imgScClick(int id, CommentBean commentBean, String nickname, String id1) {
        // A logged-out user is sent to the login screen and no pop-up is built.
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext);
            return;
        }
        editTextPopupWindow = new EditTextPopupWindowTow(context, lltparent, new EditTextPopupWindowTow.IListener() {
            @Override
            public void onClick(String content) {
                // The pop-up is closed and a loading dialog is shown before the request is sent;
                // mContext must be an Activity for the cast. The request carries the review's
                // relation id (empty if null), the adapter type as a string, the typed text and
                // the id of the reply being answered.
                editTextPopupWindow.dismiss2();
                LoadingDialog.DShow((Activity) mContext, "发送中...");
                viewModel.addCourseComment(commentBean.getRelation_id() == null ? "" : commentBean.getRelation_id(), id + "", content, id1, "", null);
            }

            @Override
            public void onDismiss() {
                // Focus returns to the row, and the keyboard is closed 100 ms later, after the
                // pop-up is gone; context must be an Activity.
                lltparent.requestFocus();
                lltparent.postDelayed(() -> KeyBoardUtil.closeKeyboardForcely((Activity) context), 100);
            }
        }, "回复  " + nickname + "：", false);
        editTextPopupWindow.setIsneedback(true);
        editTextPopupWindow.show();
    }

    /**
     * -1 collapses the list to at most two replies and any other value shows all of them.
     * notifyDataSetChanged is needed because only the count changes.
     */
    public void showAll(int choose) {
        this.showtype = choose;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int size;
        // The count is capped at 2 here, never above the data size.
        if (showtype == -1) {
            // e.g. 5 replies show 2, and 1 reply shows 1.
            size = Math.min(2, super.getItemCount());
        } else {
            size = super.getItemCount();
        }
        return size;
    }
}
