/*
 * Loads course orders one page at a time over LiteHttp and reports each reply to a single
 * ICourseOrder listener. The state shared across calls is the page counter and the loading flag:
 * getCourseOrderList sets loading, and either callback clears it, so a list can check isLoading
 * before asking for more. The access token is read at each call, so each page uses the current
 * login.
 */
package com.calberel.smy_user.presenter.manager;

import android.app.Activity;

import com.bratetra.basecomponet.common.bean.BaseRequestBean;
import com.bratetra.basecomponet.common.bean.CourseOrderResponse;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;

/**
 * Pages through the user's course orders (course_order2/index). page_fromme is the next page to
 * load; it advances on each success, and the list sets it to -1 once the last page is in. A failed
 * request answers onSuccess(null), which the list takes as the end of its data.
 */
public class CourseManager {

    private final Activity activity;
    private ICourseOrder iCourseOrder;
    /**
     * Starts at 1, and only a success advances it, so after a failure the same page is requested
     * again on the next call. Example: two successes and then a failure leave it at 3.
     */
    private int page_fromme = 1;
    private final int page_size = 20;
    private boolean loading = false;

    public CourseManager(Activity activity) {
        this.activity = activity;
    }

    public void getCourseOrderList(String type) {
        // The method does not check this flag itself; it is read from outside through isLoading.
        loading = true;
        CourseOrderRequest param = new CourseOrderRequest(EncryptionManager.getAccessToken(), type,
                page_fromme, page_size);
        AbstractRequest<CourseOrderResponse> request =
                new JsonAbsRequest<CourseOrderResponse>(APIURL.URL_COURSE_ORDER(), param) {};
        request.setHttpListener(new HttpListener<CourseOrderResponse>() {
            @Override
            public void onSuccess(CourseOrderResponse response, Response<CourseOrderResponse> res) {
                // Incremented before the listener runs, so inside onSuccess getPage_fromme already
                // names the next page.
                page_fromme = page_fromme + 1;
                loading = false;
                if (iCourseOrder != null) {
                    iCourseOrder.onSuccess(response);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<CourseOrderResponse> res) {
                loading = false;
                if (iCourseOrder != null) {
                    iCourseOrder.onSuccess(null);
                }
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    public void setiCourseOrder(ICourseOrder iCourseOrder) {
        this.iCourseOrder = iCourseOrder;
    }

    public int getPage_fromme() {
        return page_fromme;
    }

    public void setPage_fromme(int page_fromme) {
        this.page_fromme = page_fromme;
    }

    public boolean isLoading() {
        return loading;
    }

    public interface ICourseOrder {
        void onSuccess(CourseOrderResponse response);
    }

    /** the query of one page of course orders */
    private static class CourseOrderRequest extends BaseRequestBean {
        private final String access_token;
        private final String type;
        private final int page;
        private final int page_size;

        CourseOrderRequest(String access_token, String type, int page, int page_size) {
            this.access_token = access_token;
            this.type = type;
            this.page = page;
            this.page_size = page_size;
        }
    }
}
