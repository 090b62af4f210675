/*
 * Lists the user's course orders in a pull-to-refresh, paged XListView backed by the beans list.
 * Until the first response arrives, three placeholder entries with id "-2" fill the list.
 * onResume, pull-to-refresh and a paid OrderEvent each clear the list and reset the page counter
 * to 1 before asking CourseManager for data. onLoadMore requests further pages unless the counter
 * is -1. The ICourseOrder callback drops placeholders, appends the new items, marks the end of the
 * data by setting the counter to -1, switches between the list and the empty view, and releases
 * the ISonRefresh guard.
 */
package com.calberel.smy_user.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.calberel.smy_user.R;
import com.calberel.smy_user.adapter.CourseOrderAdapter;
import com.calberel.smy_user.adapter.OrderBaseAdapter;
import com.calberel.smy_user.presenter.manager.CourseManager;
import com.bratetra.basecomponet.common.bean.CourseOrderBean;
import com.bratetra.basecomponet.common.bean.CourseOrderResponse;
import com.bratetra.basecomponet.common.bean.OrderListBean;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.widget.listView.XListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderCourseActivity2 extends BaseActivity implements
        XListView.IXListViewListener,
        AdapterView.OnItemClickListener {
    Activity activity;


    ListView listView;
    CourseOrderAdapter adapterVideoList;
    ImageView iv_exit;
    TextView tv_title;
    CourseManager manager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_order_course);
        initView();
        initListener();
    }

    private LinearLayout nl_nothing;

    private void initView() {
        nl_nothing = (LinearLayout) findViewById(R.id.rl_nothing);
        iv_exit = (ImageView) findViewById(R.id.iv_exit);
        iv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("课程订单");

        // Both pull-to-refresh and load-more are enabled with auto loading, and both are routed to
        // onRefresh and onLoadMore on this activity.
        pListView = (XListView) findViewById(R.id.list_view);
        pListView.getmFooterView();
        pListView.setPullRefreshEnable(true);
        pListView.setPullLoadEnable(true);
        pListView.setAutoLoadEnableNew(true);
        pListView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        pListView.setXListViewListener(this);
        pListView.setHeaderDividersEnabled(false);
        // The adapter shares the beans list, so every change to beans must be followed by
        // notifyDataSetChanged to reach the screen.
        adapterVideoList = new CourseOrderAdapter(activity, beans);
        pListView.setAdapter(adapterVideoList);

        manager = new CourseManager(activity);
        manager.setiCourseOrder(new CourseManager.ICourseOrder() {
            @Override
            public void onSuccess(CourseOrderResponse response) {

                try {
                    // Placeholders are removed only when the first entry is one; an entry with a
                    // null id throws here, and the exception is caught.
                    if (beans != null && beans.size() > 0 && beans.get(0).getId().equals("-2")) {
                        beans.clear();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                LoadingDialog.DDismiss();
                if (pListView.ismPullRefreshing()) {
                    pListView.stopRefresh();
                    if (beans != null) {
                        beans.clear();
                    }

                }
                pListView.noMoreData(false, true);
                // End of data is reached when the page counter is at least total_pages + 1. For
                // example, with total_pages 3, a counter of 4 ends paging; a counter of 2 means
                // only one page came back, which selects the other footer mode.
                if (response == null || manager.getPage_fromme() >= response.getResult().getPagination().getTotal_pages() + 1) {
                    if (manager.getPage_fromme() - 1 == 1) {
                        pListView.noMoreData(true, false);
                    } else {
                        pListView.noMoreData(true, true);
                    }
                    // -1 is the "no next page" marker that onLoadMore checks; clearData sets the
                    // counter back to 1.
                    manager.setPage_fromme(-1);
                }
                // A response without a result or items throws inside this block, and the exception
                // is ignored, leaving the list unchanged.
                try {
                    if (response != null) {
                        List<CourseOrderBean> scenicBeans = response.getResult().getItems();
                        beans.addAll(scenicBeans);
                        adapterVideoList.notifyDataSetChanged();
                    }
                } catch (Exception ignored) {
                }
                if (beans != null && beans.size() > 0) {
                    pListView.setVisibility(View.VISIBLE);
                    nl_nothing.setVisibility(View.GONE);
                } else {
                    pListView.setVisibility(View.GONE);
                    nl_nothing.setVisibility(View.VISIBLE);
                }
                // Clearing the flag here lets the next onRefresh through; until a response
                // arrives, further refreshes are ignored.
                ISonRefresh = false;
            }
        });
        // Placeholders occupy the list until the first response replaces them.
        addTestData();//加载测试数据
        pListView.noMoreData(false, false);
    }

    private void addTestData() {
        try {
            List<CourseOrderBean> scenicBeans = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                CourseOrderBean placeholder = new CourseOrderBean();
                placeholder.setId("-2");
                scenicBeans.add(placeholder);
            }
            beans.addAll(scenicBeans);
            adapterVideoList.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected OrderBaseAdapter adapter = null;
    private OrderListBean scenics = new OrderListBean();
    private XListView pListView;
    private boolean isRefresh = true;
    private boolean isLoading = false;
    private boolean noMoreData = false;

    /**
     * Resets paging to the first page and empties both the list and the footer state before a
     * fresh request.
     */
    private void clearData() {
        manager.setPage_fromme(1);
        beans.clear();
        adapterVideoList.notifyDataSetChanged();
        pListView.noMoreData(false, false);
    }

    ArrayList<CourseOrderBean> beans = new ArrayList<>();
    boolean ISonRefresh = false;

    @Override
    public void onRefresh() {
        // Prevents overlapping refreshes while a first-page request is still pending.
        if (ISonRefresh) {
            return;
        }
        ISonRefresh = true;
        clearData();
        manager.getCourseOrderList("");
    }

    @Override
    public void onLoadMore() {
        // Skips the request while the manager is already loading or after the last page has been
        // reached.
        if (manager.isLoading()) {
            return;
        }
        if (manager.getPage_fromme() == -1) {//没有下一页了
            return;
        }

        manager.getCourseOrderList("");

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The list is emptied on every return to the foreground. If a refresh is still pending,
        // onRefresh returns early and the list stays empty until that response arrives.
        beans.clear();
        adapterVideoList.notifyDataSetChanged();
        onRefresh();

    }

    @Override
    public void onNoMore() {

    }

    private void initListener() {

    }

    public static void open(Activity activity) {
        Intent intent = new Intent(activity,
                OrderCourseActivity2.class);
        activity.startActivity(intent);
    }

    @Override
    public void notifyAdapter() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Delivered on the main thread; only events reporting a payment reload the list. The loading
     * dialog shown here is dismissed in onSuccess. This path does not check or set ISonRefresh.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderEvent event) {
        XLog.i("ycc","orderaaacit===111");
        if (event.getPay()) {
            LoadingDialog.DShow(this);
            clearData();
            manager.getCourseOrderList("");

        }
    }
}
