/*
 * Lists the topics the user started in one city, with load-more paging and an empty state that
 * invites starting a topic. initView reads title_name and city_id from the intent extras,
 * registers an ImpressionManager callback and sets up a SwipeRecyclerView with a load-more
 * listener. initData clears the rows, resets the manager's page to 1 and requests the list, and
 * each response is appended to topic_list. MessageEvent 10001 triggers the same reload.
 */
package com.calberel.smy_destination.ui.activity;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calberel.smy_basemodule.base.BaseActivityEx;
import com.calberel.smy_basemodule.dto.Topic;
import com.calberel.smy_basemodule.manager.ImpressionManager;
import com.calberel.smy_basemodule.ui.dialog.DialogInitiateTopic;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_destination.R;
import com.calberel.smy_destination.adapter.MyTopicAdapter;
import com.calberel.smy_destination.databinding.MyTopicListActivityBinding;
import com.calberel.smy_destination.viewmodel.DestFactory;
import com.calberel.smy_destination.viewmodel.DestViewModel;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我发起的话题列表
 * */
@Route(path = "/dest/path/My_Topic_ListActivity")
public class My_Topic_ListActivity extends BaseActivityEx<MyTopicListActivityBinding, DestViewModel> implements View.OnClickListener {


    private ImpressionManager mImpressionManager;

    private MyTopicAdapter mTopicAdapter;
    /**
     * Holds every topic loaded so far across pages; the adapter gets only the latest response's
     * items.
     */
    private List<Topic.Result.Items> topic_list = new ArrayList<>();

    private String city_id;
    private String title_name;
    private String uid;


    @Override
    protected int initVariableId() {
        return 0;
    }

    @Override
    protected void initView() {

        mToolBarTitle.setText("我的话题");

        // getExtras() is used without a null check, so callers must pass both keys.
        title_name = getIntent().getExtras().getString("title_name");
        city_id = getIntent().getExtras().getString("city_id");
        uid = SharedPreference.getUserInfo().getUid();


        SpannableStringBuilder builder = new SpannableStringBuilder("你还没有发起过话题哦\n快来发起你的第一条话题吧");
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(getResources().getColor(R.color.text_wheel_checked));

        // Colours the 11 characters starting at index 11, which is where the second line begins
        // after the 10-character first line and the newline.
        builder.setSpan(blueSpan, 11, 11+11,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.tvNothing.setText(builder);

        // Tapping the empty-state text opens the start-topic dialog only for a logged-in user;
        // mImpressionManager is assigned below, before any tap can happen.
        binding.tvNothing.setOnClickListener(v -> {
            if (openLoginActivity()) {
                DialogInitiateTopic.DShow(this, mImpressionManager, city_id);

            }
        });

        mImpressionManager = new ImpressionManager(this);
        // Appends each page to topic_list. Fewer than 20 items tells the list there is no more to
        // load, while a full page keeps load-more active. The empty state depends on the total
        // accumulated list, not on this page alone.
        mImpressionManager.setManagerInterfaceTop(topic -> {
            topic_list.addAll(topic.getResult().getItems());
            if (topic.getResult().getItems().size() < 20) {
                binding.rvList.loadMoreFinish(false, false);
            } else {
                binding.rvList.loadMoreFinish(false, true);
            }

            if (topic_list.size() == 0) {
                binding.lltNothing.setVisibility(View.VISIBLE);
                binding.rvList.setVisibility(View.GONE);

            } else {
                binding.lltNothing.setVisibility(View.GONE);
                binding.rvList.setVisibility(View.VISIBLE);

            }
            // The adapter is handed this response's items rather than topic_list.
            mTopicAdapter.setItems(topic.getResult().getItems());
            mTopicAdapter.notifyDataSetChanged();
        });


        binding.rvList.useDefaultLoadMore();
        binding.rvList.setLoadMoreListener(mLoadMoreListener);

        mTopicAdapter = new MyTopicAdapter(this);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvList.setAdapter(mTopicAdapter);

        mTopicAdapter.setNumberSta(true);
        mTopicAdapter.setOnItemClickListener((view, position) -> {
            // The clicked position is not used; the whole accumulated topic_list is passed along
            // with title_name and false.
            Topic_ItemActivity.open(this, city_id, topic_list,title_name,false);
        });



    }

    /**
     * Calls getMyTopicList with no page argument; only initData resets the manager's page to 1.
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            mImpressionManager.getMyTopicList(city_id);
        }
    };


    @Override
    public void onClick(View v) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Event 10001 reloads the list from the first page.
        if (event.getEventId() == 10001) {
            initData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected MyTopicListActivityBinding getBinding() {
        return MyTopicListActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected DestViewModel getViewModel() {
        return new ViewModelProvider(this, DestFactory.get(mContext)).get(DestViewModel.class);
    }

    @Override
    protected boolean isEventBusOn() {
        return true;
    }

    @Override
    protected void initData() {
        // Both lists are cleared and the page reset before requesting, so the reload does not
        // append to the old rows.
        topic_list.clear();
        mTopicAdapter.getItems().clear();
        mTopicAdapter.notifyDataSetChanged();
        mImpressionManager.setPage(1);
        mImpressionManager.getMyTopicList(city_id);
    }

    /**
     * Returns true when logged in; otherwise it shows a toast, posts an ActivityEvent asking to
     * open LoginActivity, and returns false.
     */
    private boolean openLoginActivity() {
        if (!SmuserManager.isLogin()) {
            ToastUtil.showLongToast(this, StringUtils.getString(R.string.please_login_first));
            ActivityEvent event = new ActivityEvent("open", "LoginActivity");
            EventBus.getDefault().post(event);
            return false;
        }
        return true;
    }
}
