/*
 * Loads city information by name, answering from the AcacheManager cache when it can and otherwise
 * from the city-info endpoint. Either way the result goes to the IGetData set through setiGetData,
 * which must be in place before getCityInfo runs. A cache hit is delivered synchronously; a
 * network result arrives later from the HTTP callback.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.CityInfoBean;
import com.bratetra.basecomponet.common.bean.IGetData;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

public class CityManager {


    private Activity activity;
    private IGetData iGetData;

    public IGetData getiGetData() {
        return iGetData;
    }

    public void setiGetData(IGetData iGetData) {
        this.iGetData = iGetData;
    }

    public CityManager(Activity activity) {
        this.activity = activity;
    }

    public void getCityInfo(String name) {

        final AcacheManager acacheManager = new AcacheManager(activity);
        //判断网络是否可用
        if (!NetUtils.isConnected()) {
            // The notice does not end the method; the cache lookup and the request below still
            // run.
            ToastUtil.showLongToast(activity, R.string.network_unusable);
        }
        //判断是否有缓存
        if (acacheManager.getScenicListCity(name) != null) {
            CityInfoBean cityInfoBean = acacheManager.getScenicListCity(name);
            iGetData.onSuccess(cityInfoBean);
            return;
        }

        String httpUrl = APIURL.URL_GET_CITY_INFO();
        // An empty name requests the bare URL, while a name such as Lyon adds ?name=Lyon.
        if (name.length() > 0) {
            httpUrl = httpUrl + "?name=" + name;
        }

        AbstractRequest<CityInfoBean> request = new JsonAbsRequest<CityInfoBean>(httpUrl) {
        };

        request.setHttpListener(new HttpListener<CityInfoBean>() {

            @Override
            public void onSuccess(CityInfoBean data, Response<CityInfoBean> response) {
                super.onSuccess(data, response);
                iGetData.onSuccess(data);
                // The result is cached under the same name after the listener is called, so the
                // next lookup for that name skips the network.
                acacheManager.setScenicList(name, data);
            }

            @Override
            public void onFailure(HttpException e, Response<CityInfoBean> response) {
                // A failed request reports nothing to iGetData.
                super.onFailure(e, response);
            }

            @Override
            public void onEnd(Response<CityInfoBean> response) {
                super.onEnd(response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

}
