/*
 * Decides whether the user has paid for a scenic spot by searching the scenic order items of a "my
 * data" response. loadScenicDataAsync gets that response off the main thread through getMyData,
 * which tries the cache and then loadFromNet, and dealResponse then reports true or false to
 * HasPayListener on the main thread. A null response is also logged as an analytics event. The
 * clear methods remove the cache entry keyed by the data URL and reset the stored scenic and
 * course orders.
 */
package com.calberel.smy_basemodule.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.AsyncTask;

import com.calberel.smy_basemodule.mmkv.MyDataMMKV;
import com.calberel.smy_basemodule.mmkv.ScenicMMKV;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.bean.MyDataResponse;
import com.bratetra.basecomponet.common.bean.SimpleScenicOrderBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.utils.ACache;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;

public class MyDataManager {
    /**
     * 是否支付回调结果
     */
    HasPayListener hasPayListener;
    private Activity activity;
    /**
     * Besides naming the data endpoint, this URL is the key under which the response is stored in
     * ACache.
     */
    private String url;
    private ACache aCache;

    public HasPayListener getHasPayListener() {
        return hasPayListener;
    }

    public void setHasPayListener(HasPayListener hasPayListener) {
        this.hasPayListener = hasPayListener;
    }

    public MyDataManager(Activity context) {
        activity = context;
        url = APIURL.URL_MY_DATA();
    }

    /**
     * Only exceptions thrown while starting the task are printed and swallowed here; work inside
     * the task is not covered.
     */
    public void checkHasPayScenic(final String scenic_id) {
        try {
            loadScenicDataAsync(scenic_id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("StaticFieldLeak")
    public void loadScenicDataAsync(final String scenic_id) {
        // Each call creates a new cached thread pool to run the task.
        new AsyncTask<Integer, Void, MyDataResponse>() {
            @Override
            protected void onPreExecute() {
            }

            @Override
            protected MyDataResponse doInBackground(Integer... objects) {
                return getMyData();
            }

            @Override
            protected void onPostExecute(MyDataResponse myDataResponse) {
                if (myDataResponse != null) {
                    dealResponse(myDataResponse, scenic_id);
                } else {
                    try {
                        // With a null response, dealResponse reports false to the listener. The
                        // method then logs a "myDataResponseNull" event with a timestamp, plus the
                        // uid when stored user info exists.
                        dealResponse(myDataResponse, scenic_id);
                        AccountInfoBean accountInfoBean = SharedPreference.getUserInfo();
                        HashMap<String, String> logMap = new HashMap<>();
                        logMap.put("timestamp", "" + System.currentTimeMillis());
                        if (accountInfoBean != null) {
                            logMap.put("uid", accountInfoBean.getUid());
                        }
                        MobclickAgent.onEvent(activity, "myDataResponseNull", logMap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }


    public void loadNetAsync() {
        new AsyncTask<Integer, Void, MyDataResponse>() {
            @Override
            protected void onPreExecute() {

            }

            @Override
            protected MyDataResponse doInBackground(Integer... integers) {
                return loadFromNet();
            }


            @Override
            protected void onPostExecute(MyDataResponse response) {

            }

        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * The optional flag controls the callback. When it is omitted, the listener is called; passing
     * false only computes the answer, so dealResponse(r, "5", false) returns true for an order
     * with scenic_id "5" without notifying anyone. The first match returns at once. A null
     * response, an empty list or an exception while reading the nested result all lead to false.
     */
    public boolean dealResponse(MyDataResponse response, String scenic_id, boolean... isCallBack) {
        boolean callBack = true;
        if (isCallBack != null && isCallBack.length > 0) {
            callBack = isCallBack[0];
        }
        if (response != null) {
            try {
                List<SimpleScenicOrderBean> mDatas = response.getResult().getScenic_order().getResult().getItems();
                if (mDatas != null && mDatas.size() > 0) {
                    for (SimpleScenicOrderBean simpleScenicOrderBean : mDatas) {
                        if (simpleScenicOrderBean.getScenic_id() != null && simpleScenicOrderBean.getScenic_id().equals(scenic_id)) {
                            if (hasPayListener != null && callBack) {
                                hasPayListener.onSuccess(true);
                            }
                            return true;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (hasPayListener != null && callBack) {
            hasPayListener.onSuccess(false);
        }
        return false;
    }

    /**
     * 从cache拿我的数据，如果没有则从网络取
     */
    public MyDataResponse getMyData() {
        MyDataResponse response = null;
        try {
            response = loadLocalCache();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (response != null) {
            return response;
        }
        //本地获取为null直接请求网络
        return loadFromNet();
    }

    /**
     * 从本地cache取数据，
     */
    public MyDataResponse loadLocalCache() {
        aCache = ACache.get();
        // The cached object for the URL key is cast to MyDataResponse.
        return (MyDataResponse) aCache.getAsObject(url);
    }

    public void clearMyDataCache() {
        aCache = ACache.get();
        aCache.remove(url);
        // Removing the cache entry also clears the MMKV scenic and course orders.
        clearMyData();
    }

    public void clearMyData() {
        MyDataMMKV.get().saveObject(MyDataMMKV.scenic_order, null);
        clearMyDataCourseOrder();
    }

    /**
     * 清除购买的课程
     */
    public void clearMyDataCourseOrder() {
        ScenicMMKV.get().saveObject("CourseOrder", null);
    }


    /**
     * 从cache的myData中查找数据
     *
     * @param scenic_id
     */
    public boolean hasPayScenic_cacheData(String scenic_id, boolean... isCallBack) {
        // Consults only the cache and never the network. When nothing is cached, it returns false
        // without calling dealResponse, so HasPayListener is not notified.
        boolean hasPay = false;
        try {
            MyDataResponse myDataResponse = loadLocalCache();
            if (myDataResponse != null) {
                hasPay = dealResponse(myDataResponse, scenic_id, isCallBack);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasPay;
    }

    public MyDataResponse loadFromNet() {
        return null;
    }


    IMyData iMyData;

    public IMyData getIMydata() {
        return iMyData;
    }

    public void setIMydata(IMyData iMyData) {
        this.iMyData = iMyData;
    }

    public void getMydata() {

    }

    public interface IMyData {
        void onSuccess(MyDataResponse myDataResponse);
    }


    public interface HasPayListener {
        /**
         * Receives true when an order for the requested scenic id exists, and false otherwise.
         */
        void onSuccess(Boolean hasPay);
    }
}
