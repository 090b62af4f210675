/*
 * Binds comment rows for a RecyclerView through BaseQuickAdapter, drawing either a plain nickname
 * with the comment text or a single styled line made of the nickname, the reply marker, the
 * replied-to name and the content. Tapping a row posts a ReplyEvent on the default EventBus with
 * that comment's nickname, id and object id, so subscribers handle the reply. After showAll,
 * getItemCount can cap the list at two rows, and the layout changes in convert depend on the
 * typespa field.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.EditTextPopupWindowTow;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.base.MyUtils;
import com.bratetra.basecomponet.common.bean.CommentBean;
import com.bratetra.basecomponet.common.eventbean.ReplyEvent;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import org.greenrobot.eventbus.EventBus;

public class VideoReplyListAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
    Context context;
    int type;
    int showtype;
    LinearLayout lltparent;
    EditTextPopupWindowTow editTextPopupWindow;
    String relation_id;
    int typespa;

    public VideoReplyListAdapter(Context context, int type) {
        super(R.layout.video_reply_list_item);
        this.context = context;
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, CommentBean bean) {
        helper.getView(R.id.clt_parent).setVisibility(View.VISIBLE);
        helper.getView(R.id.lltNothing).setVisibility(View.GONE);
        helper.setText(R.id.tvTime, bean.getCdate());
        helper.setText(R.id.tvContext, bean.getContent());
        // The field is overwritten on every bind, so it points at the most recently bound row;
        // imgScClick anchors its popup to it.
        lltparent = helper.getView(R.id.lltparent);
        String nickname = bean.getNickname() == null ? "" : bean.getNickname();
        if (StringUtils.isEmpty(bean.getReply_nickname())) {
            helper.setText(R.id.tvName, nickname);
            helper.setVisible(R.id.tvContext, true);
        } else {
            String replyText = nickname + "回复" + bean.getReply_nickname() + ":" + bean.getContent();
            SpannableString spannableString = new SpannableString(replyText);
            ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.parseColor("#4F4F4F"));
            // The span starts right after the nickname and ends two characters past where 回复
            // begins, so only that marker is greyed. For the nickname "Ann" it covers indices 3 to
            // 4. A null nickname starts the span at 0, which matches the empty string used in the
            // text.
            spannableString.setSpan(blackSpan, bean.getNickname() == null ? 0 : bean.getNickname().length(),
                    replyText.indexOf("回复", nickname.length()) + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tvName, spannableString);
            helper.setVisible(R.id.tvContext, false);
        }
        // typespa 1 makes the avatar 32 dp square with 15 dp top and left margins; typespa 0 makes
        // lltparent match the width, wrap its height and keep 15 dp on the right (-1 and -2 are
        // MATCH_PARENT and WRAP_CONTENT).
        if (typespa == 1) {
            ConstraintLayout.LayoutParams layoutParams_edit = new ConstraintLayout.LayoutParams((int) MyUtils.dp2px(context, 32), (int) MyUtils.dp2px(context, 32));
            layoutParams_edit.setMargins((int) MyUtils.dp2px(context, 15), (int) MyUtils.dp2px(context, 15), 0, 0);
            helper.getView(R.id.imgHead).setLayoutParams(layoutParams_edit);
        }
        if (typespa == 0) {
            LinearLayout.LayoutParams layoutParams_edit = new LinearLayout.LayoutParams(-1, -2);
            layoutParams_edit.setMargins(0, 0, (int) MyUtils.dp2px(context, 15), 0);
            ((LinearLayout) helper.getView(R.id.lltparent)).setLayoutParams(layoutParams_edit);
        }
        GlideWrapper.loadRoundImage(bean.getHead_img(), (ImageView) helper.getView(R.id.imgHead));
        helper.setOnClickListener(R.id.lltparent, v -> {
            ReplyEvent replyEvent = new ReplyEvent();
            replyEvent.setNickname(bean.getNickname());
            replyEvent.setReply_comment_id(bean.getId());
            replyEvent.setObj_id(bean.getObj_id());
            EventBus.getDefault().post(replyEvent);
        });
    }

    private void imgScClick(int i, CommentBean bean, String reply_nickname, String reply_id) {
        // A logged-out user is sent to the login route, and no popup is built.
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext);
            return;
        }
        editTextPopupWindow = new EditTextPopupWindowTow(context, lltparent, new EditTextPopupWindowTow.IListener() {
            @Override
            public void onClick(String content) {
                editTextPopupWindow.dismiss2();
                LoadingDialog.DShow((Activity) mContext, "发送中...");
            }

            @Override
            public void onDismiss() {

                // Focus moves back to the row, and the keyboard is force-closed 100 ms later
                // through postDelayed instead of at once.
                lltparent.requestFocus();
                lltparent.postDelayed(() -> KeyBoardUtil.closeKeyboardForcely((Activity) context), 100);
            }
        }, "回复  " + reply_nickname + "：", false);
        editTextPopupWindow.setIsneedback(true);
        editTextPopupWindow.show();

    }

    /**
     * A type of -1 caps the list at no more than two rows. Any other value shows the
     * full count.
     */
    public void showAll(int type) {
        this.showtype = type;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (showtype == -1) {
            // Math.min leaves short lists as they are: five comments show two, and one comment
            // shows one.
            return Math.min(2, super.getItemCount());
        } else {
            return super.getItemCount();
        }
    }
}
