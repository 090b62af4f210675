/*
 * Shows one comment with its images, author, time and like count, above a paged list of its
 * replies, and lets the user like it or post a reply. initView reads the comment ("item") and city
 * id from the intent and fills the header from that item. It then registers an ImpressionManager
 * callback that gets the server detail plus a page of replies, and setrecyclerview builds the
 * adapter and calls initData to request page 1. The field data holds the detail from the page-1
 * response, and both the like and reply actions use its ids. A successful reply and an
 * AccountInfoBean event reload from page 1, while MessageEvent 10010 raises the shown reply count
 * by one.
 */
package com.calberel.smy_destination.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calberel.smy_basemodule.base.BaseActivityEx;
import com.calberel.smy_basemodule.manager.ImpressionManager;
import com.calberel.smy_basemodule.utils.ToastUtil;
import com.calberel.smy_basemodule.widght.EditTextPopupWindowTow;
import com.calberel.smy_basemodule.widght.adapter.PLXQReplyListAdapter;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_destination.R;
import com.calberel.smy_destination.adapter.ImgViewPagerAdapter;
import com.calberel.smy_destination.databinding.CommentDetailsBinding;
import com.calberel.smy_destination.viewmodel.DestFactory;
import com.calberel.smy_destination.viewmodel.DestViewModel;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.bean.CommentBean;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/Comment/path/CommentDetailsActivity")
public class CommentDetailsActivity extends BaseActivityEx<CommentDetailsBinding, DestViewModel> {


    /**
     * Set to true when the last response had no replies or fewer than 20, meaning no further page
     * is expected; the scroll listener checks it.
     */
    boolean loadmore = false;


    private PLXQReplyListAdapter mAdapter;

    CommentBean data;
    /**
     * Reply count kept as text: set from the page-1 detail and parsed back to an int when event
     * 10010 adds one.
     */
    String plcount = "0";

    /**
     * Taken from the intent item and passed to the reply adapter.
     */
    int type=0;
    /**
     * Page sent with each request; initData sets it to 1, and on page 1 the callback refreshes the
     * header and replaces the list instead of appending.
     */
    int page = 1;

    /**
     * Comment passed in by the caller; addHeadView, setrecyclerview and initData dereference it
     * with no null check, so the intent must carry it.
     */
    private CommentBean item;
    /**
     * Reply input popup, created anew on each tap of the reply button; onActivityResult and the
     * success observer reach it through this field.
     */
    EditTextPopupWindowTow editTextPopupWindow;
    private ImpressionManager mImpressionManager;

    @Override
    protected int initVariableId() {
        return 0;
    }

    @Override
    protected void initView() {
        emptyCommentView = findViewById(R.id.empty_comment_layout);
        mImpressionManager = new ImpressionManager(this);

        // Both extras must be read here, before addHeadView and setrecyclerview, because initData
        // sends cityid and item.getId().
        item = getIntent().getParcelableExtra("item");
        cityid = getIntent().getStringExtra("cityid");
        if (item!=null) {
            type = item.getType();
        }
        addHeadView();
        binding.lltPl.setVisibility(View.VISIBLE);
        binding.lltqpl.setVisibility(View.GONE);
         mToolBarTitle.setText("评论详情");

        // Runs for each response: page 1 also updates the header from the server detail. The list
        // is then filled, and the footer is chosen by reply count: none hides it, exactly 20 hides
        // it since another page may follow, and fewer shows the end-of-list text. Example: 7
        // replies set loadmore to true and show the footer with the progress bar hidden.
        mImpressionManager.setManagerInterface_destination_comment(bean -> {
            if (page == 1) {
                data = bean.getResult().getDetail();
                plcount = bean.getResult().getDetail().getReply_count() + "";

                binding.tvFrom.setText(data.getFrom());
                binding.tvPlcount.setText("(" + plcount + ")");
                binding.tvDzcount.setText(data.getLike_count() + "");
                // The empty-state view shows only when the count text is exactly "0".
                if (plcount.equals("0")) {
                    emptyCommentView.setVisibility(View.VISIBLE);
                } else {
                    emptyCommentView.setVisibility(View.GONE);
                }

                binding.tvTime.setText(bean.getResult().getDetail().getCdate());

                if (data.getIs_good() == 1) {
                    binding.imgYzpl.setVisibility(View.VISIBLE);
                } else {
                    binding.imgYzpl.setVisibility(View.INVISIBLE);
                }
            }
            loadmore = false;
            // An empty reply list leaves the adapter's rows unchanged, so a page-1 reload with no
            // replies keeps whatever was shown before.
            if (bean.getResult().getReply_list() == null || bean.getResult().getReply_list().size() == 0) {
                loadmore = true;

                binding.lltLoadMore.setVisibility(View.GONE);
                binding.loadingStateText.setText("正在加载…");

            } else {
                List<CommentBean> reply_list = bean.getResult().getReply_list();
                if (page == 1) {
                    mAdapter.setNewData(reply_list);
                } else {
                    mAdapter.addData(reply_list);
                    mAdapter.notifyDataSetChanged();
                }

                // A full page of 20 is taken to mean more replies may exist.
                if (reply_list.size() == 20) {
                    binding.lltLoadMore.setVisibility(View.GONE);
                    binding.loadingStateText.setText("正在加载…");
                } else {
                    loadmore = true;

                    binding.lltLoadMore.setVisibility(View.VISIBLE);
                    binding.progressBar.setVisibility(View.GONE);
                    binding.loadingStateText.setText("我也是有底线的");
                }
            }
        });

        initViewModel();
        setrecyclerview();
        binding.tvhf.setOnClickListener(v ->  imgScClick());
    }




