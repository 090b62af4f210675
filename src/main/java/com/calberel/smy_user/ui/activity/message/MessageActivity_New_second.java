/*
 * Second-level message list for one group, whose id comes from the intent extra msg_group_id, with
 * 0 as the default. When the screen is set up, the whole group is marked read, and the reply
 * restarts the pull-down refresh. Refresh and load-more share the page counter: refresh resets it
 * to 1 and replaces the list, while load-more advances it and appends. A page of exactly 20 items
 * leaves further loading open.
 */
package com.calberel.smy_user.ui.activity.message;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calberel.smy_basemodule.base.BaseActivityEx;
import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_user.adapter.MsgListAdapter;
import com.calberel.smy_user.databinding.ActivityMessageNewBinding;
import com.calberel.smy_user.dto.MessageCenterListBean;
import com.calberel.smy_user.presenter.manager.MsgManager2;
import com.bratetra.basecomponet.common.view.RefreshLoadMoreView;
import com.bratetra.basecomponet.common.view.SwipeRefreshRecyclerViewComponent;

import java.util.List;

@Route(path = "/User/path/MessageActivity_New_second")
public class MessageActivity_New_second extends BaseActivityEx<ActivityMessageNewBinding, BaseViewModel> {
    private MsgListAdapter mAdapter;
    private SwipeRefreshRecyclerViewComponent mSwipeRefresh;
    private MsgManager2 mMsgManager;
     private int msg_group_id;
    /**
     * Page last requested; pages count from 1.
     */
    private int page = 1;




    @Override
    protected void initView() {

        msg_group_id = getIntent().getIntExtra("msg_group_id",0);
        mMsgManager = new MsgManager2(MessageActivity_New_second.this);
        // marking read answers with the message centre: the group's page is listed again
        mMsgManager.setManagerInterface(bean -> mSwipeRefresh.startAutoPullDownRefreshing());
        // Sent before the list is built. The refresh that its reply starts uses mSwipeRefresh,
        // which setrecyclerview assigns below.
        mMsgManager.update_is_read("1","",msg_group_id);
        binding.icdTitle.tvRight.setVisibility(View.GONE);
        binding.icdTitle.tvTitle.setText("消息中心");

        binding.icdTitle.ivExit.setOnClickListener(view -> {
            finish();
        });
        binding.icdTitle.tvRight.setOnClickListener(view -> {
            mMsgManager.update_is_read("1","",0);
        });

        mMsgManager.setManagerInterfaceList(bean -> {
            // A missing result ends loading as the last page without touching the list.
            if(bean.getResult() != null){
                List<MessageCenterListBean.Result.ResultItem> list = bean.getResult().getItems();
                if(page == 1){
                    mAdapter.setNewData(list);
                }else {
                    mAdapter.addData(list);
                }
                /**
                 * 不足20条时没有下一页
                 */
                if(list.size() == 20){
                    mSwipeRefresh.onRefreshComplete();
                }else{
                    mSwipeRefresh.onRefreshCompleteAll();
                }
            }else{
                mSwipeRefresh.onRefreshCompleteAll();
            }
        });
        setrecyclerview();
    }
    private void setrecyclerview() {
        mSwipeRefresh = binding.include.srrvComponent;
        mAdapter = new MsgListAdapter();
        mSwipeRefresh.initComponentConfig(new LinearLayoutManager(this), mAdapter, new RefreshLoadMoreView());
        mSwipeRefresh.updateEmptyRes("暂时还没有消息哦～", null);
        mSwipeRefresh.removeFooterView(mSwipeRefresh.getRecyclerView());
        mSwipeRefresh.setDataLoadListener(new SwipeRefreshRecyclerViewComponent.IDataLoadListener() {
            @Override
            public void onDownRefresh() {
                page = 1;
                mMsgManager.message_list(msg_group_id,page);
            }

            @Override
            public void onLoadMore() {
                // Advanced before the request, so the reply handler sees a page above 1 and
                // appends.
                page++;
                mMsgManager.message_list(msg_group_id,page);
            }
        });
        // Starts the first load through onDownRefresh with page 1.
        mSwipeRefresh.startAutoPullDownRefreshing();
    }

    @Override
    protected int initVariableId() {
        return 0;
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected ActivityMessageNewBinding getBinding() {
        return ActivityMessageNewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected BaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void initData() {

    }

}
