/*
 * Runs keyword searches against two endpoints, a general search and a product search, and hands
 * the parsed result to one shared Listener. When offline, both calls show a toast and stop.
 * Otherwise they put the encoded keyword into the URL query and send a base request
 * asynchronously. The listener must be set through setListener before either call.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;
import android.net.Uri;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.BaseRequestBean;
import com.bratetra.basecomponet.common.bean.SearchResultResponseNew;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

public class SearchManager {

    /**
     * Shared by search and searchProduct, and dereferenced without a null check in both success
     * callbacks.
     */
    Listener listener;
    private Activity activity;
    public SearchManager (Activity activity){
        this.activity = activity;
    }
    public void search(String keyword,String filter_module){
        if (!NetUtils.isConnected()) {

            ToastUtil.showLongToast(activity, R.string.network_unusable);

            return;
        }

        BaseRequestBean basePostBean = new BaseRequestBean();
        // keyword is URL-encoded into the query string.
        String url = APIURL.URL_SEARCH_NEW()+"?keyword="+Uri.encode(keyword);
        // filter_module "clock" becomes the flag is_clock=1 instead of a filter_module parameter.
        // Any other non-empty value is appended unchanged and unencoded, and null or empty adds
        // nothing. For example, keyword "a b" with filter "clock" gives ?keyword=a%20b&is_clock=1.
        if(filter_module != null &&filter_module.equals("clock")){
            url += "&is_clock=1";
        } else if (filter_module != null && !filter_module.equals("")){
            url += "&filter_module="+filter_module;
        }

        AbstractRequest< SearchResultResponseNew> request = new JsonAbsRequest<SearchResultResponseNew>(url, basePostBean) {
        };

        request.setHttpListener(new HttpListener<SearchResultResponseNew>() {
            @Override
            public void onSuccess(SearchResultResponseNew info, Response<SearchResultResponseNew> response) {
                super.onSuccess(info, response);

                // The listener runs first, and then the response text goes to the shared error
                // handler, which happens on success as well as on failure.
                listener.onSuccess(info);

                BaseHttpManager.dealErrorResponse(null,response.toString());
            }


            @Override
            public void onFailure(HttpException e, Response<SearchResultResponseNew> response) {
                super.onFailure(e, response);

                // On failure the listener is not called; only the error handler sees the response
                // text.
                BaseHttpManager.dealErrorResponse(null,response.toString());
            }

            @Override
            public void onEnd(Response<SearchResultResponseNew> response) {
                super.onEnd(response);
            }
        });

        LiteHttpUtils.getInstance().executeAsync(request);

    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void searchProduct(String keyword){
        if (!NetUtils.isConnected()) {

            ToastUtil.showLongToast(activity, R.string.network_unusable);

            return;
        }

        BaseRequestBean basePostBean = new BaseRequestBean();

        // Same flow as search, but against the product endpoint and with no filter parameter.
        String url = APIURL.URL_SEARCH_PRODUCT()+"?keyword="+Uri.encode(keyword);



        AbstractRequest< SearchResultResponseNew> request = new JsonAbsRequest<SearchResultResponseNew>(url, basePostBean) {
        };

        request.setHttpListener(new HttpListener<SearchResultResponseNew>() {
            @Override
            public void onSuccess(SearchResultResponseNew info, Response<SearchResultResponseNew> response) {
                super.onSuccess(info, response);

                listener.onSuccess(info);

                BaseHttpManager.dealErrorResponse(null,response.toString());
            }


            @Override
            public void onFailure(HttpException e, Response<SearchResultResponseNew> response) {
                super.onFailure(e, response);

                BaseHttpManager.dealErrorResponse(null,response.toString());
            }

            @Override
            public void onEnd(Response<SearchResultResponseNew> response) {
                super.onEnd(response);
            }
        });

        LiteHttpUtils.getInstance().executeAsync(request);
    }

    public static interface Listener{
        public void onSuccess(SearchResultResponseNew response);

    }
}
