/*
 * Shows one item's comments as a paged list inside a bottom sheet, and lets a logged-in user post
 * comments, reply to comments and toggle upvotes. onCreate registers with EventBus, wires three
 * BaoManager callbacks (page loaded, comment sent, upvote sent) and requests page 1. onViewCreated
 * builds the list and adapter that those callbacks later fill, so the callbacks depend on views
 * created after the first request goes out. The shared page counter, listData and curBeanid tie
 * first loads, load-more and refreshes together. EventBus events from other views open the reply
 * editor, toggle upvotes and set the reply button's text.
 */
package com.calberel.smy_homepage.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.adapter.FmCommentListAdapter;
import com.calberel.smy_homepage.manager.BaoManager;
import com.calberel.smy_homepage.request.painting_commentRequest;
import com.bratetra.basecomponet.collect.BaseListener;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.FmCommentItemBean;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.eventbean.CommentEvent;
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

@SuppressLint("ValidFragment")
public class ListBottomSheetDialogFragment extends BottomSheetDialogFragment implements FListView_Lu.IXListViewListener {
    ConstraintLayout ctl_parentzire, ctl_parent;
    LinearLayout ll_none;
    FListView_Lu lv_spot;
    BaoManager manager;
    FragmentActivity activity;
    /**
     * Backs the adapter directly: page 1 responses clear it and later pages append to it, so the
     * adapter must be notified after each change.
     */
    List<FmCommentItemBean> listData;
    FmCommentListAdapter adapter;
    /**
     * Set anew by each imgScClick call; the send-success callback dismisses whichever popup was
     * opened last.
     */
    EditTextPopupWindow editTextPopupWindow;
    String curBeanid;
    String name;
    TextView tvsl;
    TextView tvhf;
    View view;
    /**
     * 1-based page of the latest list request; onLoadMore increments it, a failed load decrements
     * it, and posting or a failed upvote resets it to 1.
     */
    int page = 1;

    /**
     * curBeanid is kept in the arguments too, so a sheet that the system re-creates through the
     * constructor below shows the same comments. Every request in this class uses curBeanid.
     */
    public ListBottomSheetDialogFragment(FragmentActivity activity, String curBeanid, String name) {
        this.curBeanid = curBeanid;
        this.name = name;
        this.activity = activity;
        Bundle args = new Bundle();
        args.putString("curBeanid", curBeanid);
        setArguments(args);
    }

