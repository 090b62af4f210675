/*
 * Top level of the message centre. A pull-down refresh, started automatically once the list is set
 * up, asks MsgManager2 for the centre's rows, and the reply replaces the whole list as a single
 * page. Tapping a row either opens the group's second-level screen or follows the row's jump link,
 * and then marks the row read if it has unread messages. The right title button marks everything
 * read and reloads one second later. onStart and onStop send analytics events, the second one with
 * the time spent on screen.
 */
package com.calberel.smy_user.ui.activity.message;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.calberel.smy_basemodule.base.BaseActivityEx;
import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_user.R;
import com.calberel.smy_user.adapter.MsgListSecondAdapter;
import com.calberel.smy_user.databinding.ActivityMessageNewBinding;
import com.calberel.smy_user.dto.MessageNewBean;
import com.calberel.smy_user.presenter.manager.MsgManager2;
import com.bratetra.basecomponet.common.bean.LocationParams;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.view.RefreshLoadMoreView;
import com.bratetra.basecomponet.common.view.SwipeRefreshRecyclerViewComponent;
import com.umeng.analytics.MobclickAgent;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/User/path/MessageActivity_New")
public class MessageActivity_New extends BaseActivityEx<ActivityMessageNewBinding, BaseViewModel> {
    private MsgListSecondAdapter mAdapter;
    private SwipeRefreshRecyclerViewComponent mSwipeRefresh;
    MsgManager2 mMsgManager;
    /**
     * Start time in milliseconds. 0 means no visit is being timed, and onStop resets it to 0 after
     * reporting.
     */
    long onStartTime = 0;
    @Override
    protected void onStart() {
        super.onStart();
        onStartTime = System.currentTimeMillis();

        Map<String, String> map = new HashMap<>();
        map.put("home_xx_click", "消息中心点击数");
        MobclickAgent.onEvent(this, "home_xx", map);

    }
    @Override
    protected void onStop() {

        super.onStop();
        if(onStartTime!=0){
            Map<String, String> map = new HashMap<>();
            // The time is reported in whole seconds by integer division: a stay of 65400 ms is
            // reported as "消息中心停留时间 65s".
            map.put("home_xx_time", "消息中心停留时间 " + (System.currentTimeMillis() - onStartTime) / 1000 + "s");
            MobclickAgent.onEvent(this, "home_xx", map);
            onStartTime = 0;
        }

    }
    @Override
    protected void initView() {
        mMsgManager = new MsgManager2(this);

        binding.icdTitle.tvTitle.setText("消息中心");
        binding.icdTitle.tvRight.setVisibility(View.VISIBLE);

        binding.icdTitle.ivExit.setOnClickListener(view -> {
            finish();
        });
        binding.icdTitle.tvRight.setOnClickListener(view -> {
            ToastUtils.showShort("已读取全部消息");
            // Called with mode "1", no id and group 0, the form this screen pairs with the
            // read-all toast.
            mMsgManager.update_is_read("1", "", 0);
            // The list is fetched again 1000 ms later on the main thread, rather than on the reply
            // to the update.
            binding.icdTitle.tvRight.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mMsgManager.messageCenter();
                }
            },1000);
        });
        // the centre lists one row per group (MessageNewBean), as its click handler reads them
        mMsgManager.setManagerInterface(bean -> {
            // Replaces all rows and ends loading as the last page, which matches the empty
            // onLoadMore below.
            mAdapter.setNewData(bean.getResult().getItems());
            mSwipeRefresh.onRefreshCompleteAll();
        });
        setrecyclerview();

    }



    private void setrecyclerview() {
        mSwipeRefresh = binding.include.srrvComponent;
        mAdapter = new MsgListSecondAdapter();
        mSwipeRefresh.initComponentConfig(new LinearLayoutManager(this), mAdapter, new RefreshLoadMoreView());
        mSwipeRefresh.getRecyclerView().addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.color_ee))
                .sizeResId(R.dimen.dp_05)
                .build());
        mSwipeRefresh.updateEmptyRes("暂时还没有消息哦～", null);
        mSwipeRefresh.removeFooterView(mSwipeRefresh.getRecyclerView());

        mSwipeRefresh.setDataLoadListener(new SwipeRefreshRecyclerViewComponent.IDataLoadListener() {
            @Override
            public void onDownRefresh() {
                mMsgManager.messageCenter();
            }

            @Override
            public void onLoadMore() {

            }
        });

        mSwipeRefresh.setOnItemClickListener((adapter, view, position) -> {
            // Adapter items are MessageNewBean rows.
            MessageNewBean item = (MessageNewBean) adapter.getItem(position);
            /*
            msg_type = 0 跳转原链接 msg_type = 1 消息分组 msg_group_id>0代表分组id msg_group_id=0 无分组
             */
            if (item.getMsg_type() == 1) {
                //消息分组点击进入二级页面
                ARouter.getInstance()
                        .build("/User/path/MessageActivity_New_second")
                        .withInt("msg_group_id", item.getMsg_group_id())
                        .navigation(MessageActivity_New.this);
            } else {
                /*
                    jump_type=0 无链接 jump_str=''
                    jump_type =1 代表h5页面
                    jump_type =2 代表原生页面
                */
                if (!item.getJump_type().equals("0")) {
                    // Jump types are compared as strings; values other than "0", "1" and "2" do
                    // nothing.
                    if (item.getJump_type().equals("1")) {


                        String cpl = "";
                        String token = "";
                        // Each step assigns in turn, so an exception leaves whatever values were
                        // reached so far. For example, if encoding the token throws, token keeps
                        // its raw value and cpl keeps its unencoded text.
                        try {
                            cpl = new LocationParams().toString();

                            token = EncryptionManager.getAccessToken();
                            token = URLEncoder.encode(token, "utf-8");
                            cpl = URLEncoder.encode(cpl, "utf-8");

                        } catch (Exception e) {

                            e.printStackTrace();
                        }



                        String safeUrl = item.getJump_str();


                        if(!APIURL.isOwnHost(safeUrl)){
                            // another host's link opens as it is, without the user's token and location
                        }else if(safeUrl.contains("?")){
                            safeUrl = item.getJump_str() + "&access_token="+token + "&cpl=" + cpl;
                        }else{
                            safeUrl = item.getJump_str() + "?access_token="+token + "&cpl=" + cpl;
                        }


                        WebActivity.open(MessageActivity_New.this,"",safeUrl,0);

                    } else if (item.getJump_type().equals("2")) {
                        // A native target is requested through the default EventBus as an "open"
                        // event naming WebActivity, with the row title and jump string as its two
                        // parameters.
                        ActivityEvent activityEvent = new ActivityEvent("open", "WebActivity");
                        activityEvent.setParam1(item.getTitle());
                        activityEvent.setParam2(item.getJump_str());
                        EventBus.getDefault().post(activityEvent);

                    }
                }
            }
            //处理未读消息
            if (Integer.parseInt(item.getNo_read_count()) > 0) {
                // Runs after navigation for every kind of row. The unread count is parsed from a
                // string, so a non-numeric value throws NumberFormatException. Ungrouped rows
                // (group 0) use mode "0" with the row id, and grouped rows use mode "2" with the
                // id and group.
                if (item.getMsg_group_id() == 0) {
                    mMsgManager.update_is_read("0", item.getId(), item.getMsg_group_id());
                } else {
                    mMsgManager.update_is_read("2", item.getId(), item.getMsg_group_id());
                }
            }
        });

        // Triggers onDownRefresh, which makes the first messageCenter request.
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
