/*
 * Lists a city's topics page by page under a collapsing header, and opens Topic_ItemActivity with
 * the tapped topic first. initView wires the header, scroll paging and click handling; initData
 * resets to page 1 and asks ImpressionManager for the list. Each page arrives in the callback set
 * in initView, which appends it to topic_list and fills the header. The refing flag links the
 * scroll listener to that callback so only one page request is pending at a time. Event 10001
 * reloads from the first page.
 */
package com.calberel.smy_destination.ui.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.calberel.smy_basemodule.base.BaseActivityEx;
import com.calberel.smy_basemodule.dto.Topic;
import com.calberel.smy_basemodule.manager.ImpressionManager;
import com.calberel.smy_basemodule.ui.dialog.DialogInitiateTopic;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_destination.R;
import com.calberel.smy_destination.adapter.MyItemClickListener;
import com.calberel.smy_destination.adapter.TopicAdapter;
import com.calberel.smy_destination.databinding.TopicListActivityBinding;
import com.calberel.smy_destination.viewmodel.DestFactory;
import com.calberel.smy_destination.viewmodel.DestViewModel;
import com.bratetra.basecomponet.common.view.widget.xrecyclerview.AppBarStateChangeListener;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：话题列表
 */
@Route(path = "/dest/path/Topic_ListActivity")
public class Topic_ListActivity extends BaseActivityEx<TopicListActivityBinding, DestViewModel> implements View.OnClickListener {

    private String city_id, language;
    private TopicAdapter mTopicAdapter;
    private ImpressionManager mImpressionManager;
    /**
     * Holds every page loaded so far. The scroll check and item clicks index into it, so it must
     * match what the adapter shows.
     */
    private List<Topic.Result.Items> topic_list = new ArrayList<>();


    @Override
    protected void initView() {
        city_id = getIntent().getExtras().getString("city_id");
        // language is passed on as the title name of the detail screen.
        language = getIntent().getExtras().getString("language");

        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // The title is shown only when the header is fully collapsed; the expanded and
                // in-between states hide it.
                if (state == State.EXPANDED) {
                    binding.tvTitle.setVisibility(View.GONE);
                } else if (state == State.COLLAPSED) {
                    binding.tvTitle.setVisibility(View.VISIBLE);
                } else {
                    binding.tvTitle.setVisibility(View.GONE);
                }
            }
        });


        binding.ivExit.setOnClickListener(this);

        mImpressionManager = new ImpressionManager(this);
        mImpressionManager.setManagerInterfaceTop(topic -> {
            // A page has arrived, so the next page may be requested again.
            refing = false;
            // The empty view shows only when nothing was loaded before and this page is empty as
            // well.
            if (topic_list.isEmpty() && topic.getResult().getItems().isEmpty()) {
                binding.lltNothing.setVisibility(View.VISIBLE);
            } else {
                binding.lltNothing.setVisibility(View.GONE);
            }
            int size = topic.getResult().getItems().size();
            // Fewer than 20 items is treated as the last page: refing stays true, so scrolling
            // stops requesting more.
            if (size < 20)
                refing = true;
            topic_list.addAll(topic.getResult().getItems());
            mTopicAdapter.setItems(topic.getResult().getItems());
            binding.tvWeather.setText("更新于：" + topic.getResult().getLast_update_time());
            binding.tvTitle.setText(topic.getResult().getHot_list_name());
            binding.tvCityName.setText(topic.getResult().getHot_list_name());
            GlideWrapper.loadImageGSMH(Topic_ListActivity.this, topic.getResult().getHeader_cover_img(), binding.ivHeaderPic2);
        });
        mTopicAdapter = new TopicAdapter(this);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvList.setAdapter(mTopicAdapter);
        binding.tvFqht.setOnClickListener(this);

        binding.rvList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;

            /* 滚动状态改变时调用 */
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // 获取最后一个可见的itemPosition
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastItemPosition = manager.findLastVisibleItemPosition();

                // 判断是否滑动到了最后一个item
                if (lastItemPosition + 1 == topic_list.size()) {
                    if (!refing) {
                        refing = true;
                        // 加载更多
                        mImpressionManager.getTopicList(city_id);
                    }
                }
            }

            /* 滚动时调用 dx < 0 向左滑动 dx > 0 向右滑动 */
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dx > 0) {
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }
            }
        });

        mTopicAdapter.setOnItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Rotates the loaded list to start at the tapped item so the detail carousel opens
                // on it. For example, position 3 of [A,B,C,D,E] gives [D,E,A,B,C].
                List<Topic.Result.Items> rotated = new ArrayList<>();
                for (int i = position; i < topic_list.size(); i++) {
                    rotated.add(topic_list.get(i));
                }
                for (int i = 0; i < position; i++) {
                    rotated.add(topic_list.get(i));
                }
                Topic_ItemActivity.open(Topic_ListActivity.this, city_id,rotated,language,false);
            }
        });
    }


    /**
     * True while a page request is pending or after the last page has arrived. The callback clears
     * it and sets it again for a short page.
     */
    boolean refing = false;//防止多次加载
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            mImpressionManager.getTopicList(city_id);
        }
    };

    @Override
    protected void initData() {
        // Empties both the local list and the adapter before reloading page 1, so old pages are
        // not shown twice.
        topic_list.clear();
        mTopicAdapter.getItems().clear();
        mTopicAdapter.notifyDataSetChanged();
        mImpressionManager.setPage(1);
        mImpressionManager.getTopicList(city_id);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvFqht) {//点起发起话题按钮
            // Logged-out users are sent to login, and the tap is not remembered for when they
            // return.
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation();
                return;
            }
            DialogInitiateTopic.DShow(Topic_ListActivity.this, mImpressionManager, city_id);
        } else if (id == R.id.iv_exit) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        int event_id = event.getEventId();
        switch (event_id) {
            // Reloads from the first page after a topic or reply was submitted.
            case 10001://刷新话题
                initData();
                break;
        }
    }

    @Override
    protected boolean isEventBusOn() {
        return true;
    }

    @Override
    protected int initVariableId() {
        return 0;
    }

    @Override
    protected TopicListActivityBinding getBinding() {
        return TopicListActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected DestViewModel getViewModel() {
        // Gets the activity-scoped DestViewModel through DestFactory, so the same instance
        // survives configuration changes.
        return new ViewModelProvider(this, DestFactory.get(mContext)).get(DestViewModel.class);
    }
}