    /**
     * Used when the framework re-creates the sheet; onCreate then reads curBeanid back from the
     * arguments, while name stays null.
     */
    public ListBottomSheetDialogFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {//添加布局文件到BottomSheetDialogFragment
        View view = inflater.inflate(R.layout.fragment_item_list_dialog, container, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-read here so both constructors reach the same state before any request is made.
        activity = requireActivity();
        curBeanid = requireArguments().getString("curBeanid");
        // Paired with the unregister in onDestroy, so the three @Subscribe methods are only called
        // between onCreate and onDestroy.
        EventBus.getDefault().register(this);
        page = 1;
        listData = new ArrayList<>();

        manager = new BaoManager(activity);
        manager.setManagerInterfacepainting_comment(new BaseListener<painting_commentRequest, String>() {
            @Override
            public void onSuccess(painting_commentRequest data) {
                // An errorCode of "1" means success; any other value stops further paging, shows
                // the server's message and leaves the current list untouched.
                if (!data.getResult().getIndex().getErrorCode().equals("1")) {
                    lv_spot.noMoreData(Boolean.FALSE, false);
                    ToastUtil.showLongToast(getActivity(), data.getResult().getIndex().getErrorMsg());
                    return;
                }
                // Page 1 replaces the list contents and later pages append, so a refresh never
                // duplicates items.
                if (page == 1) {
                    lv_spot.setTV("正在加载…", false);
                    listData.clear();
                }
                if (data.getResult().getComment_total().getResult().getComment_total() == 0) {
                    ll_none.setVisibility(View.VISIBLE);
                    lv_spot.noMoreData(Boolean.FALSE, false);
                } else {
                    ll_none.setVisibility(View.GONE);
                }
                // Broadcasts the comment total as text, so other screens can update their own
                // count.
                EventBus.getDefault().post(new MessageEvent(EventIds.App.HZPLHFREF, data.getResult().getComment_total().getResult().getComment_total() + ""));
                tvsl.setText("共" + data.getResult().getComment_total().getResult().getComment_total() + "条评论");
                // The page size is 20. A short or missing page means no more data. A full page
                // offers "load more" only while the total exceeds what was requested; for example,
                // a total of 45 on page 2 gives 45 > 40, so it shows.
                if (data.getResult().getIndex().getResult().getItems() == null || data.getResult().getIndex().getResult().getItems().size() < 20)
                    lv_spot.noMoreData(Boolean.FALSE, false);
                else if (data.getResult().getComment_total().getResult().getComment_total() > page * 20)
                    lv_spot.setTV("点击加载更多", true);
                // When items are null the list is left as it was, but the adapter is still
                // refreshed.
                if (data.getResult().getIndex().getResult().getItems() != null)
                    listData.addAll(data.getResult().getIndex().getResult().getItems());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String error) {
                ToastUtil.showLongToast(getActivity(), error);
                // Undoes the increment from onLoadMore, so the next load-more asks for the same
                // page again.
                page--;
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onCancel(String cancel) {

            }
        });
        // The loading dialog is shown in onStart and dismissed on both success and error, so it
        // never stays open after a reply.
        manager.setSendPL(new BaseListener<BaseResponseBean, String>() {
            @Override
            public void onSuccess(BaseResponseBean data) {
                LoadingDialog.DDismiss();
                if (data.getErrorCode().equals("1")) {
                    editTextPopupWindow.dismiss();
                    KeyboardUtils.hideSoftInput(activity);
                    ToastUtil.showLongToast(getActivity(), "评论成功");
                    // After a successful post, page 1 is reloaded so the new comment and the
                    // updated total both appear.
                    page = 1;
                    manager.getURL_DrawTalkComment_index(curBeanid, 1);
                } else
                    ToastUtil.showLongToast(activity, data.getErrorMsg());
            }

            @Override
            public void onError(String error) {
                LoadingDialog.DDismiss();
                ToastUtil.showLongToast(activity, error);
            }

            @Override
            public void onStart() {
                LoadingDialog.setContentText("正在发送...");
                LoadingDialog.DShow(activity);
            }

            @Override
            public void onCancel(String cancel) {

            }
        });
        // Upvote responses: onEventMainThread has already changed the item locally, so success
        // only redraws the list; a server error code shows a message but keeps the local change.
        manager.setrepDz(new BaseListener<BaseResponseBean, String>() {
            @Override
            public void onSuccess(BaseResponseBean data) {
                adapter.notifyDataSetChanged();
                if (!data.getErrorCode().equals("1"))
                    ToastUtil.showLongToast(activity, data.getErrorMsg());
            }

            @Override
            public void onError(String error) {
                ToastUtil.showLongToast(activity, error);
                // Reload page 1 so the list shows the upvote state the server holds.
                page = 1;
                manager.getURL_DrawTalkComment_index(curBeanid, 1);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onCancel(String cancel) {

            }
        });
        manager.getURL_DrawTalkComment_index(curBeanid, page);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clears the background of the material bottom-sheet container so that only the layout's
        // own background is drawn.
        View bottomSheet = ((BottomSheetDialog) getDialog()).getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Tapping outside the sheet closes it; the list's touch and scroll listeners switch
        // cancelability on and off while the user scrolls.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.getAttributes();

        window.setSoftInputMode(48);
        window.setWindowAnimations(R.style.DialogBottomAnim);

        return dialog;
    }

    /**
     * scrollFlag is true only while a finger drags the list; lastVisibleItemPosition is compared
     * in onScroll to find the direction; isfirsit records whether the list was at its top on the
     * last touch.
     */
    private boolean scrollFlag = false;// 标记是否滑动
    private int lastVisibleItemPosition = 0;// 标记上次滑动位置
    boolean isfirsit = true;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        this.view = view;
        tvhf = view.findViewById(R.id.tvhf);
        // The reply button posts a top-level comment on the item, using an empty reply id.
        tvhf.setOnClickListener(clickedView -> {
            imgScClick(curBeanid, "", 0);
        });
        ctl_parent = view.findViewById(R.id.ctl_parent);
        // Caps the content height using getScreenHeight rather than filling the screen.
        ctl_parent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getScreenHeight()));
        ll_none = view.findViewById(R.id.ll_none);
        tvsl = view.findViewById(R.id.tvsl);
        lv_spot = view.findViewById(R.id.lv_spot);
        // Load-more is enabled but never triggered automatically; the list calls onLoadMore
        // through the listener set below.
        lv_spot.setPullLoadEnable(true);
        lv_spot.setAutoLoadEnable(false);
        lv_spot.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        lv_spot.setXListViewListener(this);
        lv_spot.setHeaderDividersEnabled(false);
        lv_spot.setTV("正在加载…", true);
        adapter = new FmCommentListAdapter(activity, 4);
        adapter.setFmCommentItemBeans(listData);
        lv_spot.setAdapter(adapter);

        // the sheet may only be dismissed by dragging while the list is scrolled to its top
        lv_spot.setOnTouchListener((view1, motionEvent) -> {
            // canScrollVertically(-1) is false only when the list cannot scroll further up, that
            // is, when it is at its top.
            if (!lv_spot.canScrollVertically(-1)) {
                setCancelable(true);
                isfirsit = true;
            } else {
                setCancelable(false);
                isfirsit = false;
            }
            // Returning false lets the list still handle the touch and scroll normally.
            return false;
        });
        lv_spot.setOnScrollListener(new FListView_Lu.OnXScrollListener() {
            @Override
            public void onXScrolling(View view) {

            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    // Once scrolling stops, the sheet becomes cancelable again whatever the
                    // position.
                    case SCROLL_STATE_IDLE:
                        scrollFlag = false;
                        int lastPosition = lv_spot.getLastVisiblePosition();
                        int count = lv_spot.getCount();
                        int firstVisiblePosition = lv_spot.getFirstVisiblePosition();
                        setCancelable(true);
                        break;
                    case SCROLL_STATE_TOUCH_SCROLL:
                        scrollFlag = true;
                        break;
                    case SCROLL_STATE_FLING:
                        scrollFlag = false;
                        break;
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // During a finger drag, a rising first index means the content moved up, and the
                // sheet stays cancelable only if the drag began at the top; a falling index always
                // allows dismissal; an unchanged index returns without updating the stored
                // position. Outside a drag the sheet is always cancelable.
                if (scrollFlag) {
                    if (firstVisibleItem > lastVisibleItemPosition) {
                        // 往上滑...
                        if (isfirsit)
                            setCancelable(true);
                        else
                            setCancelable(false);
                    } else if (firstVisibleItem < lastVisibleItemPosition) {
                        // 往下滑...
                        //可滑动
                        setCancelable(true);
                    } else {
                        return;
                    }
                    lastVisibleItemPosition = firstVisibleItem;
                } else {
                    setCancelable(true);
                }
            }

        });
    }

