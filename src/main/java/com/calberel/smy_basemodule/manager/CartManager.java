/*
 * Sends cart requests through the shared LiteHttpUtils instance and reports each outcome to one of
 * two listener slots. addCart and addCartMutil post to the add-cart endpoint and report to the
 * CartListener given to the constructor. updateCartCount fetches the count and reports to the
 * IGetCartCount set beforehand. All calls are asynchronous, so results arrive later in the HTTP
 * listener callbacks, and those callbacks use whichever listener is stored at that time.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.bratetra.basecomponet.common.bean.AddCartRequest;
import com.bratetra.basecomponet.common.bean.AddCartResponse;
import com.bratetra.basecomponet.common.bean.CartCountResponse;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

import java.util.Iterator;
import java.util.List;

public class CartManager {


    private Activity activity;
    /**
     * Only the two-argument constructor sets this. Both add methods call it from their callbacks,
     * so they need that constructor.
     */
    private CartListener cartListener;
    /**
     * Must be set through setiGetCartCount before updateCartCount runs, since both of its
     * callbacks call it without a check.
     */
    private IGetCartCount iGetCartCount;

    public void setiGetCartCount(IGetCartCount iGetCartCount) {
        this.iGetCartCount = iGetCartCount;
    }

    public CartManager(Activity activity, CartListener cartListener) {
        this.cartListener = cartListener;
        this.activity = activity;
    }

    public CartManager(Activity activity) {
        this.activity = activity;
    }


    public void addCart(String token, String pid) {
        AddCartRequest requestBean = new AddCartRequest(token, pid);

        // The empty anonymous subclass lets the library see AddCartResponse as the generic type,
        // so the reply can be parsed into it.
        AbstractRequest<AddCartResponse> request = new JsonAbsRequest<AddCartResponse>(APIURL.URL_ADD_SHOPPING_CART(),
                requestBean) {
        };

        request.setHttpListener(new HttpListener<AddCartResponse>() {

            @Override
            public void onSuccess(AddCartResponse data, Response<AddCartResponse> response) {
                super.onSuccess(data, response);
                // An error code of "1" counts as success. Any other code only shows the server's
                // message, and no listener method is called.
                if (data.getErrorCode().equals("1")) {
                    cartListener.onAddSuccess(data);
                } else {
                    ToastUtil.showLongToast(activity, data.getErrorMsg());
                }

            }

            @Override
            public void onFailure(HttpException e, Response<AddCartResponse> response) {
                super.onFailure(e, response);
                // A transport failure first tells the listener, then hands the response text to
                // the presenter-package dealErrorResponse.
                cartListener.onAddFail();
                com.bratetra.basecomponet.common.presenter.BaseHttpManager.dealErrorResponse(activity, response.toString());

            }

            @Override
            public void onEnd(Response<AddCartResponse> response) {
                super.onEnd(response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    public void addCartMutil(String token, List<String> pids) {
        String pid = "";
        // Joins the ids with commas and no trailing separator; for example, ids 3, 7 and 9 become
        // 3,7,9. An empty list leaves pid empty, and the request is still sent.
        for (Iterator it = pids.iterator(); it.hasNext(); ) {
            pid += it.next();
            if (it.hasNext()) {
                pid += ",";
            }
        }
        // The joined string goes out through the same request type and endpoint as a single id,
        // with identical result handling.
        AddCartRequest requestBean = new AddCartRequest(token, pid);

        AbstractRequest<AddCartResponse> request = new JsonAbsRequest<AddCartResponse>(APIURL.URL_ADD_SHOPPING_CART(),
                requestBean) {
        };

        request.setHttpListener(new HttpListener<AddCartResponse>() {

            @Override
            public void onSuccess(AddCartResponse data, Response<AddCartResponse> response) {
                super.onSuccess(data, response);
                if (data.getErrorCode().equals("1")) {
                    cartListener.onAddSuccess(data);
                } else {
                    ToastUtil.showLongToast(activity, data.getErrorMsg());
                }

            }

            @Override
            public void onFailure(HttpException e, Response<AddCartResponse> response) {
                super.onFailure(e, response);
                cartListener.onAddFail();
                com.bratetra.basecomponet.common.presenter.BaseHttpManager.dealErrorResponse(activity, response.toString());

            }

            @Override
            public void onEnd(Response<AddCartResponse> response) {
                super.onEnd(response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    public void updateCartCount() {
        final String token = com.bratetra.basecomponet.common.presenter.EncryptionManager.getAccessToken();
        // The access token is appended straight onto the count URL rather than sent in a request
        // body.
        AbstractRequest<CartCountResponse> request = new JsonAbsRequest<CartCountResponse>(APIURL.URL_GET_SHOPPING_CART_COUNT() + token) {
        };
        XLog.i("ycc", "Asdfasdfasdfafhhhh==");
        request.setHttpListener(new HttpListener<CartCountResponse>() {
            @Override
            public void onSuccess(CartCountResponse data, Response<CartCountResponse> response) {
                super.onSuccess(data, response);
                // The parsed reply is passed on as is, without looking at its error code.
                iGetCartCount.onSuccess(data);
            }

            @Override
            public void onFailure(HttpException e, Response<CartCountResponse> response) {
                super.onFailure(e, response);
                iGetCartCount.onError();
            }

            @Override
            public void onEnd(Response<CartCountResponse> response) {
                super.onEnd(response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    public interface IGetCartCount {
        void onSuccess(CartCountResponse cartCountResponse);
        void onError();
    }
}
