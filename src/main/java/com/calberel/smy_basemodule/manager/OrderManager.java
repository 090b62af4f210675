/*
 * Loads the user's order list page by page, loads city data for an order, and routes an order to
 * the screen that fits its type. getOrder uses a page counter that advances on each success and a
 * loading flag that callers can read to avoid overlapping loads. getOrderCity serves cached data
 * from AcacheManager when offline and refreshes that cache when online. Results go to Listener or
 * OrderCityListener, which must be set before the matching call.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.bean.MyOrderRequest;
import com.bratetra.basecomponet.common.bean.OrderCityBean;
import com.bratetra.basecomponet.common.bean.OrderCityRequest;
import com.bratetra.basecomponet.common.bean.OrderListBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;

public class OrderManager {

    private Activity activity;
    private Listener listener;
    private OrderCityListener orderCityListener;
    /**
     * Cache for order-city replies, keyed by page, order id, type and city id.
     */
    private AcacheManager acacheManager;
    /**
     * One request body reused by every online getOrderCity call; its fields are overwritten each
     * time.
     */
    private OrderCityRequest orderCityRequest;
    /**
     * Next page to fetch; it starts at 1 and only a successful getOrder advances it.
     */
    private int page_fromme = 1;
    private int page_size = 20;
    private boolean loading = false;

    public OrderManager(Activity activity) {
        this.activity = activity;
        acacheManager = new AcacheManager(this.activity);
        orderCityRequest = new OrderCityRequest();
    }

    public interface Listener {
        void onSuccess(OrderListBean orderListBean);
    }

    public interface OrderCityListener {
        void onSuccess(OrderCityBean orderCityBean);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setOrderCityListener(OrderCityListener orderCityListener) {
        this.orderCityListener = orderCityListener;
    }

    /**
     * Picks a destination by type first, then by flags, and type must be non-null. "3" or
     * "package" opens nothing, and "2" or "country" opens the scenic-spot screen for city_id. For
     * any other type, guide_flag "1" opens scenic detail when interlocutionFlag is 1 or 2 and the
     * guide list otherwise; failing that, museum_flag "1" opens museum detail, and anything else
     * opens scenic detail. Example: type "1", guide_flag "0" and museum_flag "1" open
     * MuseumDetailActivity with the id as a string.
     */
    public static void openByOrderType(Activity activity, String type, String title, int city_id,
                                       int id, String museum_flag, String guide_flag, int interlocutionFlag, String guideUrl) {

        if (type.equals("3") || type.equals("package")) {
            // package orders open nothing here
        } else if (type.equals("2") || type.equals("country")) {
            AppRouter.getInstance().build("/dest/path/ScenicSpotActivity").withInt("city_id", city_id).navigation(activity);
        } else {
            if (guide_flag != null && guide_flag.equals("1")) {
                if (interlocutionFlag == 1 || interlocutionFlag == 2) {
                    AppRouter.getInstance().build("/narration/path/ScenicDetailActivity").withString("id", "" + id).navigation(activity);
                } else {
                    AppRouter.getInstance().build("/narration/path/ListGuideActivity").withString("id", "" + id).navigation(activity);
                }
            } else if (museum_flag != null && museum_flag.equals("1")) {
                AppRouter.getInstance().build("/narration/path/MuseumDetailActivity").withString("id", "" + id).navigation(activity);
            } else {
                AppRouter.getInstance().build("/narration/path/ScenicDetailActivity").withString("id", "" + id).navigation(activity);
            }
        }
    }

    public void getOrder(String order_type) {

        XLog.i("ycc", "Gajowoglaladddddd");

        // Set before the request so a caller checking isLoading sees the load in flight; both
        // callbacks clear it.
        loading = true;

        String url = APIURL.URL_MYORDER();
        String access_token = EncryptionManager.getAccessToken();
        MyOrderRequest request = new MyOrderRequest(access_token, order_type, page_fromme, page_size);
        AbstractRequest<OrderListBean> orderListRequest = new JsonAbsRequest<OrderListBean>(url, request) {
        };
        orderListRequest.setHttpListener(new HttpListener<OrderListBean>() {
            @Override
            public void onSuccess(OrderListBean orderListBean, Response<OrderListBean> response) {
                // The page advances only on success, so after a failure the next call asks for the
                // same page again; after two successes page_fromme is 3.
                page_fromme = page_fromme + 1;
                loading = false;
                listener.onSuccess(orderListBean);
            }

            @Override
            public void onFailure(HttpException e, Response<OrderListBean> response) {
                loading = false;
                super.onFailure(e, response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(orderListRequest);
    }


    public void getOrderCity(int page, String order_id, String type, String city_id) {

        // When offline, the cached value for the same four keys goes straight to the listener
        // without a network request.
        if (!NetUtils.isConnected()) {
            OrderCityBean orderCityBean = acacheManager.getOrderCity(page,order_id, type, city_id);
            orderCityListener.onSuccess(orderCityBean);
        } else {

            String url = APIURL.URL_ORDER_CITY();
            orderCityRequest.setOrder_id(order_id);
            orderCityRequest.setType(type);
            orderCityRequest.setCity_id(city_id);
            orderCityRequest.setPage(page);
            // This local variable shadows the field of the same name, so this.orderCityRequest is
            // needed to reach the shared body.
            AbstractRequest<OrderCityBean> orderCityRequest = new JsonAbsRequest<OrderCityBean>(url, this.orderCityRequest) {
            };
            orderCityRequest.setHttpListener(new HttpListener<OrderCityBean>() {
                @Override
                public void onSuccess(OrderCityBean orderCityBean, Response<OrderCityBean> response) {
                    // The reply is cached under the same keys before it is delivered, so a later
                    // offline call can return it; on failure nothing reaches orderCityListener.
                    acacheManager.setOrderCity(page,order_id, type, city_id, orderCityBean);
                    orderCityListener.onSuccess(orderCityBean);
                }

                @Override
                public void onFailure(HttpException e, Response<OrderCityBean> response) {
                    super.onFailure(e, response);
                }
            });

            LiteHttpUtils.getInstance().executeAsync(orderCityRequest);
        }
    }


    public int getPage_fromme() {
        return page_fromme;
    }

    public void setPage_fromme(int page_fromme) {
        this.page_fromme = page_fromme;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
