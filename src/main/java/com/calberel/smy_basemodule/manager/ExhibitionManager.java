/*
 * Loads one page of the exhibition list over HTTP and hands the parsed ShowResponse to an
 * IExhibition callback. getExbitionMsg builds a ShowRequest from the city, type, scenic id, the
 * given page and the stored page size, and sends it asynchronously. Paging state lives in
 * page_fromme and loading; the success and failure handlers update them, and callers read or reset
 * them through the accessors.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.bratetra.basecomponet.common.bean.ShowRequest;
import com.bratetra.basecomponet.common.bean.ShowResponse;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

public class ExhibitionManager {

    /**
     * Set through setExhibitionMsg; onSuccess calls it without a null check, so it must be set
     * before the first request.
     */
    IExhibition iExhibition;
    private Activity activity;
    /**
     * Counts successful loads: it starts at 1 and rises by one per success, so two successes leave
     * 3. The page actually requested comes from the page argument, not from this field.
     */
    private int page_fromme=1;
    private int page_size=20;
    /**
     * This class only clears the flag, on success, on failure or when offline; only setLoading can
     * raise it.
     */
    private boolean loading = false;
    public ExhibitionManager(Activity activity){
        this.activity = activity;
    }



    /**
     * 获取展览列表
     *
     *
     * @param cityId       城市ID
     * @param exhibitionId
     * @param page         页码
     * @param scenicId     景区ID
     */
    public void getExbitionMsg(String cityId, String exhibitionId, int page, final String scenicId, boolean... isFirstPage) {

        // When offline, the method clears loading and closes any loading dialog, so that state is
        // not left pending.
        if (!NetUtils.isConnected()){
            ToastUtil.showLongToast(activity, com.calberel.smy_basemodule.R.string.network_unusable);
            loading = false;
            LoadingDialog.DDismiss();
            return;
        }




        String url = APIURL.URL_EXHIBITON_MSG_NEW();

        ShowRequest request = new ShowRequest();
        request.setScenic_id(scenicId);
        request.setCity_id(cityId);
        request.setExhibition_type(exhibitionId);
        request.setPage(page);
        // exhibitionId goes into exhibition_type, and the page size is the field value, which is
        // 20 unless setPage_size changed it.
        request.setPage_size(page_size);

        AbstractRequest<ShowResponse> resourceAbstractRequest = new JsonAbsRequest<ShowResponse>(url,request) {};

        resourceAbstractRequest.setHttpListener(new HttpListener<ShowResponse>() {
            @Override
            public void onSuccess(ShowResponse data, Response<ShowResponse> response) {
                super.onSuccess(data, response);

                page_fromme++;
                loading = false;
                iExhibition.onSuccess(data);

                LoadingDialog.DDismiss();

            }

            @Override
            public void onStart(AbstractRequest<ShowResponse> request) {
                super.onStart(request);
            }

            // A failure gives iExhibition no callback and leaves page_fromme unchanged.
            @Override
            public void onFailure(HttpException e, Response<ShowResponse> response) {
                super.onFailure(e, response);
                loading = false;
                LoadingDialog.DDismiss();
            }
        });

        LiteHttpUtils.getInstance().executeAsync(resourceAbstractRequest);
    }

    public void setExhibitionMsg(IExhibition iExhibition){
        this.iExhibition = iExhibition;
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

    public interface  IExhibition{
        void onSuccess(ShowResponse showResponse);
    }
}
