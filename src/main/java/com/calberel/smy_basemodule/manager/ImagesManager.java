/*
 * Fetches paged image and media lists from the server for a scenic spot (type 0), a destination
 * city (type 1) or a show (type 2), and hands each result to the one registered IImageListener.
 * getData and getDataDestination share the page counter and the loading flag. Each builds a URL
 * from the type and the current page with a page size of 20, runs the request asynchronously and
 * advances the page only on success. A page of -1 stops all further requests, and the listener
 * receives null at once. getVodData reads the same page counter but never changes it or the
 * loading flag.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.BaseRequestBean;
import com.bratetra.basecomponet.common.bean.ImageListResponse;
import com.bratetra.basecomponet.common.bean.MediaResult;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

public class ImagesManager {
    /**
     * The three type constants choose both the endpoint and the query key: type 1 sends the id as
     * city_id, while types 0 and 2 send it as id.
     */
    public static int IMG_FROM_SHOW = 2;
    public static int IMG_FROM_DESTINATION = 1;
    public static int IMG_FROM_SCENIC = 0;
    IImageListener listener;
    /**
     * Page sent with the next request. It starts at 1 and rises by one after each successful
     * response in getData or getDataDestination, and setPage_fromme can set it to -1 to end
     * paging.
     */
    private int page_fromme = 1;
    private Activity activity;
    /**
     * Set to true when a fetch starts, and back to false on success, on failure or when the device
     * is offline; callers read it through isLoading.
     */
    private boolean loading = false;

    public ImagesManager(Activity context) {
        activity = context;
    }

    //加载数据
    public void getData(final String id, final int cityMediaType) {
        // This check runs before loading is set, so an ended pager leaves the flag at whatever
        // value it already had.
        if (page_fromme == -1) {
            listener.onSuccess(null);
            return;
        }
        loading = true;
        // When offline, the method shows a toast, clears the flag and reports null without sending
        // anything.
        if (!NetUtils.isConnected()) {
            ToastUtil.showLongToast(activity, R.string.network_unusable);
            loading = false;
            listener.onSuccess(null);
            return;
        }
        String url = "";
        if (cityMediaType == IMG_FROM_SCENIC) {
            url = APIURL.URL_IMG_SCENIC() + "?id=" + id;
        } else if (cityMediaType == IMG_FROM_DESTINATION) {
            url = APIURL.URL_IMG_DESTINATION() + "?city_id=" + id;
        } else if (cityMediaType == IMG_FROM_SHOW) {
            url = APIURL.URL_IMG_SHOW() + "?id=" + id;
        }
        // Example: type 1, id "12" and page 3 give URL_IMG_DESTINATION() +
        // "?city_id=12&page=3&page_size=20".
        url += "&page=" + page_fromme + "&page_size=20";

        final BaseRequestBean requestBean = new BaseRequestBean();
        AbstractRequest<ImageListResponse> request = new JsonAbsRequest<ImageListResponse>(url, requestBean) {
        };
        request.setHttpListener(new HttpListener<ImageListResponse>() {
            @Override
            public void onSuccess(ImageListResponse imageListResponse, Response<ImageListResponse> response) {
                super.onSuccess(imageListResponse, response);
                // The counter is shared with getDataDestination, so a success in either method
                // moves the next page for both.
                page_fromme++;
                loading = false;
                listener.onSuccess(imageListResponse);
            }

            // A failure does not advance the page. The listener gets null.
            @Override
            public void onFailure(HttpException e, Response<ImageListResponse> response) {
                super.onFailure(e, response);
                loading = false;
                listener.onSuccess(null);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }
    //加载数据
    public void getDataDestination(final String id, final int cityMediaType) {
        if (page_fromme == -1) {
            listener.onSuccessDestination(null);
            return;
        }
        loading = true;
        if (!NetUtils.isConnected()) {
            ToastUtil.showLongToast(activity, R.string.network_unusable);
            loading = false;
            listener.onSuccessDestination(null);
            return;
        }
        String url = "";
        if (cityMediaType == IMG_FROM_SCENIC) {
            url = APIURL.URL_IMG_SCENIC() + "?id=" + id;
        } else if (cityMediaType == IMG_FROM_DESTINATION) {
            url = APIURL.URL_IMG_DESTINATION() + "?city_id=" + id;
        } else if (cityMediaType == IMG_FROM_SHOW) {
            url = APIURL.URL_IMG_SHOW() + "?id=" + id;
        }
        url += "&page=" + page_fromme + "&page_size=20";

        final BaseRequestBean requestBean = new BaseRequestBean();
        AbstractRequest<MediaResult> request = new JsonAbsRequest<MediaResult>(url, requestBean) {

        };
        request.setHttpListener(new HttpListener<MediaResult>() {
            @Override
            public void onSuccess(MediaResult imageListResponse, Response<MediaResult> response) {
                super.onSuccess(imageListResponse, response);
                page_fromme++;
                loading = false;
                listener.onSuccessDestination(imageListResponse);
            }

            @Override
            public void onFailure(HttpException e, Response<MediaResult> response) {
                super.onFailure(e, response);
                loading = false;
                listener.onSuccessDestination(null);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Always requests media with type=1 at the shared current page. It makes no connectivity check
     * and sends no result to the listener on failure.
     */
    public void getVodData(String city_id) {
        String url = APIURL.URL_MEDIA_DESTINATION() + "?city_id=" + city_id + "&type=" + 1;
        url += "&page=" + page_fromme + "&page_size=20";

        final BaseRequestBean requestBean = new BaseRequestBean();
        AbstractRequest<MediaResult> request = new JsonAbsRequest<MediaResult>(url, requestBean) {

        };
        request.setHttpListener(new HttpListener<MediaResult>() {
            @Override
            public void onSuccess(MediaResult imageListResponse, Response<MediaResult> response) {
                super.onSuccess(imageListResponse, response);
                listener.onSuccessVod(imageListResponse);
            }

            @Override
            public void onFailure(HttpException e, Response<MediaResult> response) {
                super.onFailure(e, response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }


    public IImageListener getListener() {
        return listener;
    }

    public void setListener(IImageListener listener) {
        this.listener = listener;
    }

    public int getPage_fromme() {
        return page_fromme;
    }

    /**
     * Setting 1 restarts paging from the first page, and setting -1 makes both fetch methods
     * return null without sending a request.
     */
    public void setPage_fromme(int page_fromme) {
        this.page_fromme = page_fromme;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * Set the listener before any fetch, because every result path calls it directly. onSuccess
     * and onSuccessDestination receive null when paging has ended, the device is offline or the
     * request fails.
     */
    public interface IImageListener {
        void onSuccess(ImageListResponse imageListResponse);
        void onSuccessDestination(MediaResult imageListResponse);
        void onSuccessVod(MediaResult imageListResponse);
    }
}
