/*
 * Shows a bottom-sheet dialog listing the comments of one item (curBeanid) and lets a logged-in
 * user post comments, reply to comments and toggle likes. onCreate registers with EventBus, wires
 * three BaoManager callbacks (list loading, sending, liking) and then requests the first page.
 * onViewCreated builds the views those callbacks update. The callbacks clear, fill and edit the
 * shared listData before calling notifyDataSetChanged on the adapter. Touch and scroll listeners
 * switch the sheet's cancelable flag, so a downward drag dismisses it only when the list is at its
 * top. Like and reply requests arrive as EventBus events.
 */
package com.calberel.smy_homepage.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.event.CommentEvent;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.adapter.VideoCommentListAdapter;
import com.calberel.smy_homepage.manager.BaoManager;
import com.calberel.smy_homepage.request.VideoCommentResponse;
import com.bratetra.basecomponet.collect.BaseListener;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.CommentBean;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.eventbean.ReplyEvent;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.common.view.dialog.EditTextPopupWindow;
import com.bratetra.basecomponet.common.view.widget.listView.FListView_Lu;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.calberel.smy_comlibrary.event.EventIds;

/**
 * 评论
 */
@SuppressLint("ValidFragment")
public class CommentDialogFragment extends BottomSheetDialogFragment implements FListView_Lu.IXListViewListener {

    ConstraintLayout ctl_parent, ctl_parentzire;
    FListView_Lu lv_spot;
    LinearLayout ll_none;
    TextView tvhf, tvsl;
    View view;
    BaoManager manager;
    VideoCommentListAdapter adapter;
    List<CommentBean> listData;
    EditTextPopupWindow editTextPopupWindow;
    /**
     * Page number passed to getVideoCommentList; while it is 1, the next list response replaces
     * listData instead of appending to it.
     */
    int page = 1;
    /**
     * Id of the item whose comments are listed; used for loading, posting and replying.
     */
    String curBeanid;
    FragmentActivity activity;

    /**
     * The activity given here is what BaoManager, the adapter, the loading dialog and most toasts
     * use.
     */
    public CommentDialogFragment(FragmentActivity activity, String curBeanid) {
        this.curBeanid = curBeanid;
        this.activity = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_item_comment_dialog, container, false);
        // Makes the root fill the sheet; the visible height is set later on ctl_parent in
        // onViewCreated.
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return inflate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        page = 1;
        listData = new ArrayList<>();

