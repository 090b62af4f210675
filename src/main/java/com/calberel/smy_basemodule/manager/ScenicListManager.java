/*
 * Wraps several server calls about scenic spots for one Activity: a paged scenic list, a
 * search-hint lookup, a destination list and a scenic category list. Each public call builds a
 * request bean, sends it asynchronously through the shared LiteHttp instance, and hands the parsed
 * result to a listener. The caller must set that listener beforehand through the matching setter.
 * The scenic list keeps the page number as state. Each accepted response advances the page and is
 * written to a cache keyed by country, city and keyword, and that cache is what the list call
 * returns when the device is offline.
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
import com.bratetra.basecomponet.common.bean.DestinationListRequestBean;
import com.bratetra.basecomponet.common.bean.DiscriptionScenicMapBean;
import com.bratetra.basecomponet.common.bean.ScenicCoordinateBean;
import com.bratetra.basecomponet.common.bean.ScenicsCateBean;
import com.bratetra.basecomponet.common.bean.SearchHintResponse;
import com.bratetra.basecomponet.common.bean.SearchHintsRequestBean;
import com.bratetra.basecomponet.common.bean.SenicListBean;
import com.bratetra.basecomponet.common.bean.SenicListRequestBean;
import com.bratetra.basecomponet.common.bean.SingleCountryBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.BaseHttpManager;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

import java.util.List;

public class ScenicListManager {

    /**
     * 没有banner
     */
    public static final int BANNER_MODE_NONE = 0;
    /**
     * Request type sent with every browse (keyword-less) scenic list request built in
     * getRequestBean.
     */
    public static final int SORT_MODE_DEFAULT = 3;

    private Activity activity;
    /**
     * Holds the offline copy of scenic list results. It is written after each accepted network
     * response and read back when there is no connection.
     */
    private AcacheManager acacheManager;

    public static String ACACHESCENICLIST = "acachesceniclist_";

    /**
     * Page sent with the next scenic list request. Each response with error code "1" increments
     * it, so repeated calls walk through pages 1, 2, 3 and so on. Callers use setPage to start
     * over.
     */
    private int page = 1;//默认第一页

    /**
     * Page size passed into every scenic list request. It stays 20 unless changed through
     * setPage_size.
     */
    private int page_size = 20;

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public ScenicListManager(Activity activity) {
        this.activity = activity;
        acacheManager = new AcacheManager(activity);
    }


    /**
     * Receives scenic list results from both the cache path and the network path. It is used
     * without a null check, so it has to be set before getScenicListData runs.
     */
    private IGetScenicListData iGetScenicListData;

    public void setIGetScenicListData(IGetScenicListData iGetScenicListData) {
        this.iGetScenicListData = iGetScenicListData;
    }


    /**
     * Receives the outcome of getScenicSearchAuth on both success and failure, so it must be set
     * before that call.
     */
    private IScenicSearchAuth iScenicSearchAuth;

    public void setIScenicSearchAuth(IScenicSearchAuth iScenicSearchAuth) {
        this.iScenicSearchAuth = iScenicSearchAuth;
    }

    /**
     * An empty or null keyword builds a full browse request with country, city, page, sort mode,
     * banner mode and the pageCate filter. A non-empty keyword goes through the three-argument
     * constructor, and only page, cate and the access token are set on top, so country, city and
     * pageCate are not set here.
     */
    private SenicListRequestBean getRequestBean(int tempcountryid, int cityid, String keyword, int page_size,int pageCate) {

        SenicListRequestBean senicListRequestBean;

        // Both null and the empty string count as no keyword and select the browse request.
        if (keyword == null || keyword.equals("")) {
            senicListRequestBean = new SenicListRequestBean();
            senicListRequestBean.setCountry_id(tempcountryid);
            senicListRequestBean.setCity_id(cityid);
            senicListRequestBean.setRequest_type(SORT_MODE_DEFAULT);
            // Uses the page field rather than a parameter, so the current paging state decides
            // which page is fetched.
            senicListRequestBean.setPage(page);
            senicListRequestBean.setPage_size(page_size);
            senicListRequestBean.setKeyword(keyword);
            senicListRequestBean.setBanner(BANNER_MODE_NONE);
            senicListRequestBean.setAccess_token(EncryptionManager.getAccessToken());
            senicListRequestBean.setCate(1);
            senicListRequestBean.setFrom("scenic");
            senicListRequestBean.setCate_id(pageCate);
        } else {
            senicListRequestBean = new SenicListRequestBean(1,page_size,keyword);
            // The page is set after construction, so the current page field replaces whatever page
            // the constructor put in place.
            senicListRequestBean.setPage(page);
            senicListRequestBean.setCate(1);
            senicListRequestBean.setAccess_token(EncryptionManager.getAccessToken());
        }
        return senicListRequestBean;
    }

    /**
     * 景点列表(针对城市)
     */
    public void getScenicListData(SingleCountryBean temepcountry, int cityid, String keyword, String limit, final String provice_id, final boolean loadingdialog,int pageCate) {

        // -1 is mapped to 0 before it becomes the cate_id filter. Any other value is passed
        // through unchanged.
        if (pageCate == -1){
            pageCate = 0;
        }

        final SingleCountryBean tempcountry;
        // A null country is replaced with an empty bean so that getId() can be called for the
        // cache key and the request. The listener also receives that bean back instead of null.
        if (temepcountry == null) {
            tempcountry = new SingleCountryBean();
        } else {
            tempcountry = temepcountry;
        }

        // The cache key joins country id, city id and keyword with underscores. For example,
        // country 5, city 12 and keyword null give "5_12_null", while an empty keyword gives
        // "5_12_", so these two are cached separately.
        final String key = tempcountry.getId() + "_" + cityid + "_" + keyword;

        final int cateid = pageCate;
        /**
         * 如果断网，使用缓存
         */
        if (!NetUtils.isConnected()) {

            ToastUtil.showLongToast(activity, R.string.network_unusable);

            SingleCountryBean tempcountrycache = acacheManager.getScenicListTempcountry(key);

            SenicListBean senicListBean = acacheManager.getScenicListSceniclist(key);

            // Both cached values are looked up with the same key and handed to the listener
            // exactly as the cache returns them.
            iGetScenicListData.onSuccess(tempcountrycache, senicListBean);

            return;
        }

        getScenicListDataFromNet(key, tempcountry,  cityid, keyword,  limit,  provice_id, loadingdialog,cateid);

    }

    private void getScenicListDataFromNet(final String key, final SingleCountryBean temepcountry,  int cityid, String keyword, String limit, final String provice_id, final boolean loadingdialog,int cateid) {

        XLog.i("ycc", "fadfadf==asdfad55==111");

        SenicListRequestBean senicListRequestBean = getRequestBean(temepcountry.getId(),  cityid, keyword, page_size,cateid);

        // limit and province_id are set only when non-null and non-empty. They apply to keyword
        // requests as well as browse requests.
        if (limit != null && !limit.equals("")) {
            senicListRequestBean.setLimit(limit);
        }

        if (provice_id != null && !provice_id.equals("")) {
            senicListRequestBean.setProvince_id(provice_id);
        }

        AbstractRequest<SenicListBean> request = new JsonAbsRequest<SenicListBean>(APIURL.URL_SCENIC_LIST(), senicListRequestBean) {
        };


        request.setHttpListener(new HttpListener<SenicListBean>() {

            @Override
            public void onStart(AbstractRequest<SenicListBean> request) {
                super.onStart(request);

                // The dialog is shown and dismissed only when loadingdialog is true. onEnd pairs
                // with onStart, so the dialog closes after success and failure alike.
                if (loadingdialog) {
                    LoadingDialog.DShow(activity);
                }
            }

            @Override
            public void onEnd(Response<SenicListBean> response) {
                super.onEnd(response);
                if (loadingdialog) {
                    LoadingDialog.DDismiss();
                }
            }
            @Override
            public void onSuccess(SenicListBean info, Response<SenicListBean> response) {

                // Any error code other than "1" goes to the shared error handler and returns
                // early. The page counter, the cache and the listener are all left untouched in
                // that case.
                if (!info.getErrorCode().equals("1")) {

                    BaseHttpManager.dealError(activity, info);
                    return;
                }

                super.onSuccess(info, response);

                // The page advances before caching and notifying, so when the listener runs,
                // getPage() already names the next page to fetch.
                ScenicListManager.this.page++;

                // Stores this response under the same key that the offline path of
                // getScenicListData reads.
                acacheManager.setScenicList(key, temepcountry, info);

                iGetScenicListData.onSuccess(temepcountry, info);

            }


            // Network failures reach only the superclass, and the list listener is not told about
            // them.
            @Override
            public void onFailure(HttpException e, Response<SenicListBean> response) {
                super.onFailure(e, response);
            }

            @Override
            public void onCancel(SenicListBean senicListBean, Response<SenicListBean> response) {
                super.onCancel(senicListBean, response);
            }

        });

        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * 景点获取搜索关键词权限
     */
    public void getScenicSearchAuth(String key_word) {

        // The keyword travels in the request bean. There is no error-code check here: the listener
        // gets the raw response on success and onFail on network failure.
        SearchHintsRequestBean searchHintsRequestBean = new SearchHintsRequestBean(key_word);
        String url = APIURL.URL_SEARCH_HINT();
        AbstractRequest<SearchHintResponse> request = new JsonAbsRequest<SearchHintResponse>(url, searchHintsRequestBean) {
        };

        request.setHttpListener(new HttpListener<SearchHintResponse>() {

            @Override
            public void onSuccess(SearchHintResponse info, Response<SearchHintResponse> response) {
                super.onSuccess(info, response);
                iScenicSearchAuth.onSuccess(info);
            }

            @Override
            public void onFailure(HttpException e, Response<SearchHintResponse> response) {
                super.onFailure(e, response);
                iScenicSearchAuth.onFail();
            }

        });

        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * 获取景区景点列表
     *
     */
    public void getDestinationList(String city_id, String topic_id, String province, String country) {

        DestinationListRequestBean destinationListRequestBean = new DestinationListRequestBean();

        // Only one location filter is sent, chosen in priority order city, then province, then
        // country, and null or "0" counts as unset. For example, city "0", province "3" and
        // country "1" send only province_id 3. If all three are unset, no location is sent.
        if (city_id != null && !city_id.equals("0")) {
            destinationListRequestBean.setCity_id(city_id);
        } else if (province != null && !province.equals("0")) {
            destinationListRequestBean.setProvince_id(province);
        } else if (country != null && !country.equals("0")) {
            destinationListRequestBean.setCountry_id(country);
        }

        // topic_id is set as the type whichever location branch was taken, even when it is null.
        destinationListRequestBean.setType(topic_id);

        String url = APIURL.URL_DEXHIBITION_LIST();

        AbstractRequest<DiscriptionScenicMapBean> request = new JsonAbsRequest<DiscriptionScenicMapBean>(url, destinationListRequestBean) {
        };

        request.setHttpListener(new HttpListener<DiscriptionScenicMapBean>() {

            @Override
            public void onSuccess(DiscriptionScenicMapBean info, Response<DiscriptionScenicMapBean> response) {
                super.onSuccess(info, response);
                // The listener gets only the nested destination list. The dialog is closed before
                // the listener runs.
                LoadingDialog.DDismiss();

                if (info == null || info.getResult() == null || info.getResult().getDestination_scenic() == null) {
                    return;
                }
                // The listener is called only when every nested level down to the destination list
                // holder exists; if any level is null, the call ends without notifying.
                // iDestinationList must be set before getDestinationList.
                iDestinationList.onSuccess(info.getResult().getDestination_scenic().getResult());
            }

            @Override
            public void onStart(AbstractRequest<DiscriptionScenicMapBean> request) {
                super.onStart(request);
                // This call always shows the dialog, and onSuccess or onFailure closes it, since
                // there is no onEnd hook here.
                LoadingDialog.DShow(activity);
            }

            @Override
            public void onFailure(HttpException e, Response<DiscriptionScenicMapBean> response) {
                super.onFailure(e, response);
                LoadingDialog.DDismiss();
            }
        });

        LiteHttpUtils.getInstance().executeAsync(request);
    }


    private IDestinationList iDestinationList;

    public void setIDestinationList(IDestinationList iDestinationList) {

        this.iDestinationList = iDestinationList;
    }

    public interface IDestinationList {
        public void onSuccess(List<ScenicCoordinateBean> list);
    }

    public interface IGetScenicListData {
        void onSuccess(SingleCountryBean tempcountry, SenicListBean info);
    }

    public interface IScenicSearchAuth {
        void onSuccess(SearchHintResponse response);

        void onFail();
    }


    public interface ManagerInterfacescenics_cate{
        public void onSuccess(ScenicsCateBean scenicsCateBean);
    }
    /**
     * Receives the category list from scenics_cate. It is used without a null check, so it has to
     * be set first.
     */
    private ManagerInterfacescenics_cate mManagerInterfacescenics_cate;
    public void setManagerInterfacescenics_cate(ManagerInterfacescenics_cate managerInterfacescenics_cate){
        mManagerInterfacescenics_cate = managerInterfacescenics_cate;
    }

    public void scenics_cate(){


        // The category endpoint gets a plain base request with no extra fields.
        BaseRequestBean basePostBean = new BaseRequestBean();

        String url = APIURL.URL_scenics_cate();

        AbstractRequest<ScenicsCateBean> request = new JsonAbsRequest<ScenicsCateBean>(url, basePostBean) {
        };

        request.setHttpListener(new HttpListener<ScenicsCateBean>() {

            @Override
            public void onStart(AbstractRequest<ScenicsCateBean> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(ScenicsCateBean scenicsCateBean, Response<ScenicsCateBean> response) {
                super.onSuccess(scenicsCateBean, response);

                // The parsed bean is passed on without an error-code check, and failures reach
                // only the superclass.
                mManagerInterfacescenics_cate.onSuccess(scenicsCateBean);
            }

            @Override
            public void onFailure(HttpException e, Response<ScenicsCateBean> response) {
                super.onFailure(e, response);
            }

        });


        LiteHttpUtils.getInstance().executeAsync(request);



    }

}