    private View emptyCommentView;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK and non-null data is forwarded to the reply popup,
        // which exists once imgScClick has run.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            editTextPopupWindow.onActivityResult(data);
        }
    }

    @Override
    protected CommentDetailsBinding getBinding() {
        return CommentDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected DestViewModel getViewModel() {
        return new ViewModelProvider(this, DestFactory.get(mContext)).get(DestViewModel.class);
    }

    private void addHeadView() {

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.cltPage.getLayoutParams();

        // Makes the image pager square, with the side set to BaseApplicationOld.width.
        layoutParams.height = layoutParams.width = BaseApplicationOld.width;
        binding.cltPage.setLayoutParams(layoutParams);


        ImgViewPagerAdapter adapter = new ImgViewPagerAdapter(this, item.getFile_list());
        binding.viewPager.setAdapter(adapter);


        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Page indicator is 1-based: position 0 of 3 images shows "1/3".
                binding.tvPage.setText((position + 1) + "/" + item.getFile_list().size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.tvFrom.setText(item.getFrom());
        binding.tvPage.setText("1/" + item.getFile_list().size());
        binding.tvName.setText(item.getNickname());
        binding.tvTime.setText(item.getCdate());
        binding.tvContext.setText(item.getContent());
        binding.tvName.setText(item.getNickname());
        binding.tvDzcount.setText(item.getLike_count() + "");

        // Like toggle: requires login, and does nothing until the page-1 detail is in data. It
        // flips is_like on the intent item, plays the matching animation and adjusts the count
        // from the shown text. It then calls setCommentLike with the detail id and posts
        // MessageEvent 10009 carrying the item, whose id is set to the detail id first.
        binding.lltDz.setOnClickListener(v -> {
            if (!SmuserManager.isLogin()) {
                ARouter.getInstance().build("/User/path/LoginNewActivity"
                ).navigation();
                return;
            }
            if (data == null) {
                return;
            }
            if (item.getIs_like() == 1) {
                binding.imgDz.setBackgroundResource(R.drawable.animation_canceldianzan);
                AnimationDrawable anim = (AnimationDrawable) binding.imgDz.getBackground();
                anim.start();
                item.setIs_like(0);
                // The new count comes from the displayed text, e.g. "12" becomes 11 here; parseInt
                // throws if that text is not a plain integer.
                item.setLike_count((Integer.parseInt(binding.tvDzcount.getText().toString()) - 1));
                binding.tvDzcount.setTextColor(getResources().getColor(R.color.text_tip_color));
            } else {
                binding.imgDz.setBackgroundResource(R.drawable.animation_dianzan);
                AnimationDrawable anim = (AnimationDrawable) binding.imgDz.getBackground();
                anim.start();
                item.setIs_like(1);
                item.setLike_count((Integer.parseInt(binding.tvDzcount.getText().toString()) + 1));
                binding.tvDzcount.setTextColor(getResources().getColor(R.color.text_wheel_checked));
            }
            binding.tvDzcount.setText(item.getLike_count() + "");
            mViewModel.setCommentLike(data.getId());

            item.setId(data.getId());
            EventBus.getDefault().post(new MessageEvent(10009, item));

        });
        // The initial count colour reflects whether the intent item is already liked.
        if (item.getIs_like() == 1) {
            binding.tvDzcount.setTextColor(getResources().getColor(R.color.text_wheel_checked));
        } else {
            binding.tvDzcount.setTextColor(getResources().getColor(R.color.text_tip_color));
        }

        // Any exception from the avatar load is printed and swallowed, so the rest of the header
        // still shows.
        try {
            GlideWrapper.loadRoundImage(item.getHead_img(), binding.imgHead);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private String cityid;
     /**
      * Must run before setrecyclerview so the observer is registered before the first request.
      */
     private void initViewModel() {
        // On SUCCESS the popup is closed, the loading dialog hidden, and the list reloaded from
        // page 1 so the new reply appears. On ERROR the loading dialog is hidden and the reason
        // shown.
        mViewModel.addCourseComment.observe(this, resources -> {
            switch (resources.status) {
                case SUCCESS:
                    if (editTextPopupWindow != null) {
                        editTextPopupWindow.dismiss2();
                    }

                    ToastUtil.showLongToast("评论成功！");
                    LoadingDialog.DDismiss();
                    initData();
                    break;
                case ERROR:
                    LoadingDialog.DDismiss();
                    ToastUtil.showLongToast(resources.message);
                    break;
            }
        });
    }

    @Override
    protected void initData() {
        page = 1;
        // Requests the detail and replies for this comment in this city; the answer arrives in the
        // callback set in initView.
        mImpressionManager.destination_comment(cityid,item.getId(), page);
    }


    /**
     * Opens the reply popup for a logged-in user, or sends the user to the login route instead.
     */
    private void imgScClick() {
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext);

            return;
        }
        (editTextPopupWindow = new EditTextPopupWindowTow(this, binding.ctlParent, new EditTextPopupWindowTow.IListener() {
            @Override
            public void onClick(String editText) {
                LoadingDialog.DShow((Activity) mContext, "发送中...");

                if (editTextPopupWindow.getListPic().size() == 0) {
                    //添加评论，只有评论没有图片
                    mViewModel.addCourseComment(data.getRelation_id(), data.getType() + "",
                            editText, data.getId(), "", null);
                } else {
                    //有图片则先上传图片
                    mViewModel.uploadImage(editTextPopupWindow.getListPic(), 0, data.getRelation_id(), data.getType() + ""
                            , editText, data.getId(), "");
                }

            }

            @Override
            public void onDismiss() {
                hideSoftInputFromWindow((Activity) mContext);
            }
        }, StringUtils.getString(R.string.txt_hint_comment), false)).setIsneedback(true);
        editTextPopupWindow.show();
    }

    private void setrecyclerview() {
        // The scroll listener is attached only on API 23 and above; it reads content and view
        // heights but issues no request.
        if (Build.VERSION.SDK_INT >= 23) {
            binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                if (!loadmore) {
                    // 获取内容高度
                    int topHeight = v.getChildAt(0).getMeasuredHeight();

                    // 获取滚动视图高度
                    int screenHeight = v.getMeasuredHeight();

                }
            });
        }
        // Built after initViewModel so mViewModel is set; the adapter gets the type, the view
        // model and the comment's relation id.
        mAdapter = new PLXQReplyListAdapter(this, type, mViewModel, item.getRelation_id());


        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        binding.recyclerview.setLayoutManager(manager);
        // Disabling nested scrolling lets the list scroll together with the enclosing
        // NestedScrollView.
        binding.recyclerview.setNestedScrollingEnabled(false);
        //添加分隔线
        binding.recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.color_ee))
                .sizeResId(R.dimen.dp_05)
                .build());
        binding.recyclerview.setAdapter(mAdapter);

        // First request; it comes after the adapter is set because the response callback writes
        // into mAdapter.
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccountInfoBean b) {
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Event 10010 raises the displayed reply count by one, e.g. "(5)" becomes "(6)".
        if (event.getEventId() == 10010) {
            plcount = (Integer.parseInt(plcount) + 1) + "";
            binding.tvPlcount.setText("(" + plcount + ")");
        }
    }
}