        // The manager is created before any view exists, and its callbacks use lv_spot, adapter,
        // ll_none and tvsl, which onViewCreated assigns.
        manager = new BaoManager(activity);
        manager.setManagerInterfacepainting_comment(new BaseListener<VideoCommentResponse, String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(VideoCommentResponse response) {
                // An error code of "1" counts as success; any other code shows the server's error
                // message.
                if (response.getErrorCode().equals("1")) {
                    // On page 1 the old rows are dropped, so a reload after posting or after a
                    // failed like replaces the list rather than duplicating it.
                    if (page == 1) {
                        lv_spot.setTV("正在加载…", false);
                        listData.clear();
                    }
                    // count is the total the server reports: zero shows the empty placeholder, and
                    // the header below shows the same number, e.g. 12 gives 共12条评论.
                    if (response.getResult().getCount() == 0) {
                        ll_none.setVisibility(View.VISIBLE);
                        lv_spot.noMoreData(false, false);
                    } else {
                        ll_none.setVisibility(View.GONE);
                    }
                    tvsl.setText("共" + response.getResult().getCount() + "条评论");
                    lv_spot.noMoreData(false, false);
                    // A null comment array leaves listData unchanged, so only the count text and
                    // the empty view update.
                    if (response.getResult().getComment() != null)
                        listData.addAll(response.getResult().getComment());

                    adapter.notifyDataSetChanged();

                } else {
                    lv_spot.noMoreData(false, false);
                    ToastUtil.showLongToast(getActivity(), response.getErrorMsg());
                }
            }

            @Override
            public void onError(String response) {
                ToastUtil.showLongToast(getActivity(), response);
                // Steps page back by one after a failed load; a failed first load leaves it at 0.
                page--;
            }

            @Override
            public void onCancel(String cancelInfo) {
            }
        });

        //发表评论
        manager.setSendPL(new BaseListener<BaseResponseBean, String>() {
            @Override
            public void onStart() {
                // The loading dialog covers the send, and both onSuccess and onError dismiss it.
                LoadingDialog.setContentText("正在发送...");
                LoadingDialog.DShow(activity);
            }

            @Override
            public void onSuccess(BaseResponseBean response) {
                LoadingDialog.DDismiss();
                if (response.getErrorCode().equals("1")) {
                    editTextPopupWindow.dismiss();
                    KeyboardUtils.hideSoftInput(activity);
                    ToastUtil.showLongToast(getActivity(), "评论成功");
                    // After a post, page 1 is reloaded so the new comment and the server's count
                    // appear.
                    page = 1;
                    manager.getVideoCommentList(curBeanid, 1);
                    // This is the smy_comlibrary CommentEvent, a different type from the
                    // basecomponet CommentEvent that this fragment's like handler receives.
                    EventBus.getDefault().post(new CommentEvent());
                } else {
                    ToastUtil.showLongToast(activity, response.getErrorMsg());
                }
            }

            @Override
            public void onError(String response) {
                LoadingDialog.DDismiss();
                ToastUtil.showLongToast(activity, response);
            }

            @Override
            public void onCancel(String response) {
            }
        });


        //点赞
        manager.setrepDz(new BaseListener<BaseResponseBean, String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(BaseResponseBean response) {
                // The like handler has already toggled the local state, so success only redraws. A
                // non-success code shows its message but keeps the local change.
                adapter.notifyDataSetChanged();
                if (!response.getErrorCode().equals("1")) {
                    ToastUtil.showLongToast(activity, response.getErrorMsg());
                }
            }

            @Override
            public void onError(String response) {
                ToastUtil.showLongToast(activity, response);
                // Reload page 1 so the list shows the like state the server holds.
                page = 1;
                manager.getVideoCommentList(curBeanid, 1);
            }

            @Override
            public void onCancel(String response) {
            }
        });


        manager.getVideoCommentList(curBeanid, page);

    }


    @Override
    public void onStart() {
        super.onStart();
        //这里是设置BottomSheetDialog的背景颜色我这里是透明
        ((BottomSheetDialog) getDialog()).getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Tapping outside the sheet closes it.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.getAttributes();
        //键盘弹出时不调整布局
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        //设置dialog的弹出与消失动画
        window.setWindowAnimations(R.style.DialogBottomAnim);
        return dialog;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        this.view = view;

        tvhf = (TextView) view.findViewById(R.id.tvhf);
        // Opens the composer for a new top-level comment: empty reply id, type 0.
        tvhf.setOnClickListener(v -> imgScClick(curBeanid, "", 0));

        // ctl_parent is also the anchor for the comment popup in imgScClick; its height is fixed
        // below from getScreenHeight.
        ctl_parent = (ConstraintLayout) view.findViewById(R.id.ctl_parent);
        //手动设置高度
        ctl_parent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getScreenHeight()));


        ll_none = (LinearLayout) view.findViewById(R.id.ll_none);
        tvsl = (TextView) view.findViewById(R.id.tvsl);

        lv_spot = (FListView_Lu) view.findViewById(R.id.lv_spot);
        // Loading more needs a pull, since auto-load is off. The list calls back onLoadMore,
        // onNoMore and notifyAdapter on this fragment.
        lv_spot.setPullLoadEnable(true);
        lv_spot.setAutoLoadEnable(false);
        lv_spot.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        lv_spot.setXListViewListener(this);
        lv_spot.setHeaderDividersEnabled(false);
        lv_spot.setTV("正在加载…", true);


        adapter = new VideoCommentListAdapter(activity, 4);

        // The adapter is given listData, which the manager callbacks and the like handler then
        // edit before calling notifyDataSetChanged.
        adapter.setFmCommentItemBeans(listData);
        lv_spot.setAdapter(adapter);


        // On every touch, records whether the list is at its top. Only then is the sheet
        // cancelable, so a downward drag at the top dismisses it, while drags elsewhere scroll the
        // list. Returning false lets the list still handle the touch.
        lv_spot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (!lv_spot.canScrollVertically(-1)) {//到顶了//可以拉的下拉的时候
                    setCancelable(true);
                    isfirsit = true;
                } else {
                    setCancelable(false);
                    isfirsit = false;
                }
                return false;
            }
        });//设置OnTouchListener


        lv_spot.setOnScrollListener(new FListView_Lu.OnXScrollListener() {

            @Override
            public void onXScrolling(View view) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // The direction is checked only while a finger drags the list; during flings and
                // at rest the sheet is made cancelable.
                if (scrollFlag) {
                    // A rising firstVisibleItem means the content moved toward later rows. For
                    // example, with last 3 and now 5, the sheet stays cancelable only if the last
                    // touch began at the top.
                    if (firstVisibleItem > lastVisibleItemPosition) {
                        if (isfirsit) {
                            setCancelable(true);
                        } else {
                            setCancelable(false);
                        }
                    } else if (firstVisibleItem < lastVisibleItemPosition) {
                        // Moving back toward the first row always allows cancel.
                        setCancelable(true);
                    } else {
                        // Same first row as before: nothing changes and lastVisibleItemPosition is
                        // not updated.
                        return;
                    }
                    lastVisibleItemPosition = firstVisibleItem;

                } else {
                    setCancelable(true);
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    // 当不滚动时
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        // 判断滚动到底部
                        scrollFlag = false;
                        if (lv_spot.getLastVisiblePosition() == (lv_spot.getCount() - 1)) {

                        }
                        // 判断滚动到顶部
                        if (lv_spot.getFirstVisiblePosition() == 0) {
                        }
                        // When scrolling stops, the sheet becomes cancelable again whatever the
                        // position.
                        setCancelable(true);

                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        // Only a finger drag turns on the direction checks in onScroll.
                        scrollFlag = true;
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                        scrollFlag = false;
                        break;
                }
            }
        });//设置OnScrollListener
    }

    /**
     * Written by the touch listener and read by onScroll during a drag.
     */
    boolean isfirsit = true;                //列表是否已在顶部

    private boolean scrollFlag = false;// 标记是否滑动  
    private int lastVisibleItemPosition = 0;// 标记上次滑动位置

    /**
     * Requires login; otherwise it routes to the login screen and returns. Each call builds a new
     * popup, so editTextPopupWindow refers to the latest one, which the send callback dismisses on
     * success.
     */
    private void imgScClick(String tbid, String reply_comment_id, int type) {


        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(getActivity());
            return;
        }
        editTextPopupWindow = new EditTextPopupWindow(activity, ctl_parent, new EditTextPopupWindow.IListener() {
            @Override
            public void onDismiss() {
                ctl_parent.requestFocus();
                // The keyboard is closed 100 ms later, after focus has moved to ctl_parent.
                ctl_parent.postDelayed(() -> KeyBoardUtil.closeKeyboardForcely(activity), 100);
            }

            @Override
            public void onClick(String str, String starCount) {
                // Empty text is ignored and the popup stays open.
                if (manager == null || str.length() <= 0) return;
                editTextPopupWindow.dismiss();
                // reply_comment_id is empty for a top-level comment and holds the target comment's
                // id for a reply.
                manager.sendPLVideo(tbid, reply_comment_id, str);
            }
        });

        editTextPopupWindow.show();
        // The title and star row are hidden once the popup is shown, leaving the text input.
        editTextPopupWindow.getTv_title().setVisibility(View.GONE);
        editTextPopupWindow.getStarLL().setVisibility(View.GONE);
    }

    /**
     * 获取屏幕的高度
     */
    public static int getScreenHeight() {
        // Takes the height stored on BaseApplicationOld, subtracts a third of it (integer
        // division) and then 100; e.g. 1920 gives 1920 - 640 - 100 = 1180.
        int h = BaseApplicationOld.height;
        return h - (h / 3)-100;
    }

    @Override
    public void notifyAdapter() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onNoMore() {

    }

    @Override
    public void onLoadMore() {
        // Only advances the page counter. Once it is above 1, the list callback appends instead of
        // clearing.
        ++page;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops EventBus from delivering events to this fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        switch (event.getEventId()) {
            case EventIds.App.HZPLHF:
                // Sets the reply button's text to the event's content.
                tvhf.setText(event.getContent());
                break;
            default:
                break;
        }
    }


    /**
     * 点赞
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(com.bratetra.basecomponet.common.eventbean.CommentEvent event) {
        // Without login, an ActivityEvent asks for the login screen and nothing is toggled.
        if (!SmuserManager.isLogin()) {
            ActivityEvent loginEvent = new ActivityEvent("open", "LoginActivity");
            EventBus.getDefault().post(loginEvent);
            return;
        }
        if (event.getCommentBean() != null) {

            // Finds the first row whose id matches the event's comment; if none matches, nothing
            // happens.
            for (CommentBean bean : listData) {
                if (bean.getId() == event.getCommentBean().getId()) {
                    // Both branches send the same repVideoDz request. The local flag and count
                    // flip before the server answers; the like callbacks then redraw, or reload
                    // page 1 on error.
                    if (bean.getIs_like() == 1) {//点过了就取消点赞
                        manager.repVideoDz(bean.getId());
                        bean.setIs_like(0);
                        try {
                            bean.setLike_count(bean.getLike_count() - 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        manager.repVideoDz(bean.getId());
                        bean.setIs_like(1);
                        try {
                            bean.setLike_count(bean.getLike_count() + 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    adapter.notifyDataSetChanged();

                    return;
                }
            }

        }
    }

    //回复
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReplyEvent event) {
        // Opens the composer as a reply to the event's comment id, type 1.
        imgScClick(curBeanid, event.getReply_comment_id(), 1);
    }

}
