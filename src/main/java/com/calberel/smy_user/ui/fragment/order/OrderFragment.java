/*
 * Lists the user's orders of one orderType in a paged XListView, fetching pages of 20 from the
 * my-order endpoint through LiteHttp. onCreateView shows three placeholder rows and sends page 1;
 * the success handler drops the placeholders, appends each page into scenics, which the adapter
 * reads, and advances page_fromme, setting it to -1 after the last page so onLoadMore stops.
 * Pull-to-refresh resets page_fromme to 1 with a loading dialog, and the next accepted answer
 * clears old rows before adding new ones. OrderEvents arrive on the main thread while the fragment
 * is registered, from onCreate until onDestroy. setOrderType should run before the view is
 * created, since the first request and the download option read it.
 */
package com.calberel.smy_user.ui.fragment.order;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.base.BaseFragment;
import com.calberel.smy_user.R;
import com.calberel.smy_user.adapter.OrderBaseAdapter;
import com.bratetra.basecomponet.common.bean.MyOrderRequest;
import com.bratetra.basecomponet.common.bean.OrderBean;
import com.bratetra.basecomponet.common.bean.OrderListBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.presenter.BaseHttpManager;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.widget.listView.XListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseFragment implements XListView.IXListViewListener ,AdapterView.OnItemClickListener,View.OnClickListener {

    private Activity activity;
    private XListView pListView;
    protected OrderBaseAdapter adapter= null;
    /**
     * Holds every row shown; the adapter reads its order list directly, so rows are added to and
     * cleared from that list and the object itself is never replaced.
     */
    private OrderListBean scenics = new OrderListBean();
    private boolean isRefresh=true;
    /**
     * True while a request is pending; onLoadMore ignores calls while it is set, and success or
     * failure for the current page clears it.
     */
    private boolean isLoading=false;
    private boolean noMoreData=false;
    /**
     * Next page to ask for, starting at 1; -1 means the last page has been loaded.
     */
    private int page_fromme=1;
    private int page_size=20;

    /**
     * Sent with every request; "1" also turns on the adapter's go-to-download option.
     */
    private String orderType;

    LinearLayout nl_nothing ;


    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    @Override
    public void onNoMore() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        registerEventBus();
        XLog.i("ycc","gaaojoaoodgoqvvv==111");
    }

    @Override
    public void onResume() {
        XLog.i("ycc","gaaojoaoodgoqvvv==222");
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the registration in onCreate, so events stop once the
        // fragment is destroyed.
        EventBus.getDefault().unregister(this);
        adapter=null;

        // Any exception from dismissing the dialog is printed and ignored so super.onDestroy still
        // runs.
        try {
            LoadingDialog.DDismiss();
        }catch (Exception e){
            e.printStackTrace();
        }

        super.onDestroy();
    }

    /**
     * Not sticky, so only events posted while the fragment is registered arrive, and they are
     * delivered on the main thread.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderEvent event) {
        reLoadData();
    }
    private void registerEventBus() {
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void reLoadData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        XLog.i("ycc","gaaojoaoodgoqvvv==333");
        View view = inflater.inflate(R.layout.fragment_order,null);
        nl_nothing = (LinearLayout) view.findViewById(R.id.rl_nothing);

        pListView = (XListView)view.findViewById(R.id.list_view);
        pListView.setPullRefreshEnable(true);
        pListView.setAutoLoadEnableNew(true);
        pListView.setPullLoadEnable(true);
        pListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        pListView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // This fragment receives onRefresh and onLoadMore from the list.
        pListView.setXListViewListener(this);
        pListView.setDividerHeight(0);
        pListView.setHeaderDividersEnabled(false);
        pListView.setFooterDividersEnabled(false);
        pListView.setOnItemClickListener(this);

        adapter = new OrderBaseAdapter(getActivity(), scenics);
        if ("1".equals(orderType)){
            adapter.setShowGotoDownload(true);
        }

        pListView.setAdapter(adapter);
        // addTestData runs after setAdapter so its notify reaches the list, and the placeholders
        // show until page 1 answers.
        isRefresh=true;
        page_fromme=1;
         addTestData();
        loadData();
        return view;
    }


    /**
     * Replaces the rows held with three rows with id -2 that show while the first request runs. The first successful
     * response recognises them by that id and clears them.
     */
    private void addTestData() {
        try {
            List<OrderBean> temp = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                OrderBean orderBean = new OrderBean();
                orderBean.setId(-2);
                temp.add(orderBean);
            }
            scenics.getResult().getOrder().clear();
            scenics.getResult().getOrder().addAll(temp);
            adapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        XLog.i("ycc","gaowofffffla==refresh111");
        LoadingDialog.DShow(getActivity());
        isRefresh = true;
        page_fromme = 1;
        // Reopens the load-more footer; changing page_fromme also makes any answer still pending
        // for the old page be dropped.
        pListView.noMoreData(false,false);
        loadData();

    }

    @Override
    public void onLoadMore() {
        if (isLoading){
            return;
        }
        // -1 is set once the last page has loaded, so no further pages are requested.
        if (page_fromme==-1){
            return;
        }
        loadData();
    }


    @Override
    public void notifyAdapter() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    public void loadData() {
        isLoading=true;
        // The page asked for: an answer to a request that a pull-to-refresh overtook is dropped.
        final int page = page_fromme;

        String access_token = EncryptionManager.getAccessToken();
        XLog.i("ycc","order-token==="+(access_token != null ? "***" : null));

        String url = APIURL.URL_MYORDER();
        MyOrderRequest myOrderRequest = new MyOrderRequest(access_token, orderType, page_fromme,page_size);
        AbstractRequest<OrderListBean> request = new JsonAbsRequest<OrderListBean>(url,myOrderRequest){};
        request.setHttpListener(new HttpListener<OrderListBean>() {
            @Override
            public void onSuccess(OrderListBean scenicCollectListBean, Response<OrderListBean> response) {
                super.onSuccess(scenicCollectListBean, response);
                if (page != page_fromme) {
                    return;
                }

                // page_fromme advances and isLoading clears before the error code is checked, so
                // both change for error answers too.
                page_fromme++;
                isLoading=false;
                try {
                    // An empty list makes get(0) throw, which the catch swallows; setting the
                    // adapter again redraws the list without the placeholders.
                    if (scenics.getResult().getOrder().get(0).getId() == -2) {
                        scenics.getResult().getOrder().clear();
                        pListView.setAdapter(adapter);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                LoadingDialog.DDismiss();
                // An error code other than "1" stops the pull spinner and passes the answer to
                // BaseHttpManager.dealError, leaving the rows as they are.
                if (!scenicCollectListBean.getErrorCode().equals("1")) {
                    if (pListView.ismPullRefreshing()) {
                        pListView.stopRefresh();
                    }
                    BaseHttpManager.dealError(activity,scenicCollectListBean);
                    return;
                }


                try {
                    // Old rows are cleared only once a refresh answer is accepted, so a failing
                    // refresh keeps them.
                    if (pListView.ismPullRefreshing()) {
                        pListView.stopRefresh();
                        scenics.getResult().getOrder().clear();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                pListView.noMoreData(false,true);
                // The advanced page is compared with total_pages + 1: with 3 pages, after page 3
                // page_fromme is 4, which is >= 4, so load-more closes; a one-page result calls
                // noMoreData(true, false) and later pages noMoreData(true, true).
                if (scenicCollectListBean == null || page_fromme >= scenicCollectListBean.getResult().getPagination().getTotal_pages() +1) {
                    if (page_fromme-1 == 1){
                        pListView.noMoreData(true,false);

                    }else {
                        pListView.noMoreData(true,true);
                    }
                    XLog.i("ycc","Gjoaoglwaaa==111");
                    page_fromme=-1;

                }

                if (scenicCollectListBean != null) {
                    try {
                        List<OrderBean> scenicCommentBeen = scenicCollectListBean.getResult().getOrder();
                        scenics.getResult().getOrder().addAll(scenicCommentBeen);
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                try {
                    // Shows the list when any row is held, otherwise the empty view.
                    if (scenics.getResult().getOrder().size() >0){
                        pListView.setVisibility(View.VISIBLE);
                        nl_nothing.setVisibility(View.GONE);
                    }else {
                        pListView.setVisibility(View.GONE);
                        nl_nothing.setVisibility(View.VISIBLE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<OrderListBean> response) {
                super.onFailure(e, response);
                // A failure for the current page leaves page_fromme unchanged, so the next
                // load-more asks for the same page again.
                if (page != page_fromme) {
                    return;
                }
                BaseHttpManager.dealErrorResponse(activity, response.toString());
                LoadingDialog.DDismiss();
                if (pListView.ismPullRefreshing()) {
                    pListView.stopRefresh();
                }
                isRefresh = false;
                isLoading=false;
            }
        });
        // Runs asynchronously; the handlers above run later, when the answer or failure arrives.
        LiteHttpUtils.getInstance().executeAsync(request);

    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }
}