    /**
     * Routes a logged-out user to the login screen; otherwise opens a new input popup anchored on
     * ctl_parent that sends the text as a comment on id, replying to reply_comment_id when it is
     * not empty.
     */
    private void imgScClick(String id, String reply_comment_id, int type) {
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(getActivity());
            return;
        }

        editTextPopupWindow = new EditTextPopupWindow(activity, ctl_parent, new EditTextPopupWindow.IListener() {
            @Override
            public void onClick(String str, String typestr) {
                // Empty text is ignored and the popup stays open; otherwise the popup closes
                // before sending, and sendPL's onStart shows the loading dialog.
                if (manager != null && str.length() > 0) {
                    editTextPopupWindow.dismiss();
                    manager.sendPL(id, reply_comment_id, str);
                }
            }

            @Override
            public void onDismiss() {
                ctl_parent.requestFocus();
                // Moves focus to the parent, then closes the keyboard 100 ms later.
                ctl_parent.postDelayed(() -> KeyBoardUtil.closeKeyboardForcely(activity), 100);
            }
        });
        editTextPopupWindow.show();
        // The popup's title and star row are hidden when it is used for comments.
        editTextPopupWindow.getTv_title().setVisibility(View.GONE);
        editTextPopupWindow.getStarLL().setVisibility(View.GONE);
    }

    /**
     * Uses integer division; for example, a stored height of 1800 gives 1800 - 600 - 100 = 1100.
     */
    public static int getScreenHeight() {
        return BaseApplicationOld.height - BaseApplicationOld.height / 3 - 100;
    }

    @Override
    public void onLoadMore() {
        // Advances the page before requesting it; if the request fails, onError steps the counter
        // back.
        page++;
        manager.getURL_DrawTalkComment_index(curBeanid, page);
    }

    @Override
    public void notifyAdapter() {
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onNoMore() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Only HZPLHF events are handled; their content replaces the reply button text.
        if (event.getEventId() == EventIds.App.HZPLHF) {
            tvhf.setText(event.getContent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommentEvent bean) {
        // A logged-out user gets an ActivityEvent asking for the login screen, and no upvote is
        // changed.
        if (!SmuserManager.isLogin()) {
            ActivityEvent activityEvent = new ActivityEvent("open", "LoginActivity");
            EventBus.getDefault().post(activityEvent);
            return;//未登录状态
        }
        if (bean.getBean() != null) {
            for (FmCommentItemBean commentItem : listData) {
                // Only the first matching item is toggled. The change is applied locally before
                // the server replies: removing sends "2" and lowers the count, adding sends "1"
                // and raises it. For example, "5" with is_upvote 1 becomes "4". A count that is
                // not numeric makes parseInt throw.
                if (commentItem.getId() == bean.getBean().getId()) {
                    if (commentItem.getIs_upvote() == 1) {
                        manager.repDz(commentItem.getId(), "10", "2");
                        commentItem.setIs_upvote(0);
                        commentItem.setUpvote_cnt(String.valueOf(Integer.parseInt(commentItem.getUpvote_cnt()) - 1));
                    } else {
                        manager.repDz(commentItem.getId(), "10", "1");
                        commentItem.setIs_upvote(1);
                        commentItem.setUpvote_cnt(String.valueOf(Integer.parseInt(commentItem.getUpvote_cnt()) + 1));
                    }
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReplyEvent bean) {
        // Opens the input popup as a reply to the event's comment, under the same item as the
        // sheet.
        imgScClick(curBeanid, bean.getReply_comment_id(), 1);
    }
}
